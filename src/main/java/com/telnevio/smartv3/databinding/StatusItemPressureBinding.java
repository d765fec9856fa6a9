/*
 * Binds status_item_pressure, which has an icon, a noData text, a BarChart and last-time and
 * last-value texts under a LinearLayout root. The inflate methods build the view tree and pass it
 * to bind, and bind can also be given a tree inflated elsewhere. bind resolves each child by ID
 * and builds the binding only when all five exist, so its fields are never null.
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

import com.github.mikephil.charting.charts.BarChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class StatusItemPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView ivPressure;

  @NonNull
  public final DINCondBold noData;

  @NonNull
  public final BarChart pressureBarChart;

  @NonNull
  public final DINCondBold pressureLastTime;

  @NonNull
  public final DINCondBold pressureLastValue;

  private StatusItemPressureBinding(@NonNull LinearLayout rootView,
      @NonNull TintImageView ivPressure, @NonNull DINCondBold noData,
      @NonNull BarChart pressureBarChart, @NonNull DINCondBold pressureLastTime,
      @NonNull DINCondBold pressureLastValue) {
    this.rootView = rootView;
    this.ivPressure = ivPressure;
    this.noData = noData;
    this.pressureBarChart = pressureBarChart;
    this.pressureLastTime = pressureLastTime;
    this.pressureLastValue = pressureLastValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemPressureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens in the addView below, which
    // fails if attachToParent is true while the parent is null.
    View root = inflater.inflate(R.layout.status_item_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemPressureBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so the first miss leaves its ID there. For example, with the
    // icon and noData present but pressureBarChart missing, the message names pressureBarChart and
    // the two later lookups are skipped.
    missingId: {
      id = R.id.iv_pressure;
      TintImageView ivPressure = ViewBindings.findChildViewById(rootView, id);
      if (ivPressure == null) {
        break missingId;
      }

      id = R.id.noData;
      DINCondBold noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.pressureBarChart;
      BarChart pressureBarChart = ViewBindings.findChildViewById(rootView, id);
      if (pressureBarChart == null) {
        break missingId;
      }

      id = R.id.pressureLastTime;
      DINCondBold pressureLastTime = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastTime == null) {
        break missingId;
      }

      id = R.id.pressureLastValue;
      DINCondBold pressureLastValue = ViewBindings.findChildViewById(rootView, id);
      if (pressureLastValue == null) {
        break missingId;
      }

      // The root view must be a LinearLayout, or this cast throws.
      return new StatusItemPressureBinding((LinearLayout) rootView, ivPressure, noData,
          pressureBarChart, pressureLastTime, pressureLastValue);
    }
    // Reached only through a break; the resource name of id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
