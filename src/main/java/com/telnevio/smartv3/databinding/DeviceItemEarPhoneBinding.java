/*
 * Binds the earphone device item layout, whose root is a RelativeLayout, to typed fields for its
 * image views, its text views and a nested LinearLayout row, plus the root again as viewPaired.
 * Each inflate overload inflates the layout, optionally attaches it, and calls bind. bind looks
 * each child up by ID in a fixed order and stops at the first missing one, so a layout lacking
 * several views reports only the earliest of them.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DeviceItemEarPhoneBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind also stores this same RelativeLayout in viewPaired.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deviceItemEarPhoneTypeLayout;

  @NonNull
  public final ImageView earPhoneLImg;

  @NonNull
  public final ImageView earPhoneRImg;

  @NonNull
  public final ImageView ivConnection;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final DINCondBold tvL;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final DINCondBold tvR;

  @NonNull
  public final PFMedium tvVersion;

  /**
   * Not a separate child: bind assigns it the root itself, so it always equals rootView.
   */
  @NonNull
  public final RelativeLayout viewPaired;

  /**
   * Private and only called by bind after every lookup has succeeded, so no field ends up null.
   */
  private DeviceItemEarPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deviceItemEarPhoneTypeLayout, @NonNull ImageView earPhoneLImg,
      @NonNull ImageView earPhoneRImg, @NonNull ImageView ivConnection,
      @NonNull ImageView ivDevice, @NonNull DINCondBold tvL, @NonNull PFMedium tvName,
      @NonNull DINCondBold tvR, @NonNull PFMedium tvVersion, @NonNull RelativeLayout viewPaired) {
    this.rootView = rootView;
    this.deviceItemEarPhoneTypeLayout = deviceItemEarPhoneTypeLayout;
    this.earPhoneLImg = earPhoneLImg;
    this.earPhoneRImg = earPhoneRImg;
    this.ivConnection = ivConnection;
    this.ivDevice = ivDevice;
    this.tvL = tvL;
    this.tvName = tvName;
    this.tvR = tvR;
    this.tvVersion = tvVersion;
    this.viewPaired = viewPaired;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemEarPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemEarPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater produce layout params suited to it, while false keeps the
    // new tree detached until the addView call below.
    View root = inflater.inflate(R.layout.device_item_ear_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemEarPhoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Nine lookups run in sequence, each storing its ID in id first; the first null breaks to the
    // throw, so only that ID is reported. For example, if tv_l and tv_name are both absent, the
    // message names tv_l.
    missingId: {
      id = R.id.device_item_ear_phone_type_layout;
      LinearLayout deviceItemEarPhoneTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (deviceItemEarPhoneTypeLayout == null) {
        break missingId;
      }

      id = R.id.ear_phone_l_img;
      ImageView earPhoneLImg = ViewBindings.findChildViewById(rootView, id);
      if (earPhoneLImg == null) {
        break missingId;
      }

      id = R.id.ear_phone_r_img;
      ImageView earPhoneRImg = ViewBindings.findChildViewById(rootView, id);
      if (earPhoneRImg == null) {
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

      id = R.id.tv_l;
      DINCondBold tvL = ViewBindings.findChildViewById(rootView, id);
      if (tvL == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_r;
      DINCondBold tvR = ViewBindings.findChildViewById(rootView, id);
      if (tvR == null) {
        break missingId;
      }

      id = R.id.tv_version;
      PFMedium tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it cannot fail the missing-ID check.
      RelativeLayout viewPaired = (RelativeLayout) rootView;

      return new DeviceItemEarPhoneBinding((RelativeLayout) rootView, deviceItemEarPhoneTypeLayout,
          earPhoneLImg, earPhoneRImg, ivConnection, ivDevice, tvL, tvName, tvR, tvVersion,
          viewPaired);
    }
    // getResourceName converts the stored integer ID to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
