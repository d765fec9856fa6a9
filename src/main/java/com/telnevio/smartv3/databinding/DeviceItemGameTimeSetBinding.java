/*
 * Binds the device_item_game_time_set layout to an object holding its LinearLayout root and the
 * TintImageView with id iv. Inflation by either overload ends in bind, which alone constructs the
 * object. If iv is missing, it raises a NullPointerException with that id's resource name.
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

public final class DeviceItemGameTimeSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemGameTimeSetBinding(@NonNull LinearLayout rootView,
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
  public static DeviceItemGameTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and attach false: the root is built standalone, detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemGameTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does, so attachToParent true with a null parent
    // ends in NullPointerException.
    View root = inflater.inflate(R.layout.device_item_game_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemGameTimeSetBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the layout's root is not a LinearLayout.
      return new DeviceItemGameTimeSetBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
