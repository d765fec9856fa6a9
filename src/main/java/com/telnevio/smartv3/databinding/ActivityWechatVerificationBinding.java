/*
 * Binds the activity_wechat_verification layout: a LinearLayout root, a Button and a
 * SquareVerificationCodeView, exposed as final fields. inflate creates the tree, attaches it to
 * parent only when attachToParent is true and passes it to bind. bind resolves btn_bottom and then
 * codeView and throws naming the first ID it cannot find, so a built binding holds no null view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.SquareVerificationCodeView;

public final class ActivityWechatVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final SquareVerificationCodeView codeView;

  private ActivityWechatVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottom, @NonNull SquareVerificationCodeView codeView) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.codeView = codeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatVerificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      // This ID is named codeView in camel case, unlike the snake_case btn_bottom, and the lookup
      // uses that exact R.id name.
      id = R.id.codeView;
      // Assigning the lookup result to SquareVerificationCodeView casts it, so a view with this ID
      // but another class throws ClassCastException instead of taking the missing-ID path.
      SquareVerificationCodeView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      return new ActivityWechatVerificationBinding((LinearLayout) rootView, btnBottom, codeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
