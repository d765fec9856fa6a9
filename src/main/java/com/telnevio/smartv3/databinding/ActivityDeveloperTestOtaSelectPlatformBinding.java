/*
 * Wraps the activity_developer_test_ota_select_platform layout and exposes only its LinearLayout
 * root, since no child views are bound. inflate inflates the layout and passes it to bind, which
 * only checks and casts the root.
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

public final class ActivityDeveloperTestOtaSelectPlatformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityDeveloperTestOtaSelectPlatformBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectPlatformBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectPlatformBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_developer_test_ota_select_platform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestOtaSelectPlatformBinding bind(@NonNull View rootView) {
    // The check is explicit because bind makes no child lookups that would touch the root first.
    // The exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityDeveloperTestOtaSelectPlatformBinding((LinearLayout) rootView);
  }
}
