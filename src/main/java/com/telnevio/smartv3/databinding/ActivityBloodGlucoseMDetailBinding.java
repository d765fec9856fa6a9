/*
 * Binds R.layout.activity_blood_glucose_m_detail: inflate loads the layout and passes its root to
 * bind, which finds the segmented bar and the measurement date text and builds the binding, or
 * throws naming the first view it cannot find.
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
import com.telnevio.smartv3.view.segmentedbar.SegmentedBarView2;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityBloodGlucoseMDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedBarView2 barView;

  @NonNull
  public final PFMedium tvMeasureDate;

  private ActivityBloodGlucoseMDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SegmentedBarView2 barView, @NonNull PFMedium tvMeasureDate) {
    this.rootView = rootView;
    this.barView = barView;
    this.tvMeasureDate = tvMeasureDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBloodGlucoseMDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseMDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root rather than parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_blood_glucose_m_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseMDetailBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Lookups run bar_view then tv_measure_date; if bar_view is present but tv_measure_date is
    // not, id still holds R.id.tv_measure_date at the break and the exception reports that name.
    missingId: {
      id = R.id.bar_view;
      SegmentedBarView2 barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.tv_measure_date;
      PFMedium tvMeasureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDate == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityBloodGlucoseMDetailBinding((LinearLayout) rootView, barView, tvMeasureDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
