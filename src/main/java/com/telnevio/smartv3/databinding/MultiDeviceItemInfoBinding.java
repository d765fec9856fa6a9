/*
 * Binds the multi_device_item_info layout, which has a RelativeLayout root, to a holder for the
 * root and eleven child views. inflate builds the tree, may attach it to a parent, then calls
 * bind. bind resolves ten children by ID in a fixed order and stops at the first one missing.
 * multiDeviceItemInfoLayout is not looked up, because it is the root itself. Either every field is
 * set, or a NullPointerException names the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class MultiDeviceItemInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout btnDelete;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivPower;

  /**
   * This refers to the same object as rootView, so changes made through either reference affect
   * one view.
   */
  @NonNull
  public final RelativeLayout multiDeviceItemInfoLayout;

  @NonNull
  public final ProgressBar pbConnecting;

  @NonNull
  public final LinearLayout powerPanel;

  @NonNull
  public final PFMedium tvMac;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvReconnect;

  /**
   * tvState is the only field typed as DINCondBold; its lookup requires that class in the layout.
   */
  @NonNull
  public final DINCondBold tvState;

  private MultiDeviceItemInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout btnDelete, @NonNull ImageView ivConnection, @NonNull ImageView ivDevice,
      @NonNull ImageView ivPower, @NonNull RelativeLayout multiDeviceItemInfoLayout,
      @NonNull ProgressBar pbConnecting, @NonNull LinearLayout powerPanel, @NonNull PFMedium tvMac,
      @NonNull PFMedium tvName, @NonNull PFMedium tvReconnect, @NonNull DINCondBold tvState) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.ivConnection = ivConnection;
    this.ivDevice = ivDevice;
    this.ivPower = ivPower;
    this.multiDeviceItemInfoLayout = multiDeviceItemInfoLayout;
    this.pbConnecting = pbConnecting;
    this.powerPanel = powerPanel;
    this.tvMac = tvMac;
    this.tvName = tvName;
    this.tvReconnect = tvReconnect;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiDeviceItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiDeviceItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides the layout params; the view is added below, and only if requested.
    View root = inflater.inflate(R.layout.multi_device_item_info, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiDeviceItemInfoBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      // id is updated before every lookup so the error path can report which one failed.
      id = R.id.btn_delete;
      FrameLayout btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      // findChildViewById searches only children, so it could never return the root. The root is
      // cast instead, and id keeps the previous value, R.id.iv_power.
      RelativeLayout multiDeviceItemInfoLayout = (RelativeLayout) rootView;

      // Lookups continue after the root cast; any failure from here on still sets id first.
      id = R.id.pb_connecting;
      ProgressBar pbConnecting = ViewBindings.findChildViewById(rootView, id);
      if (pbConnecting == null) {
        break missingId;
      }

      id = R.id.power_panel;
      LinearLayout powerPanel = ViewBindings.findChildViewById(rootView, id);
      if (powerPanel == null) {
        break missingId;
      }

      id = R.id.tv_mac;
      PFMedium tvMac = ViewBindings.findChildViewById(rootView, id);
      if (tvMac == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_reconnect;
      PFMedium tvReconnect = ViewBindings.findChildViewById(rootView, id);
      if (tvReconnect == null) {
        break missingId;
      }

      id = R.id.tv_state;
      DINCondBold tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast a second time here, and both casts require a RelativeLayout root. The
      // arguments follow the constructor's order.
      return new MultiDeviceItemInfoBinding((RelativeLayout) rootView, btnDelete, ivConnection,
          ivDevice, ivPower, multiDeviceItemInfoLayout, pbConnecting, powerPanel, tvMac, tvName,
          tvReconnect, tvState);
    }
    // Example: if iv_device is absent, id is R.id.iv_device and the eight checks after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
