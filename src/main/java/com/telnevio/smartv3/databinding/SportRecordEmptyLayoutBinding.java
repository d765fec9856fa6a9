/*
 * Binds a layout with no referenced child views, so the binding holds only its LinearLayout root.
 * Both inflate overloads build the layout and pass its root to bind, which needs no id lookups.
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

public final class SportRecordEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportRecordEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportRecordEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportRecordEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_record_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportRecordEmptyLayoutBinding bind(@NonNull View rootView) {
    // This is the only check bind makes, because there are no children to resolve. A non-null root
    // of another type fails on the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SportRecordEmptyLayoutBinding((LinearLayout) rootView);
  }
}
