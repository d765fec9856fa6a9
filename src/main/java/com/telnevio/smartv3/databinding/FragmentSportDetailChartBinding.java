/*
 * Binds the views of the fragment_sport_detail_chart layout to typed, final fields so callers
 * reach the charts, panels and text views without calling findViewById themselves. inflate parses
 * the layout and hands its root to bind. bind looks up every required child by ID in a fixed
 * order. If any child is absent, bind stops at the first missing one and throws with that ID's
 * name. If all are found, it passes them to the private constructor, and getRoot then exposes the
 * NestedScrollView root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;
import com.telnevio.smartv3.view.text.PFRegular;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private;
 * a binding therefore never exists with a null view field.
 */
public final class FragmentSportDetailChartBinding implements ViewBinding {
  /**
   * Backing field for getRoot; bind fills it from the same View object that it also stores in the
   * public rootView field.
   */
  @NonNull
  private final NestedScrollView rootView_;

  /**
   * Every view field below is set once in the constructor and never reassigned, so a binding keeps
   * pointing at the views of the layout instance it was bound to; a freshly inflated layout needs
   * a new binding.
   */
  @NonNull
  public final LineChart altitudeLineChart;

  @NonNull
  public final LinearLayout altitudePanel;

  @NonNull
  public final PFMedium altitudeUnitTv;

  @NonNull
  public final LineChart hrLineChart;

  @NonNull
  public final LinearLayout hrPanel;

