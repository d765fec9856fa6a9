/*
 * Binds the views of the measure-unit settings layout to typed fields, so callers can reach them
 * without doing their own ID lookups. Both inflate overloads create the view tree and pass it to
 * bind, which can also be called on a tree built elsewhere. bind looks up five child IDs in a
 * fixed order, casts the root to LinearLayout, and fills final fields once. If a child is absent,
 * construction stops with an exception that names that child's ID.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityMeasureUnitSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llDistanceUnit;

  @NonNull
  public final LinearLayout llTemperatureUnit;

  /**
   * Holds the same LinearLayout as rootView_, which is what getRoot returns. bind fills it from
   * the cast root rather than from a child lookup, so a binding built by bind has one object in
   * both fields.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium tvDistanceUnit;

  @NonNull
  public final PFMedium tvTemperatureUnit;

  private ActivityMeasureUnitSettingsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llDistanceUnit, @NonNull LinearLayout llTemperatureUnit,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium tvDistanceUnit, @NonNull PFMedium tvTemperatureUnit) {
    this.rootView_ = rootView_;
    this.llDistanceUnit = llDistanceUnit;
    this.llTemperatureUnit = llTemperatureUnit;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvTemperatureUnit = tvTemperatureUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMeasureUnitSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasureUnitSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout parameters. Attaching is
    // left false here and done by addView below, so a true attachToParent with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.activity_measure_unit_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasureUnitSettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run in the order written, and the first absent one ends the block. For example, if
      // ll_distance_unit is found and ll_temperature_unit is missing, id stays
      // R.id.ll_temperature_unit and the message names it.
      id = R.id.ll_distance_unit;
      LinearLayout llDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (llDistanceUnit == null) {
        break missingId;
      }

      id = R.id.ll_temperature_unit;
      LinearLayout llTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (llTemperatureUnit == null) {
        break missingId;
      }

      // This cast throws ClassCastException for a root that is not a LinearLayout. Because it
      // comes after two lookups, that exception is seen only if those two IDs were found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      PFMedium tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_temperature_unit;
      PFMedium tvTemperatureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperatureUnit == null) {
        break missingId;
      }

      return new ActivityMeasureUnitSettingsBinding((LinearLayout) rootView, llDistanceUnit,
          llTemperatureUnit, rootView_, scrollView, tvDistanceUnit, tvTemperatureUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
