/*
 * Binds the status_item_weight layout: two PFRegular text views, three DINCondBold text views, a
 * TintImageView and a LineChart from the charting library. inflate builds the tree and passes its
 * root to bind, which looks up each child by ID in order, stops at the first one missing and
 * throws with its resource name, and otherwise constructs the binding with the root cast to
 * LinearLayout.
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

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFRegular;

public final class StatusItemWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFRegular bmi;

  @NonNull
  public final DINCondBold noData;

  @NonNull
  public final LineChart weightChart;

  @NonNull
  public final TintImageView weightIv;

  @NonNull
  public final DINCondBold weightLastTime;

  @NonNull
  public final DINCondBold weightLastValue;

  @NonNull
  public final PFRegular weightUnit;

  /**
   * Private; bind is the sole caller, and it passes only references it has checked for null.
   */
  private StatusItemWeightBinding(@NonNull LinearLayout rootView, @NonNull PFRegular bmi,
      @NonNull DINCondBold noData, @NonNull LineChart weightChart,
      @NonNull TintImageView weightIv, @NonNull DINCondBold weightLastTime,
      @NonNull DINCondBold weightLastValue, @NonNull PFRegular weightUnit) {
    this.rootView = rootView;
    this.bmi = bmi;
    this.noData = noData;
    this.weightChart = weightChart;
    this.weightIv = weightIv;
    this.weightLastTime = weightLastTime;
    this.weightLastValue = weightLastValue;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root; a supplied parent still yields
    // the root's LayoutParams.
    View root = inflater.inflate(R.layout.status_item_weight, parent, false);
    // Attaching manually means a true flag with a null parent throws NullPointerException on
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemWeightBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first failure: if bmi and noData are found but
      // weightChart is not, id holds R.id.weightChart and the message names it.
      id = R.id.bmi;
      PFRegular bmi = ViewBindings.findChildViewById(rootView, id);
      if (bmi == null) {
        break missingId;
      }

      id = R.id.noData;
      DINCondBold noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The generic lookup infers LineChart from the variable, so a view of another class under
      // this ID throws ClassCastException here rather than the missing-view error.
      id = R.id.weightChart;
      LineChart weightChart = ViewBindings.findChildViewById(rootView, id);
      if (weightChart == null) {
        break missingId;
      }

      id = R.id.weightIv;
      TintImageView weightIv = ViewBindings.findChildViewById(rootView, id);
      if (weightIv == null) {
        break missingId;
      }

      id = R.id.weightLastTime;
      DINCondBold weightLastTime = ViewBindings.findChildViewById(rootView, id);
      if (weightLastTime == null) {
        break missingId;
      }

      id = R.id.weightLastValue;
      DINCondBold weightLastValue = ViewBindings.findChildViewById(rootView, id);
      if (weightLastValue == null) {
        break missingId;
      }

      id = R.id.weightUnit;
      PFRegular weightUnit = ViewBindings.findChildViewById(rootView, id);
      if (weightUnit == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child was
      // found.
      return new StatusItemWeightBinding((LinearLayout) rootView, bmi, noData, weightChart,
          weightIv, weightLastTime, weightLastValue, weightUnit);
    }
    // Reached only through a break; getResourceName turns the stored ID into its readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
