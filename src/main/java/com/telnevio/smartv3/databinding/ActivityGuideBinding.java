/*
 * Wraps the activity_guide layout, whose root must be a RelativeLayout, and returns that root from
 * getRoot. The one-argument inflate calls the three-argument inflate, which inflates the layout
 * and hands the view to bind; bind is the only place an instance is built.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityGuideBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated layout rather than parent, while
    // parent still supplies fitting layout params for the new root.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGuideBinding((RelativeLayout) rootView);
  }
}
