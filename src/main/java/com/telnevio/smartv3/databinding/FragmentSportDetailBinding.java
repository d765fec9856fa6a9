/*
 * Gives typed access to the views of the fragment_sport_detail layout, whose root is a
 * NestedScrollView holding LinearLayout panels, a GridLayout and PFMedium views. inflate creates
 * the tree and passes its root to bind, which resolves twenty-eight children by ID in a fixed
 * order and either constructs the binding or throws, naming the first view it could not find. All
 * fields are final and set once in the private constructor, so a binding keeps referring to the
 * tree it was built from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.gridlayout.widget.GridLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportDetailBinding implements ViewBinding {
  /**
   * Backs getRoot; the trailing underscore keeps it apart from the public rootView field, which
   * bind fills with the same NestedScrollView object.
   */
  @NonNull
  private final NestedScrollView rootView_;

  @NonNull
  public final LinearLayout airpressurePanel;

  @NonNull
  public final LinearLayout altitudePanel;

  @NonNull
  public final LinearLayout caloriesPanel;

  @NonNull
  public final LinearLayout distancePanel;

  @NonNull
  public final GridLayout gl;

  @NonNull
  public final LinearLayout hrPanel;

  @NonNull
  public final LinearLayout pacePanel;

  @NonNull
  public final LinearLayout pressurePanel;

  /**
   * Set from a cast of the same bound view as rootView_, so the root is reachable through either
   * this field or getRoot().
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final LinearLayout speedPanel;

  @NonNull
  public final LinearLayout spmPanel;

  @NonNull
  public final LinearLayout stepPanel;

  @NonNull
  public final PFMedium tvAirpressureUnit;

  @NonNull
  public final PFMedium tvAirpressureValue;

  @NonNull
  public final PFMedium tvAltitudeUnit;

  @NonNull
  public final PFMedium tvAltitudeValue;

  @NonNull
  public final PFMedium tvCaloriesValue;

  @NonNull
  public final PFMedium tvDateTime;

  @NonNull
  public final PFMedium tvDistanceUnit;

  @NonNull
  public final PFMedium tvDistanceValue;

  @NonNull
  public final PFMedium tvDuration;

  @NonNull
  public final PFMedium tvHrValue;

  @NonNull
  public final PFMedium tvPaceUnit;

  @NonNull
  public final PFMedium tvPaceValue;

  @NonNull
  public final PFMedium tvPressureValue;

  @NonNull
  public final PFMedium tvSpeedUnit;

  @NonNull
  public final PFMedium tvSpeedValue;

  @NonNull
  public final PFMedium tvSpmValue;

  @NonNull
  public final PFMedium tvStepValue;

  /**
   * Parameter order mirrors the field order; bind passes the root twice, once as rootView_ and
   * once as rootView, and every other argument is a child found by ID.
   */
  private FragmentSportDetailBinding(@NonNull NestedScrollView rootView_,
      @NonNull LinearLayout airpressurePanel, @NonNull LinearLayout altitudePanel,
      @NonNull LinearLayout caloriesPanel, @NonNull LinearLayout distancePanel,
      @NonNull GridLayout gl, @NonNull LinearLayout hrPanel, @NonNull LinearLayout pacePanel,
      @NonNull LinearLayout pressurePanel, @NonNull NestedScrollView rootView,
      @NonNull LinearLayout speedPanel, @NonNull LinearLayout spmPanel,
      @NonNull LinearLayout stepPanel, @NonNull PFMedium tvAirpressureUnit,
      @NonNull PFMedium tvAirpressureValue, @NonNull PFMedium tvAltitudeUnit,
      @NonNull PFMedium tvAltitudeValue, @NonNull PFMedium tvCaloriesValue,
      @NonNull PFMedium tvDateTime, @NonNull PFMedium tvDistanceUnit,
      @NonNull PFMedium tvDistanceValue, @NonNull PFMedium tvDuration,
      @NonNull PFMedium tvHrValue, @NonNull PFMedium tvPaceUnit, @NonNull PFMedium tvPaceValue,
      @NonNull PFMedium tvPressureValue, @NonNull PFMedium tvSpeedUnit,
      @NonNull PFMedium tvSpeedValue, @NonNull PFMedium tvSpmValue,
      @NonNull PFMedium tvStepValue) {
    this.rootView_ = rootView_;
    this.airpressurePanel = airpressurePanel;
    this.altitudePanel = altitudePanel;
    this.caloriesPanel = caloriesPanel;
    this.distancePanel = distancePanel;
    this.gl = gl;
    this.hrPanel = hrPanel;
    this.pacePanel = pacePanel;
    this.pressurePanel = pressurePanel;
    this.rootView = rootView;
    this.speedPanel = speedPanel;
    this.spmPanel = spmPanel;
    this.stepPanel = stepPanel;
    this.tvAirpressureUnit = tvAirpressureUnit;
    this.tvAirpressureValue = tvAirpressureValue;
    this.tvAltitudeUnit = tvAltitudeUnit;
    this.tvAltitudeValue = tvAltitudeValue;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDuration = tvDuration;
    this.tvHrValue = tvHrValue;
    this.tvPaceUnit = tvPaceUnit;
    this.tvPaceValue = tvPaceValue;
    this.tvPressureValue = tvPressureValue;
    this.tvSpeedUnit = tvSpeedUnit;
    this.tvSpeedValue = tvSpeedValue;
    this.tvSpmValue = tvSpmValue;
    this.tvStepValue = tvStepValue;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the returned root has no parent, so the caller decides
    // where to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, since that would return the parent rather than the
    // layout root that bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_sport_detail, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in alphabetical order of the field names, so when several views are absent the
      // message names the earliest: with both gl and tv_pace_unit missing, it reports gl.
      id = R.id.airpressure_panel;
      LinearLayout airpressurePanel = ViewBindings.findChildViewById(rootView, id);
      if (airpressurePanel == null) {
        break missingId;
      }

      id = R.id.altitude_panel;
      LinearLayout altitudePanel = ViewBindings.findChildViewById(rootView, id);
      if (altitudePanel == null) {
        break missingId;
      }

      id = R.id.calories_panel;
      LinearLayout caloriesPanel = ViewBindings.findChildViewById(rootView, id);
      if (caloriesPanel == null) {
        break missingId;
      }

      id = R.id.distance_panel;
      LinearLayout distancePanel = ViewBindings.findChildViewById(rootView, id);
      if (distancePanel == null) {
        break missingId;
      }

      id = R.id.gl;
      GridLayout gl = ViewBindings.findChildViewById(rootView, id);
      if (gl == null) {
        break missingId;
      }

      id = R.id.hr_panel;
      LinearLayout hrPanel = ViewBindings.findChildViewById(rootView, id);
      if (hrPanel == null) {
        break missingId;
      }

      id = R.id.pace_panel;
      LinearLayout pacePanel = ViewBindings.findChildViewById(rootView, id);
      if (pacePanel == null) {
        break missingId;
      }

      id = R.id.pressure_panel;
      LinearLayout pressurePanel = ViewBindings.findChildViewById(rootView, id);
      if (pressurePanel == null) {
        break missingId;
      }

      // The root cast sits between lookups: a root that is not a NestedScrollView throws
      // ClassCastException only after the eight lookups above succeed, and a view missing among
      // those eight yields the NullPointerException below instead.
      NestedScrollView rootScrollView = (NestedScrollView) rootView;

      id = R.id.speed_panel;
      LinearLayout speedPanel = ViewBindings.findChildViewById(rootView, id);
      if (speedPanel == null) {
        break missingId;
      }

      id = R.id.spm_panel;
      LinearLayout spmPanel = ViewBindings.findChildViewById(rootView, id);
      if (spmPanel == null) {
        break missingId;
      }

      id = R.id.step_panel;
      LinearLayout stepPanel = ViewBindings.findChildViewById(rootView, id);
      if (stepPanel == null) {
        break missingId;
      }

      // findChildViewById is generic, so each result is cast to PFMedium by the assignment, and a
      // view with a matching ID but another type throws ClassCastException rather than being
      // reported as missing.
      id = R.id.tv_airpressure_unit;
      PFMedium tvAirpressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAirpressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_airpressure_value;
      PFMedium tvAirpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAirpressureValue == null) {
        break missingId;
      }

      id = R.id.tv_altitude_unit;
      PFMedium tvAltitudeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeUnit == null) {
        break missingId;
      }

      id = R.id.tv_altitude_value;
      PFMedium tvAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAltitudeValue == null) {
        break missingId;
      }

      id = R.id.tv_calories_value;
      PFMedium tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      PFMedium tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      PFMedium tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      PFMedium tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      PFMedium tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      PFMedium tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      PFMedium tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_value;
      PFMedium tvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_pressure_value;
      PFMedium tvPressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPressureValue == null) {
        break missingId;
      }

      id = R.id.tv_speed_unit;
      PFMedium tvSpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedUnit == null) {
        break missingId;
      }

      id = R.id.tv_speed_value;
      PFMedium tvSpeedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedValue == null) {
        break missingId;
      }

      id = R.id.tv_spm_value;
      PFMedium tvSpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSpmValue == null) {
        break missingId;
      }

      // This is the last lookup, so a layout missing only this view still pays for every earlier
      // lookup before the exception is thrown.
      id = R.id.tv_step_value;
      PFMedium tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      // Reaching this line means all twenty-eight children were found, so every field is non-null;
      // the second cast yields the same object as rootScrollView, stored as both rootView_ and
      // rootView.
      return new FragmentSportDetailBinding((NestedScrollView) rootView, airpressurePanel,
          altitudePanel, caloriesPanel, distancePanel, gl, hrPanel, pacePanel, pressurePanel,
          rootScrollView, speedPanel, spmPanel, stepPanel, tvAirpressureUnit, tvAirpressureValue,
          tvAltitudeUnit, tvAltitudeValue, tvCaloriesValue, tvDateTime, tvDistanceUnit,
          tvDistanceValue, tvDuration, tvHrValue, tvPaceUnit, tvPaceValue, tvPressureValue,
          tvSpeedUnit, tvSpeedValue, tvSpmValue, tvStepValue);
    }
    // Reached only by a break, so id names the failed lookup. The message reads, e.g., "Missing
    // required view with ID: com.telnevio.smartv3:id/gl".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing null was dereferenced, so a
    // caller handling a layout that lacks a view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
