/*
 * Binds the status_item_blood_pressure layout, holding its LinearLayout root and eight children: a
 * BarChart, an image view, four DINCondBold texts, a PFMedium text and a LinearLayout value panel.
 * inflate builds the view tree, and bind looks up each child by ID in declaration order, either
 * constructing the holder or throwing with the first missing ID.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class StatusItemBloodPressureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is guaranteed non-null, since the only constructor is private and bind
   * reaches it only after all eight lookups succeed.
   */
  @NonNull
  public final BarChart bpChart;

  @NonNull
  public final TintImageView bpIv;

  @NonNull
  public final DINCondBold bpLastTime;

  @NonNull
  public final DINCondBold dbp;

  @NonNull
  public final DINCondBold noData;

  @NonNull
  public final DINCondBold sbp;

  @NonNull
  public final PFMedium tvBloodPressure;

  @NonNull
  public final LinearLayout valuePanel;

  private StatusItemBloodPressureBinding(@NonNull LinearLayout rootView,
      @NonNull BarChart bpChart, @NonNull TintImageView bpIv, @NonNull DINCondBold bpLastTime,
      @NonNull DINCondBold dbp, @NonNull DINCondBold noData, @NonNull DINCondBold sbp,
      @NonNull PFMedium tvBloodPressure, @NonNull LinearLayout valuePanel) {
    this.rootView = rootView;
    this.bpChart = bpChart;
    this.bpIv = bpIv;
    this.bpLastTime = bpLastTime;
    this.dbp = dbp;
    this.noData = noData;
    this.sbp = sbp;
    this.tvBloodPressure = tvBloodPressure;
    this.valuePanel = valuePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBloodPressureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBloodPressureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the returned view is the layout's own root rather than the
    // parent; parent, when given, only supplies LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.status_item_blood_pressure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBloodPressureBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out with id set to that view's ID; for example, if bpChart through
    // noData are found but sbp is missing, id equals R.id.sbp and the exception names it.
    missingId: {
      id = R.id.bpChart;
      BarChart bpChart = ViewBindings.findChildViewById(rootView, id);
      if (bpChart == null) {
        break missingId;
      }

      id = R.id.bpIv;
      TintImageView bpIv = ViewBindings.findChildViewById(rootView, id);
      if (bpIv == null) {
        break missingId;
      }

      id = R.id.bpLastTime;
      DINCondBold bpLastTime = ViewBindings.findChildViewById(rootView, id);
      if (bpLastTime == null) {
        break missingId;
      }

      id = R.id.dbp;
      DINCondBold dbp = ViewBindings.findChildViewById(rootView, id);
      if (dbp == null) {
        break missingId;
      }

      id = R.id.noData;
      DINCondBold noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.sbp;
      DINCondBold sbp = ViewBindings.findChildViewById(rootView, id);
      if (sbp == null) {
        break missingId;
      }

      id = R.id.tv_blood_pressure;
      PFMedium tvBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (tvBloodPressure == null) {
        break missingId;
      }

      // The lookup searches only below this rootView, so the same value_panel ID used in another
      // layout does not interfere.
      id = R.id.value_panel;
      LinearLayout valuePanel = ViewBindings.findChildViewById(rootView, id);
      if (valuePanel == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new StatusItemBloodPressureBinding((LinearLayout) rootView, bpChart, bpIv, bpLastTime,
          dbp, noData, sbp, tvBloodPressure, valuePanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
