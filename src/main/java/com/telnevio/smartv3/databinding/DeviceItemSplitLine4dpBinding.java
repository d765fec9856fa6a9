/*
 * Holds the root of the device_item_split_line_4dp layout, a plain View with no bound children.
 * Inflate creates it and may attach it, and bind only checks it for null before wrapping it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class DeviceItemSplitLine4dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DeviceItemSplitLine4dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemSplitLine4dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemSplitLine4dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the root is attached exactly once; a
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.device_item_split_line_4dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemSplitLine4dpBinding bind(@NonNull View rootView) {
    // No child views are looked up, so a null root is the only failure bind checks for.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceItemSplitLine4dpBinding(rootView);
  }
}
