/*
 * Binds the realtime measurement layout, exposing an icon ImageView, an inner LinearLayout and
 * three text views for info, unit and value. Both inflate overloads inflate the layout and pass it
 * to bind. bind looks up each child in a fixed order and either builds the binding or throws
 * naming the first missing id. The root is held both in rootView_, returned by getRoot, and in the
 * public rootView, which refer to the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityRealtimeMeasurementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView ivIcMeasurement;

  @NonNull
  public final LinearLayout llMeasurement;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvInfo;

  @NonNull
  public final PFMedium tvUnit;

  @NonNull
  public final PFMedium tvValue;

  private ActivityRealtimeMeasurementBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView ivIcMeasurement, @NonNull LinearLayout llMeasurement,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvInfo, @NonNull PFMedium tvUnit,
      @NonNull PFMedium tvValue) {
    this.rootView_ = rootView_;
    this.ivIcMeasurement = ivIcMeasurement;
    this.llMeasurement = llMeasurement;
    this.rootView = rootView;
    this.tvInfo = tvInfo;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityRealtimeMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealtimeMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root is returned. attachToParent true then calls
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_realtime_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealtimeMeasurementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so the thrown name is the first missing view in this order. If
    // both tv_unit and tv_value are absent, tv_unit is reported.
    missingId: {
      id = R.id.iv_ic_measurement;
      ImageView ivIcMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (ivIcMeasurement == null) {
        break missingId;
      }

      id = R.id.ll_measurement;
      LinearLayout llMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (llMeasurement == null) {
        break missingId;
      }

      // The cast comes after the icon and ll_measurement lookups. A wrong root type is reported as
      // a missing view if either of those is absent, and otherwise as ClassCastException before
      // the text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_info;
      PFMedium tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      PFMedium tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ActivityRealtimeMeasurementBinding((LinearLayout) rootView, ivIcMeasurement,
          llMeasurement, root, tvInfo, tvUnit, tvValue);
    }
    // Reached only through a break, with id holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
