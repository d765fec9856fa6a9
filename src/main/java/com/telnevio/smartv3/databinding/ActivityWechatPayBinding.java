/*
 * Binds the activity_wechat_pay layout: a LinearLayout root holding a Button and a PFMedium view,
 * which callers reach as fields. Both inflate overloads end in bind, which looks up btn_active and
 * then tv_tip and throws with the resource name of the first one it cannot find, so no binding
 * exists with a missing view.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityWechatPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final PFMedium tvTip;

  private ActivityWechatPayBinding(@NonNull LinearLayout rootView, @NonNull Button btnActive,
      @NonNull PFMedium tvTip) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatPayBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the ID that failed; if
    // btn_active is missing, tv_tip is never looked up.
    missingId: {
      id = R.id.btn_active;
      Button btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed, so a root of the wrong
      // type throws ClassCastException here rather than earlier.
      return new ActivityWechatPayBinding((LinearLayout) rootView, btnActive, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
