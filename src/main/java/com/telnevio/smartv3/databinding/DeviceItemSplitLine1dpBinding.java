/*
 * Wraps the device_item_split_line_1dp layout, whose root is a plain View with no child lookups,
 * so the holder stores only that root. Both inflate overloads end in bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class DeviceItemSplitLine1dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DeviceItemSplitLine1dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemSplitLine1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemSplitLine1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created detached, with parent used only for layout params; addView attaches it
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_split_line_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemSplitLine1dpBinding bind(@NonNull View rootView) {
    // Although the parameter is annotated NonNull, this explicit check turns a null root into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DeviceItemSplitLine1dpBinding(rootView);
  }
}
