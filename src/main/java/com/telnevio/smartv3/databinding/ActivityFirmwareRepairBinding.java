/*
 * Holds typed references to the root LinearLayout and four required children of the
 * activity_firmware_repair layout. Either inflate overload creates the view tree and hands it to
 * bind, which finds every child by ID and only then calls the private constructor, so a returned
 * object never holds a null view.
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
import com.telnevio.smartv3.view.DfuProgress;
import com.telnevio.smartv3.view.text.PFBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityFirmwareRepairBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DfuProgress dfuProgress;

  @NonNull
  public final PFBold tvName;

  @NonNull
  public final PFBold tvSize;

  @NonNull
  public final PFMedium tvTip;

  private ActivityFirmwareRepairBinding(@NonNull LinearLayout rootView,
      @NonNull DfuProgress dfuProgress, @NonNull PFBold tvName, @NonNull PFBold tvSize,
      @NonNull PFMedium tvTip) {
    this.rootView = rootView;
    this.dfuProgress = dfuProgress;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_firmware_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareRepairBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.dfu_progress;
      DfuProgress dfuProgress = ViewBindings.findChildViewById(rootView, id);
      if (dfuProgress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFBold tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      PFBold tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout. All four
      // children are non-null by this point.
      return new ActivityFirmwareRepairBinding((LinearLayout) rootView, dfuProgress, tvName, tvSize,
          tvTip);
    }
    // id still holds the last ID tried, so if tv_size is absent the message names it in the
    // resource's package:type/entry form, and the views already found are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
