/*
 * Binds the activity_firmware_upgrade layout, a LinearLayout root with one LinearLayout container
 * and nine text views of three types. Either inflate overload inflates the tree without attaching
 * it through the inflater and passes the result to bind. bind resolves each child by ID in a fixed
 * order and constructs the object only when all ten are present. Every public field is therefore
 * final and non-null, so a returned binding never exposes a missing view.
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
import com.telnevio.smartv3.view.text.PFBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityFirmwareUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDevInfo;

  /**
   * Declared as a plain TextView, like tvInfo and tvSpeed, while the other text fields use PFBold
   * or PFMedium. The lookup is typed to match, so if a view's class changes in the layout, its
   * field type here must change too.
   */
  @NonNull
  public final TextView tvAlreadyOta;

  @NonNull
  public final PFBold tvCurrent;

  @NonNull
  public final PFBold tvFirmwareUpgradeTopTip;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final PFBold tvLatest;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final PFBold tvStep;

  @NonNull
  public final PFMedium tvTip;

  @NonNull
  public final PFMedium tvUpdateDesc;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFirmwareUpgradeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDevInfo, @NonNull TextView tvAlreadyOta, @NonNull PFBold tvCurrent,
      @NonNull PFBold tvFirmwareUpgradeTopTip, @NonNull TextView tvInfo, @NonNull PFBold tvLatest,
      @NonNull TextView tvSpeed, @NonNull PFBold tvStep, @NonNull PFMedium tvTip,
      @NonNull PFMedium tvUpdateDesc) {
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
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's root instead of the parent, which is what bind must
    // receive.
    View root = inflater.inflate(R.layout.activity_firmware_upgrade, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpgradeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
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

      id = R.id.tv_current;
      PFBold tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_firmware_upgrade_top_tip;
      PFBold tvFirmwareUpgradeTopTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFirmwareUpgradeTopTip == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_latest;
      PFBold tvLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvLatest == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_step;
      PFBold tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_update_desc;
      PFMedium tvUpdateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateDesc == null) {
        break missingId;
      }

      // All ten children were found by this point; the cast requires the root to be a
      // LinearLayout.
      return new ActivityFirmwareUpgradeBinding((LinearLayout) rootView, llDevInfo, tvAlreadyOta,
          tvCurrent, tvFirmwareUpgradeTopTip, tvInfo, tvLatest, tvSpeed, tvStep, tvTip,
          tvUpdateDesc);
    }
    // id holds the ID whose lookup returned null. If tv_current is missing, llDevInfo and
    // tvAlreadyOta were found but are discarded, and the message names tv_current.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
