/*
 * Wraps the device_item_unpair layout, exposing only its LinearLayout root and no child views, so
 * bind does no lookups and only checks and casts the root.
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

public final class DeviceItemUnpairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DeviceItemUnpairBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemUnpairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemUnpairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_unpair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemUnpairBinding bind(@NonNull View rootView) {
    // Turns a null rootView into a NullPointerException naming rootView, since the non-null
    // annotation only warns and is not enforced at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DeviceItemUnpairBinding((LinearLayout) rootView);
  }
}
