/*
 * Wraps the blood pressure device item layout in typed view references so callers reach its icon
 * without their own lookups. Both inflate overloads build the view tree and pass it to bind, which
 * finds the icon by ID under the root and returns a binding holding the root and the icon. bind
 * also works on a root inflated elsewhere.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;

public final class DeviceItemBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemBloodPressureBinding(@NonNull LinearLayout rootView, @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so it can make matching layout params; attaching
    // is left to addView below and happens only when attachToParent is true.
    View root = inflater.inflate(R.layout.device_item_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemBloodPressureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new DeviceItemBloodPressureBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
