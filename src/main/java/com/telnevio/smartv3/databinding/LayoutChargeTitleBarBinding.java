/*
 * Wraps the layout_charge_title_bar layout, whose root LinearLayout is also its only bound view.
 * bind checks the root for null, casts it, and stores it twice, as rootView and as titleBar. With
 * no child ids to resolve, it has no missing-view error path. inflate builds the tree, optionally
 * attaches it, and then calls bind.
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

public final class LayoutChargeTitleBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This references the root layout itself, the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout titleBar;

  private LayoutChargeTitleBarBinding(@NonNull LinearLayout rootView,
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
  public static LayoutChargeTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without attaching. addView below does the attaching and
    // throws if parent is null.
    View root = inflater.inflate(R.layout.layout_charge_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeTitleBarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout titleBar = (LinearLayout) rootView;
    return new LayoutChargeTitleBarBinding((LinearLayout) rootView, titleBar);
  }
}
