/*
 * Binds the item_device layout, whose root is a RelativeLayout, to typed fields for four child
 * views: one kept as a plain View, one ImageView and two PFMedium. inflate turns the layout
 * resource into a view tree and bind checks and wraps it. The private constructor is reached only
 * from bind, so every instance has all four views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageView ivRssi;

  @NonNull
  public final PFMedium tvAddress;

  @NonNull
  public final PFMedium tvName;

  private ItemDeviceBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageView ivRssi, @NonNull PFMedium tvAddress, @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.ivRssi = ivRssi;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bottom_line;
      // Typed as plain View, so any view class under bottom_line passes this lookup; only its
      // presence is checked.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iv_rssi;
      ImageView ivRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivRssi == null) {
        break missingId;
      }

      // Lookup order sets which id is reported: with tv_address and tv_name both absent, the error
      // names tv_address, since the block breaks before tv_name is tried.
      id = R.id.tv_address;
      PFMedium tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The RelativeLayout cast runs last, so a root of the wrong class is only noticed once all
      // four children are found.
      return new ItemDeviceBinding((RelativeLayout) rootView, bottomLine, ivRssi, tvAddress, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