  /**
   * The only PieChart here; the other chart fields are LineChart, and each field's declared class
   * must match the class used in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final PieChart hrPieChart;

  @NonNull
  public final LinearLayout llHeartRateRange;

  @NonNull
  public final LineChart paceLineChart;

  @NonNull
  public final LinearLayout pacePanel;

  @NonNull
  public final LineChart pressureLineChart;

  @NonNull
  public final LinearLayout pressurePanel;

  /**
   * Holds the same NestedScrollView as rootView_: bind passes rootView2, a cast of the root, for
   * this field, so binding.rootView and getRoot() return one object.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LineChart speedLineChart;

  @NonNull
  public final LinearLayout speedPanel;

  @NonNull
  public final LineChart spmLineChart;

  @NonNull
  public final LinearLayout spmPanel;

  @NonNull
  public final DINCondBold sportRecordAerobic;

  @NonNull
  public final LinearLayout sportRecordAerobicRl;

  @NonNull
  public final DINCondBold sportRecordAnaerobic;

  @NonNull
  public final LinearLayout sportRecordAnaerobicRl;

  @NonNull
  public final DINCondBold sportRecordFatBurning;

  @NonNull
  public final LinearLayout sportRecordFatBurningRl;

  @NonNull
  public final DINCondBold sportRecordStrenuous;

  @NonNull
  public final LinearLayout sportRecordStrenuousRl;

  @NonNull
  public final DINCondBold sportRecordWarmUp;

  @NonNull
  public final LinearLayout sportRecordWarmUpRl;

  @NonNull
  public final PFMedium tvAvgBpmValue;

  @NonNull
  public final PFMedium tvAvgPaceValue;

  @NonNull
  public final PFMedium tvAvgPressureValue;

  @NonNull
  public final PFMedium tvAvgSpeedTitle;

  @NonNull
  public final PFMedium tvAvgSpeedValue;

  @NonNull
  public final PFMedium tvAvgSpmValue;

  @NonNull
  public final PFMedium tvFastSpeedValue;

  @NonNull
  public final PFRegular tvHeartRateRange;

  @NonNull
  public final PFMedium tvMaxAltitudeValue;

  @NonNull
  public final PFMedium tvMaxBpmValue;

  @NonNull
  public final PFMedium tvMaxPressureValue;

  @NonNull
  public final PFMedium tvMaxSpmValue;

  @NonNull
  public final PFMedium tvMinAltitudeValue;

  @NonNull
  public final PFMedium tvMinPaceValue;

  /**
   * Parameters arrive in the same order as the argument list in bind; many neighbours share a type
   * (PFMedium, LinearLayout), so a swapped pair still compiles but wires fields to the wrong
   * views; keep both lists in step when editing.
   */
  private FragmentSportDetailChartBinding(@NonNull NestedScrollView rootView_,
      @NonNull LineChart altitudeLineChart, @NonNull LinearLayout altitudePanel,
      @NonNull PFMedium altitudeUnitTv, @NonNull LineChart hrLineChart,
      @NonNull LinearLayout hrPanel, @NonNull PieChart hrPieChart,
      @NonNull LinearLayout llHeartRateRange, @NonNull LineChart paceLineChart,
      @NonNull LinearLayout pacePanel, @NonNull LineChart pressureLineChart,
      @NonNull LinearLayout pressurePanel, @NonNull NestedScrollView rootView,
      @NonNull LineChart speedLineChart, @NonNull LinearLayout speedPanel,
      @NonNull LineChart spmLineChart, @NonNull LinearLayout spmPanel,
      @NonNull DINCondBold sportRecordAerobic, @NonNull LinearLayout sportRecordAerobicRl,
      @NonNull DINCondBold sportRecordAnaerobic, @NonNull LinearLayout sportRecordAnaerobicRl,
      @NonNull DINCondBold sportRecordFatBurning, @NonNull LinearLayout sportRecordFatBurningRl,
      @NonNull DINCondBold sportRecordStrenuous, @NonNull LinearLayout sportRecordStrenuousRl,
      @NonNull DINCondBold sportRecordWarmUp, @NonNull LinearLayout sportRecordWarmUpRl,
      @NonNull PFMedium tvAvgBpmValue, @NonNull PFMedium tvAvgPaceValue,
      @NonNull PFMedium tvAvgPressureValue, @NonNull PFMedium tvAvgSpeedTitle,
      @NonNull PFMedium tvAvgSpeedValue, @NonNull PFMedium tvAvgSpmValue,
      @NonNull PFMedium tvFastSpeedValue, @NonNull PFRegular tvHeartRateRange,
      @NonNull PFMedium tvMaxAltitudeValue, @NonNull PFMedium tvMaxBpmValue,
      @NonNull PFMedium tvMaxPressureValue, @NonNull PFMedium tvMaxSpmValue,
      @NonNull PFMedium tvMinAltitudeValue, @NonNull PFMedium tvMinPaceValue) {
    // Plain copies of references; no view is created or modified here.
    this.rootView_ = rootView_;
    this.altitudeLineChart = altitudeLineChart;
    this.altitudePanel = altitudePanel;
    this.altitudeUnitTv = altitudeUnitTv;
    this.hrLineChart = hrLineChart;
    this.hrPanel = hrPanel;
    this.hrPieChart = hrPieChart;
    this.llHeartRateRange = llHeartRateRange;
    this.paceLineChart = paceLineChart;
    this.pacePanel = pacePanel;
    this.pressureLineChart = pressureLineChart;
    this.pressurePanel = pressurePanel;
    this.rootView = rootView;
    this.speedLineChart = speedLineChart;
    this.speedPanel = speedPanel;
    this.spmLineChart = spmLineChart;
    this.spmPanel = spmPanel;
    this.sportRecordAerobic = sportRecordAerobic;
    this.sportRecordAerobicRl = sportRecordAerobicRl;
    this.sportRecordAnaerobic = sportRecordAnaerobic;
    this.sportRecordAnaerobicRl = sportRecordAnaerobicRl;
    this.sportRecordFatBurning = sportRecordFatBurning;
    this.sportRecordFatBurningRl = sportRecordFatBurningRl;
    this.sportRecordStrenuous = sportRecordStrenuous;
    this.sportRecordStrenuousRl = sportRecordStrenuousRl;
    this.sportRecordWarmUp = sportRecordWarmUp;
    this.sportRecordWarmUpRl = sportRecordWarmUpRl;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvAvgPaceValue = tvAvgPaceValue;
    this.tvAvgPressureValue = tvAvgPressureValue;
    this.tvAvgSpeedTitle = tvAvgSpeedTitle;
    this.tvAvgSpeedValue = tvAvgSpeedValue;
    this.tvAvgSpmValue = tvAvgSpmValue;
    this.tvFastSpeedValue = tvFastSpeedValue;
    this.tvHeartRateRange = tvHeartRateRange;
    this.tvMaxAltitudeValue = tvMaxAltitudeValue;
    this.tvMaxBpmValue = tvMaxBpmValue;
    this.tvMaxPressureValue = tvMaxPressureValue;
    this.tvMaxSpmValue = tvMaxSpmValue;
    this.tvMinAltitudeValue = tvMinAltitudeValue;
    this.tvMinPaceValue = tvMinPaceValue;
  }

