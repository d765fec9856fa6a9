/*
 * Binds the status_item_energy_tating layout, keeping its LinearLayout root and six children: an
 * EnergySegmentProgressView, an image view, two DINCondBold texts, a nested LinearLayout and a
 * PFRegular text. inflate builds the tree and passes the root to bind. bind looks up each child by
 * ID in order and returns a holder only when all are present, otherwise throwing with the first
 * missing ID.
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
import com.telnevio.smartv3.view.EnergySegmentProgressView;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFRegular;

public final class StatusItemEnergyTatingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EnergySegmentProgressView swSegmentProgress;

  @NonNull
  public final TintImageView tempIv;

  @NonNull
  public final DINCondBold tempLastTime;

  @NonNull
  public final DINCondBold tempLastValue;

  /**
   * This is a LinearLayout found by ID below the root, separate from rootView itself.
   */
  @NonNull
  public final LinearLayout tempLastlayout;

  @NonNull
  public final PFRegular tmpUnit;

  private StatusItemEnergyTatingBinding(@NonNull LinearLayout rootView,
      @NonNull EnergySegmentProgressView swSegmentProgress, @NonNull TintImageView tempIv,
      @NonNull DINCondBold tempLastTime, @NonNull DINCondBold tempLastValue,
      @NonNull LinearLayout tempLastlayout, @NonNull PFRegular tmpUnit) {
    this.rootView = rootView;
    this.swSegmentProgress = swSegmentProgress;
    this.tempIv = tempIv;
    this.tempLastTime = tempLastTime;
    this.tempLastValue = tempLastValue;
    this.tempLastlayout = tempLastlayout;
    this.tmpUnit = tmpUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemEnergyTatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemEnergyTatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root rather than parent; any
    // attaching happens through addView.
    View root = inflater.inflate(R.layout.status_item_energy_tating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemEnergyTatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Six lookups run in field order starting with sw_segmentProgress; a break leaves id at the
    // failed one, so if only tempLastlayout and tmpUnit are missing, id equals R.id.tempLastlayout
    // and that is the name reported.
    missingId: {
      id = R.id.sw_segmentProgress;
      EnergySegmentProgressView swSegmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (swSegmentProgress == null) {
        break missingId;
      }

      id = R.id.tempIv;
      TintImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.tempLastTime;
      DINCondBold tempLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tempLastTime == null) {
        break missingId;
      }

      id = R.id.tempLastValue;
      DINCondBold tempLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tempLastValue == null) {
        break missingId;
      }

      id = R.id.tempLastlayout;
      LinearLayout tempLastlayout = ViewBindings.findChildViewById(rootView, id);
      if (tempLastlayout == null) {
        break missingId;
      }

      id = R.id.tmpUnit;
      PFRegular tmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tmpUnit == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new StatusItemEnergyTatingBinding((LinearLayout) rootView, swSegmentProgress, tempIv,
          tempLastTime, tempLastValue, tempLastlayout, tmpUnit);
    }
    // id still holds the ID of the failed lookup, and its qualified resource name is appended to
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
