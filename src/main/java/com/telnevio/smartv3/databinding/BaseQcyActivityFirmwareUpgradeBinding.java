/*
 * Holds typed references to the ten required child views of the base_qcy_activity_firmware_upgrade
 * layout, whose root is a LinearLayout: one LinearLayout and nine TextViews. The inflate overloads
 * inflate that layout, optionally add it to a parent, and pass the root to bind. bind looks the
 * children up one by one in a fixed order. It either returns a holder with every field set or
 * throws naming the first id it could not find, so a returned binding never has a null field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class BaseQcyActivityFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDevInfo;

  @NonNull
  public final TextView tvAlreadyOta;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvFirmwareUpgradeTopTip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLatest;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUpdateDesc;

  private BaseQcyActivityFirmwareUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDevInfo, @NonNull TextView tvAlreadyOta, @NonNull TextView tvCurrent,
      @NonNull TextView tvFirmwareUpgradeTopTip, @NonNull TextView tvInfo,
      @NonNull TextView tvLatest, @NonNull TextView tvSpeed, @NonNull TextView tvStep,
      @NonNull TextView tvTip, @NonNull TextView tvUpdateDesc) {
    this.rootView = rootView;
    this.llDevInfo = llDevInfo;
    this.tvAlreadyOta = tvAlreadyOta;
    this.tvCurrent = tvCurrent;
    this.tvFirmwareUpgradeTopTip = tvFirmwareUpgradeTopTip;
    this.tvInfo = tvInfo;
    this.tvLatest = tvLatest;
    this.tvSpeed = tvSpeed;
    this.tvStep = tvStep;
    this.tvTip = tvTip;
    this.tvUpdateDesc = tvUpdateDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseQcyActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseQcyActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while passing parent still lets the root's layout
    // params be resolved. The addView below attaches only when asked, which then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_qcy_activity_firmware_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseQcyActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure. id is reassigned before each
      // lookup, so it always names the view being sought.
      id = R.id.ll_dev_info;
      LinearLayout llDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDevInfo == null) {
        break missingId;
      }

      id = R.id.tv_already_ota;
      TextView tvAlreadyOta = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyOta == null) {
        break missingId;
      }

      // If ll_dev_info and tv_already_ota exist but tv_current does not, the block exits here with
      // id equal to R.id.tv_current, and the remaining seven lookups never run.
      id = R.id.tv_current;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_firmware_upgrade_top_tip;
      TextView tvFirmwareUpgradeTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpgradeTopTip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      TextView tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // This id keeps its mixed case, tv_update_Desc, and must match the layout resource name
      // exactly.
      id = R.id.tv_update_Desc;
      TextView tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root cast requires a LinearLayout.
      return new BaseQcyActivityFirmwareUpgradeBinding((LinearLayout) rootView, llDevInfo,
          tvAlreadyOta, tvCurrent, tvFirmwareUpgradeTopTip, tvInfo, tvLatest, tvSpeed, tvStep,
          tvTip, tvUpdateDesc);
    }
    // getResourceName gives the full package:type/entry form of the missing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
