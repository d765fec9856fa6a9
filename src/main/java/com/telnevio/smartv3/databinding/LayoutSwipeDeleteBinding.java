/*
 * Wraps the view tree of the layout_swipe_delete layout, whose root must be a LinearLayout, and
 * exposes only that root. Callers either inflate the layout through an inflate overload or hand an
 * existing view to bind, and both paths end in bind.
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

public final class LayoutSwipeDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSwipeDeleteBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSwipeDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent supplies only layout parameters; attaching happens below, and
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_swipe_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSwipeDeleteBinding bind(@NonNull View rootView) {
    // This layout binds no children, so only a null root is rejected here; a root that is not a
    // LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSwipeDeleteBinding((LinearLayout) rootView);
  }
}
