/*
 * Binds R.layout.activity_blood_glucose_measurement, a LinearLayout root holding an icon, a
 * container and three text views for info, value and unit. bind looks up the five children by id
 * and builds the binding, or throws naming the first one missing; the root is exposed both through
 * getRoot and the public rootView field.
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

public final class ActivityBloodGlucoseMeasurementBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root object here and to the public rootView field,
   * so both refer to one view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivIcMeasurement;

  @NonNull
  public final LinearLayout llMeasurement;

  /**
   * Not a child lookup: bind fills it with the root itself, cast to LinearLayout, so it equals
   * getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvInfo;

  @NonNull
  public final PFMedium tvUnit;

  @NonNull
  public final PFMedium tvValue;

  private ActivityBloodGlucoseMeasurementBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivIcMeasurement, @NonNull LinearLayout llMeasurement,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvInfo, @NonNull PFMedium tvUnit,
      @NonNull PFMedium tvValue) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static ActivityBloodGlucoseMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root comes back for bind; attaching happens below
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_glucose_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseMeasurementBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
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

      // Cast here, between lookups: a root that is not a LinearLayout throws ClassCastException
      // only after iv_ic_measurement and ll_measurement are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      return new ActivityBloodGlucoseMeasurementBinding((LinearLayout) rootView, ivIcMeasurement,
          llMeasurement, rootView_, tvInfo, tvUnit, tvValue);
    }
    // Only reached through a break, with id set to the first view not found; getResourceName gives
    // its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