  /**
   * Narrows ViewBinding's View return type to NestedScrollView, so callers can use scroll methods
   * without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  /**
   * Shortcut for the three-argument form with no parent and no attach, so the root's layout params
   * are not resolved against any container and the view is left detached.
   */
  @NonNull
  public static FragmentSportDetailChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that LayoutInflater returns the layout's own root rather
    // than the parent; bind needs that root to cast it to NestedScrollView. Passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.fragment_sport_detail_chart, parent, false);
    // A true attachToParent requires a non-null parent; adding here, after inflation, attaches the
    // same root that is then bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, so inflate throws too and returns no partial binding.
    return bind(root);
  }

  /**
   * Each view is found with ViewBindings.findChildViewById, which searches the root's descendants;
   * the root itself is never matched by ID and is handled by a cast instead. bind never returns
   * null: it either returns a complete binding or throws.
   */
  @NonNull
  public static FragmentSportDetailChartBinding bind(@NonNull View rootView) {
    // Always holds the ID of the latest lookup, so when a check fails it is the ID of the view
    // that was not found and feeds the error message after the block.
    int id;
    // Labeled block: every failed null check breaks out and skips the return, so the code after
    // the block runs only when a view is missing. Lookups run in listed order and only the first
    // gap is reported; if both hr_panel and pace_panel were absent, the message would name
    // hr_panel because it is checked earlier.
    missingId: {
      id = R.id.altitudeLineChart;
      // The generic result is cast to the variable's type at this assignment, so a view that
      // exists with this ID but has another class throws ClassCastException here rather than
      // reaching the missing-ID path.
      LineChart altitudeLineChart = ViewBindings.findChildViewById(rootView, id);
      if (altitudeLineChart == null) {
        break missingId;
      }

      id = R.id.altitude_panel;
      LinearLayout altitudePanel = ViewBindings.findChildViewById(rootView, id);
      if (altitudePanel == null) {
        break missingId;
      }

      id = R.id.altitude_unit_tv;
      PFMedium altitudeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (altitudeUnitTv == null) {
        break missingId;
      }

      id = R.id.hrLineChart;
      LineChart hrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (hrLineChart == null) {
        break missingId;
      }

      id = R.id.hr_panel;
      LinearLayout hrPanel = ViewBindings.findChildViewById(rootView, id);
      if (hrPanel == null) {
        break missingId;
      }

      id = R.id.hrPieChart;
      PieChart hrPieChart = ViewBindings.findChildViewById(rootView, id);
      if (hrPieChart == null) {
        break missingId;
      }

      id = R.id.ll_heart_rate_range;
      LinearLayout llHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (llHeartRateRange == null) {
        break missingId;
      }

      id = R.id.paceLineChart;
      LineChart paceLineChart = ViewBindings.findChildViewById(rootView, id);
      if (paceLineChart == null) {
        break missingId;
      }

      id = R.id.pace_panel;
      LinearLayout pacePanel = ViewBindings.findChildViewById(rootView, id);
      if (pacePanel == null) {
        break missingId;
      }

      id = R.id.pressureLineChart;
      LineChart pressureLineChart = ViewBindings.findChildViewById(rootView, id);
      if (pressureLineChart == null) {
        break missingId;
      }

      id = R.id.pressure_panel;
      LinearLayout pressurePanel = ViewBindings.findChildViewById(rootView, id);
      if (pressurePanel == null) {
        break missingId;
      }

      // Not null-checked, as the root is the argument itself; a root that is not a
      // NestedScrollView throws ClassCastException here, after the earlier lookups have already
      // succeeded.
      NestedScrollView rootView2 = (NestedScrollView) rootView;

      id = R.id.speedLineChart;
      LineChart speedLineChart = ViewBindings.findChildViewById(rootView, id);
      if (speedLineChart == null) {
        break missingId;
      }

      id = R.id.speed_panel;
      LinearLayout speedPanel = ViewBindings.findChildViewById(rootView, id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.spmLineChart;
      LineChart spmLineChart = ViewBindings.findChildViewById(rootView, id);
      if (spmLineChart == null) {
        break missingId;
      }

      id = R.id.spm_panel;
      LinearLayout spmPanel = ViewBindings.findChildViewById(rootView, id);
      if (spmPanel == null) {
        break missingId;
      }

      // The zone-named views come in pairs, a DINCondBold value and then its LinearLayout
      // container; since the value is checked first, a pair missing both views reports the value's
      // ID.
      id = R.id.sportRecordAerobic;
      DINCondBold sportRecordAerobic = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAerobic == null) {
        break missingId;
      }

      id = R.id.sportRecordAerobicRl;
      LinearLayout sportRecordAerobicRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAerobicRl == null) {
        break missingId;
      }

      id = R.id.sportRecordAnaerobic;
      DINCondBold sportRecordAnaerobic = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAnaerobic == null) {
        break missingId;
      }

      id = R.id.sportRecordAnaerobicRl;
      LinearLayout sportRecordAnaerobicRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordAnaerobicRl == null) {
        break missingId;
      }

      id = R.id.sportRecordFatBurning;
      DINCondBold sportRecordFatBurning = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFatBurning == null) {
        break missingId;
      }

      id = R.id.sportRecordFatBurningRl;
      LinearLayout sportRecordFatBurningRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordFatBurningRl == null) {
        break missingId;
      }

      id = R.id.sportRecordStrenuous;
      DINCondBold sportRecordStrenuous = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordStrenuous == null) {
        break missingId;
      }

      id = R.id.sportRecordStrenuousRl;
      LinearLayout sportRecordStrenuousRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordStrenuousRl == null) {
        break missingId;
      }

      id = R.id.sportRecordWarmUp;
      DINCondBold sportRecordWarmUp = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordWarmUp == null) {
        break missingId;
      }

      id = R.id.sportRecordWarmUpRl;
      LinearLayout sportRecordWarmUpRl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordWarmUpRl == null) {
        break missingId;
      }

      id = R.id.tv_avg_bpm_value;
      PFMedium tvAvgBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_pace_value;
      PFMedium tvAvgPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_pressure_value;
      PFMedium tvAvgPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_title;
      PFMedium tvAvgSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedTitle == null) {
        break missingId;
      }

      id = R.id.tv_avg_speed_value;
      PFMedium tvAvgSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_spm_value;
      PFMedium tvAvgSpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgSpmValue == null) {
        break missingId;
      }

      id = R.id.tv_fast_speed_value;
      PFMedium tvFastSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFastSpeedValue == null) {
        break missingId;
      }

      // The one PFRegular lookup among the PFMedium text views; its declared class must stay in
      // line with the layout for the cast to succeed.
      id = R.id.tv_heart_rate_range;
      PFRegular tvHeartRateRange = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateRange == null) {
        break missingId;
      }

      id = R.id.tv_max_altitude_value;
      PFMedium tvMaxAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_max_bpm_value;
      PFMedium tvMaxBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_max_pressure_value;
      PFMedium tvMaxPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_max_spm_value;
      PFMedium tvMaxSpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpmValue == null) {
        break missingId;
      }

      id = R.id.tv_min_altitude_value;
      PFMedium tvMinAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_min_pace_value;
      PFMedium tvMinPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMinPaceValue == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The root is cast once more for
      // rootView_ and rootView2 is passed for rootView, so both fields hold the same object.
      return new FragmentSportDetailChartBinding((NestedScrollView) rootView, altitudeLineChart,
          altitudePanel, altitudeUnitTv, hrLineChart, hrPanel, hrPieChart, llHeartRateRange,
          paceLineChart, pacePanel, pressureLineChart, pressurePanel, rootView2, speedLineChart,
          speedPanel, spmLineChart, spmPanel, sportRecordAerobic, sportRecordAerobicRl,
          sportRecordAnaerobic, sportRecordAnaerobicRl, sportRecordFatBurning,
          sportRecordFatBurningRl, sportRecordStrenuous, sportRecordStrenuousRl, sportRecordWarmUp,
          sportRecordWarmUpRl, tvAvgBpmValue, tvAvgPaceValue, tvAvgPressureValue, tvAvgSpeedTitle,
          tvAvgSpeedValue, tvAvgSpmValue, tvFastSpeedValue, tvHeartRateRange, tvMaxAltitudeValue,
          tvMaxBpmValue, tvMaxPressureValue, tvMaxSpmValue, tvMinAltitudeValue, tvMinPaceValue);
    }
    // getResourceName gives the full form package:type/entry, for example
    // "com.telnevio.smartv3:id/hr_panel", so the message shows which layout ID is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // binding; inflate and every other caller of bind see the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
