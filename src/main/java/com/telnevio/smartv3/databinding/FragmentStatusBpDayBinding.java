/*
 * Binds the views of layout fragment_status_bp_day into one object whose public final fields give
 * typed, non-null access to twenty named child views plus the root LinearLayout. Callers either
 * inflate the layout through one of the inflate overloads or hand an already inflated view to
 * bind, and both paths end in bind. bind looks up every required child by id and either builds the
 * binding or throws. Each field is set once in the private constructor and never reassigned.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;
import com.telnevio.smartv3.view.text.PFRegular;

public final class FragmentStatusBpDayBinding implements ViewBinding {
  /**
   * Layout root, reachable only through getRoot; bind casts the inflated root to LinearLayout
   * before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final Button btnCalibration;

  @NonNull
  public final LinearLayout calibrationPanel;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final DINCondBold dbpAvgValue;

  @NonNull
  public final DINCondBold dbpValue;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout loading;

  /**
   * Declared as plain View, so bind accepts any view class carrying the measure_view id.
   */
  @NonNull
  public final View measureView;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final DINCondBold sbpAvgValue;

  @NonNull
  public final DINCondBold sbpValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFRegular tvHigh;

  @NonNull
  public final PFRegular tvLow;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each child
   * argument is non-null; the constructor only stores them.
   */
  private FragmentStatusBpDayBinding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageButton beforeTime, @NonNull Button btnCalibration,
      @NonNull LinearLayout calibrationPanel, @NonNull LinearLayout dataContent,
      @NonNull DINCondBold dbpAvgValue, @NonNull DINCondBold dbpValue, @NonNull ImageView image,
      @NonNull RelativeLayout loading, @NonNull View measureView, @NonNull ImageButton nextTime,
      @NonNull PFMedium nowTime, @NonNull DINCondBold nowTimeDetails,
      @NonNull DINCondBold nowValue, @NonNull DINCondBold sbpAvgValue,
      @NonNull DINCondBold sbpValue, @NonNull NestedScrollView scrollView,
      @NonNull PFRegular tvHigh, @NonNull PFRegular tvLow, @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.btnCalibration = btnCalibration;
    this.calibrationPanel = calibrationPanel;
    this.dataContent = dataContent;
    this.dbpAvgValue = dbpAvgValue;
    this.dbpValue = dbpValue;
    this.image = image;
    this.loading = loading;
    this.measureView = measureView;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.sbpAvgValue = sbpAvgValue;
    this.sbpValue = sbpValue;
    this.scrollView = scrollView;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.valueUnit = valueUnit;
  }

  /**
   * Returns the same root view given to bind, not a copy; every child field lies inside this tree.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated without parent layout params and is
   * left detached.
   */
  @NonNull
  public static FragmentStatusBpDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBpDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which bind
    // needs; parent is still passed so the root's layout params are generated for that parent
    // type.
    View root = inflater.inflate(R.layout.fragment_status_bp_day, parent, false);
    // Attachment is done by hand after inflation; when attachToParent is true, parent must be
    // non-null or parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookup path as a view supplied from outside.
    return bind(root);
  }

  /**
   * Looks up each required child under rootView in the order below, and the first one not found
   * stops the search with a NullPointerException naming that id. rootView must itself be a
   * LinearLayout, or the cast when building the binding throws ClassCastException.
   */
  @NonNull
  public static FragmentStatusBpDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, and id is
    // assigned before each lookup so at the jump it still holds the id that was not found. For
    // example, if barChart, beforeTime and btn_calibration are found but calibration_panel is not,
    // id equals R.id.calibration_panel at the break and the remaining sixteen lookups never run.
    missingId: {
      id = R.id.barChart;
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.btn_calibration;
      Button btnCalibration = ViewBindings.findChildViewById(rootView, id);
      if (btnCalibration == null) {
        break missingId;
      }

      id = R.id.calibration_panel;
      LinearLayout calibrationPanel = ViewBindings.findChildViewById(rootView, id);
      if (calibrationPanel == null) {
        break missingId;
      }

      id = R.id.dataContent;
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.dbpAvgValue;
      DINCondBold dbpAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (dbpAvgValue == null) {
        break missingId;
      }

      id = R.id.dbpValue;
      DINCondBold dbpValue = ViewBindings.findChildViewById(rootView, id);
      if (dbpValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.measure_view;
      View measureView = ViewBindings.findChildViewById(rootView, id);
      if (measureView == null) {
        break missingId;
      }

      id = R.id.nextTime;
      ImageButton nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.nowTime;
      PFMedium nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.nowTimeDetails;
      DINCondBold nowTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeDetails == null) {
        break missingId;
      }

      id = R.id.nowValue;
      DINCondBold nowValue = ViewBindings.findChildViewById(rootView, id);
      if (nowValue == null) {
        break missingId;
      }

      id = R.id.sbpAvgValue;
      DINCondBold sbpAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (sbpAvgValue == null) {
        break missingId;
      }

      id = R.id.sbpValue;
      DINCondBold sbpValue = ViewBindings.findChildViewById(rootView, id);
      if (sbpValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_high;
      PFRegular tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      PFRegular tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast assumes the layout's root element
      // is a LinearLayout.
      return new FragmentStatusBpDayBinding((LinearLayout) rootView, barChart, beforeTime,
          btnCalibration, calibrationPanel, dataContent, dbpAvgValue, dbpValue, image, loading,
          measureView, nextTime, nowTime, nowTimeDetails, nowValue, sbpAvgValue, sbpValue,
          scrollView, tvHigh, tvLow, valueUnit);
    }
    // getResourceName turns the integer id into its package:type/entry form, so the message names
    // the missing view instead of showing a number; it throws Resources.NotFoundException if the
    // id is not among the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking any one required child fails here, during binding, and no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
