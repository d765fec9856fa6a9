/*
 * Binds the activity_wechat_hard_ware layout and exposes only its root LinearLayout, because no
 * child view is bound by ID. inflate creates the tree, adds it to parent only when asked and hands
 * it to bind, which null-checks and casts the root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ActivityWechatHardWareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityWechatHardWareBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWechatHardWareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWechatHardWareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_wechat_hard_ware, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWechatHardWareBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would stop a null root: casting null succeeds, and the
    // constructor would store null in a @NonNull field.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityWechatHardWareBinding((LinearLayout) rootView);
  }
}
