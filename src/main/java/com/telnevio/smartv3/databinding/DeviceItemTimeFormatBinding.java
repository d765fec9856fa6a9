/*
 * Gives typed access to the device_item_time_format layout: its LinearLayout root and the required
 * TintImageView iv. Instances come only from bind, reached directly for an existing view or
 * through either inflate overload. bind fails at once when iv is absent.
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

public final class DeviceItemTimeFormatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemTimeFormatBinding(@NonNull LinearLayout rootView, @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemTimeFormatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout attributes that need a container's params are not applied, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemTimeFormatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_time_format, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemTimeFormatBinding bind(@NonNull View rootView) {
    // Leaves the block for the error below when the required view is missing.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new DeviceItemTimeFormatBinding((LinearLayout) rootView, iv);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // com.telnevio.smartv3:id/iv, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
