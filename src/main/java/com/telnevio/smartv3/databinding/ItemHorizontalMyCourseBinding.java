/*
 * Inflates or wraps the item_horizontal_my_course layout and exposes only its LinearLayout root,
 * since no child views are bound. bind does no id lookups; it rejects a null view and casts the
 * rest.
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

public final class ItemHorizontalMyCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemHorizontalMyCourseBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalMyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalMyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_horizontal_my_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalMyCourseBinding bind(@NonNull View rootView) {
    // A null view is rejected with a NullPointerException carrying the message rootView, before
    // the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a LinearLayout throws ClassCastException here.
    return new ItemHorizontalMyCourseBinding((LinearLayout) rootView);
  }
}
