/*
 * Binds layout_charge_larger_title, whose only bound view is its root LinearLayout. inflate builds
 * the tree, optionally attaches it, and calls bind. bind does no child lookups, so any
 * LinearLayout root is accepted. The result exposes that root both through getRoot and through the
 * titleBar field.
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

public final class LayoutChargeLargerTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * titleBar is the same object as rootView.
   */
  @NonNull
  public final LinearLayout titleBar;

  private LayoutChargeLargerTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout titleBar) {
    this.rootView = rootView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargeLargerTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeLargerTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params at inflation. Attaching is left to addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_charge_larger_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeLargerTitleBinding bind(@NonNull View rootView) {
    // This is the only failure path apart from the casts below: a null root throws
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout titleBar = (LinearLayout) rootView;
    return new LayoutChargeLargerTitleBinding((LinearLayout) rootView, titleBar);
  }
}
