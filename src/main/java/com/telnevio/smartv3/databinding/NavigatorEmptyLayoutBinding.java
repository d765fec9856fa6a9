/*
 * Wraps the navigator_empty_layout layout, whose holder exposes only the root, a LinearLayout.
 * inflate builds the tree, may add it to a parent, and then calls bind, which checks the root and
 * wraps it.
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

public final class NavigatorEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NavigatorEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigatorEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigatorEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately, so the inflater uses the parent only to build layout params.
    View root = inflater.inflate(R.layout.navigator_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigatorEmptyLayoutBinding bind(@NonNull View rootView) {
    // No child lookups happen, so a null root is the only failure bind reports by message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-LinearLayout root fails this cast with ClassCastException.
    return new NavigatorEmptyLayoutBinding((LinearLayout) rootView);
  }
}
