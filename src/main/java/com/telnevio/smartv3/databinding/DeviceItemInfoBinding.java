/*
 * Inflates the device_item_info layout, or wraps one already inflated, and keeps typed references
 * to its RelativeLayout root and eight children: a FrameLayout button, three ImageViews, a
 * PFMedium and a DINCondBold text view, and a RelativeLayout and a LinearLayout for the paired and
 * unpaired states. Both inflate overloads finish in bind, which finds every child before the
 * private constructor runs, so a built binding never holds a null field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class DeviceItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnMultiDevice;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivPower;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final DINCondBold tvPower;

  @NonNull
  public final RelativeLayout viewPaired;

  @NonNull
  public final LinearLayout viewUnpaired;

  /**
   * Private, so bind is the only caller, and every argument has already passed its null check.
   */
  private DeviceItemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnMultiDevice, @NonNull ImageView ivConnection,
      @NonNull ImageView ivDevice, @NonNull ImageView ivPower, @NonNull PFMedium tvName,
      @NonNull DINCondBold tvPower, @NonNull RelativeLayout viewPaired,
      @NonNull LinearLayout viewUnpaired) {
    this.rootView = rootView;
    this.btnMultiDevice = btnMultiDevice;
    this.ivConnection = ivConnection;
    this.ivDevice = ivDevice;
    this.ivPower = ivPower;
    this.tvName = tvName;
    this.tvPower = tvPower;
    this.viewPaired = viewPaired;
    this.viewUnpaired = viewUnpaired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the caller adds getRoot() to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here, and the explicit addView does any attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemInfoBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the exception below, naming its ID.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if iv_device is
    // absent, id still holds R.id.iv_device when the block is left, so the message names
    // iv_device, and iv_power through view_unpaired are never searched.
    missingId: {
      id = R.id.btn_multi_device;
      FrameLayout btnMultiDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnMultiDevice == null) {
        break missingId;
      }

      id = R.id.iv_connection;
      ImageView ivConnection = ViewBindings.findChildViewById(rootView, id);
      if (ivConnection == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_power;
      ImageView ivPower = ViewBindings.findChildViewById(rootView, id);
      if (ivPower == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_power;
      DINCondBold tvPower = ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      // Both the paired and unpaired containers are required, so the layout must contain each of
      // them, whichever one is shown.
      id = R.id.view_paired;
      RelativeLayout viewPaired = ViewBindings.findChildViewById(rootView, id);
      if (viewPaired == null) {
        break missingId;
      }

      id = R.id.view_unpaired;
      LinearLayout viewUnpaired = ViewBindings.findChildViewById(rootView, id);
      if (viewUnpaired == null) {
        break missingId;
      }

      // Requires the layout's top view to be a RelativeLayout, and any other type throws
      // ClassCastException.
      return new DeviceItemInfoBinding((RelativeLayout) rootView, btnMultiDevice, ivConnection,
          ivDevice, ivPower, tvName, tvPower, viewPaired, viewUnpaired);
    }
    // Only reached after a break, when id holds the resource ID of the first child that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
