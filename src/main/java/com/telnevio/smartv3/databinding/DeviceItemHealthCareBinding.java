/*
 * Gives typed access to the device_item_health_care layout: its LinearLayout root and the
 * TintImageView with id iv. Either inflate overload inflates the layout and calls bind, which
 * alone builds the object. bind throws with iv's resource name when that view is not found.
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

public final class DeviceItemHealthCareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemHealthCareBinding(@NonNull LinearLayout rootView,
      @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item_health_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemHealthCareBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the layout's top view is a LinearLayout.
      return new DeviceItemHealthCareBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
