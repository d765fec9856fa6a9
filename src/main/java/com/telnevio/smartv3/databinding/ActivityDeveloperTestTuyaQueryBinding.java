/*
 * Binds the activity_developer_test_tuya_query layout, whose root is a LinearLayout holding one
 * button and three text views. inflate creates the tree and bind resolves the four children by id,
 * throwing a NullPointerException that names the first id not found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestTuyaQueryBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton btnOperate;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvState;

  /**
   * Reached only from bind, after all four child lookups are non-null.
   */
  private ActivityDeveloperTestTuyaQueryBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatButton btnOperate, @NonNull LinearLayout rootView, @NonNull TextView tvCount,
      @NonNull TextView tvInfo, @NonNull TextView tvState) {
    this.rootView_ = rootView_;
    this.btnOperate = btnOperate;
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvInfo = tvInfo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching.
   */
  @NonNull
  public static ActivityDeveloperTestTuyaQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestTuyaQueryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the returned view is the LinearLayout root that bind
    // casts.
    View root = inflater.inflate(R.layout.activity_developer_test_tuya_query, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or NullPointerException is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestTuyaQueryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // With btn_operate checked first, the root cast runs only once that button exists. A missing
    // tvInfo, for instance, leaves id equal to R.id.tvInfo when the break is taken.
    missingId: {
      id = R.id.btn_operate;
      AppCompatButton btnOperate = ViewBindings.findChildViewById(rootView, id);
      if (btnOperate == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvState;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      return new ActivityDeveloperTestTuyaQueryBinding((LinearLayout) rootView, btnOperate, root,
          tvCount, tvInfo, tvState);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
