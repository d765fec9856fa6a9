/*
 * Binds the blood glucose screen layout to typed fields: inflate loads
 * R.layout.activity_blood_glucose2 and hands its root to bind, which looks up thirteen child views
 * by id and passes them with the root to the private constructor. bind throws as soon as any
 * lookup fails, so an instance exists only with every field filled. Callers read the public fields
 * directly and use getRoot as the view to show.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.segmentedbar.SegmentedBarView2;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityBloodGlucose2Binding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SegmentedBarView2 barView;

  @NonNull
  public final PFMedium btnMeasure;

  @NonNull
  public final PFMedium btnRiskLevel;

  @NonNull
  public final ImageView ivRiskLevel;

  @NonNull
  public final LinearLayout llDiabeticRiskInsight;

  @NonNull
  public final LinearLayout llNoMeasurement;

  @NonNull
  public final RecyclerView rvRiskLevel;

  @NonNull
  public final PFMedium tvDiabeticRiskInsight;

  @NonNull
  public final PFMedium tvDiabeticRiskTips;

  @NonNull
  public final PFMedium tvMeasureDate;

  @NonNull
  public final PFMedium tvNoRecord;

  @NonNull
  public final PFMedium tvRiskDate;

  @NonNull
  public final PFMedium tvRiskRangeDate;

  /**
   * Private so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private ActivityBloodGlucose2Binding(@NonNull LinearLayout rootView,
      @NonNull SegmentedBarView2 barView, @NonNull PFMedium btnMeasure,
      @NonNull PFMedium btnRiskLevel, @NonNull ImageView ivRiskLevel,
      @NonNull LinearLayout llDiabeticRiskInsight, @NonNull LinearLayout llNoMeasurement,
      @NonNull RecyclerView rvRiskLevel, @NonNull PFMedium tvDiabeticRiskInsight,
      @NonNull PFMedium tvDiabeticRiskTips, @NonNull PFMedium tvMeasureDate,
      @NonNull PFMedium tvNoRecord, @NonNull PFMedium tvRiskDate,
      @NonNull PFMedium tvRiskRangeDate) {
    this.rootView = rootView;
    this.barView = barView;
    this.btnMeasure = btnMeasure;
    this.btnRiskLevel = btnRiskLevel;
    this.ivRiskLevel = ivRiskLevel;
    this.llDiabeticRiskInsight = llDiabeticRiskInsight;
    this.llNoMeasurement = llNoMeasurement;
    this.rvRiskLevel = rvRiskLevel;
    this.tvDiabeticRiskInsight = tvDiabeticRiskInsight;
    this.tvDiabeticRiskTips = tvDiabeticRiskTips;
    this.tvMeasureDate = tvMeasureDate;
    this.tvNoRecord = tvNoRecord;
    this.tvRiskDate = tvRiskDate;
    this.tvRiskRangeDate = tvRiskRangeDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; attaching it is left to the caller.
   */
  @NonNull
  public static ActivityBloodGlucose2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucose2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot is always false so inflate returns the
    // layout's own root, not parent, and that root can be handed to bind.
    View root = inflater.inflate(R.layout.activity_blood_glucose2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout, or the cast at the end throws ClassCastException after
   * all lookups succeed; lookups run in field order and the first missing id stops the search.
   */
  @NonNull
  public static ActivityBloodGlucose2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // names exactly that view: if bar_view is found but btn_measure is not, id ends as
    // R.id.btn_measure.
    missingId: {
      id = R.id.bar_view;
      SegmentedBarView2 barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.btn_measure;
      PFMedium btnMeasure = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasure == null) {
        break missingId;
      }

      id = R.id.btn_risk_level;
      PFMedium btnRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (btnRiskLevel == null) {
        break missingId;
      }

      id = R.id.iv_risk_level;
      ImageView ivRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevel == null) {
        break missingId;
      }

      id = R.id.ll_diabetic_risk_insight;
      LinearLayout llDiabeticRiskInsight = ViewBindings.findChildViewById(rootView, id);
      if (llDiabeticRiskInsight == null) {
        break missingId;
      }

      id = R.id.ll_no_measurement;
      LinearLayout llNoMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (llNoMeasurement == null) {
        break missingId;
      }

      id = R.id.rv_risk_level;
      RecyclerView rvRiskLevel = ViewBindings.findChildViewById(rootView, id);
      if (rvRiskLevel == null) {
        break missingId;
      }

      id = R.id.tv_diabetic_risk_insight;
      PFMedium tvDiabeticRiskInsight = ViewBindings.findChildViewById(rootView, id);
      if (tvDiabeticRiskInsight == null) {
        break missingId;
      }

      id = R.id.tv_diabetic_risk_tips;
      PFMedium tvDiabeticRiskTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDiabeticRiskTips == null) {
        break missingId;
      }

      id = R.id.tv_measure_date;
      PFMedium tvMeasureDate = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureDate == null) {
        break missingId;
      }

      id = R.id.tv_no_record;
      PFMedium tvNoRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRecord == null) {
        break missingId;
      }

      id = R.id.tv_risk_date;
      PFMedium tvRiskDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskDate == null) {
        break missingId;
      }

      id = R.id.tv_risk_range_date;
      PFMedium tvRiskRangeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRiskRangeDate == null) {
        break missingId;
      }

      return new ActivityBloodGlucose2Binding((LinearLayout) rootView, barView, btnMeasure,
          btnRiskLevel, ivRiskLevel, llDiabeticRiskInsight, llNoMeasurement, rvRiskLevel,
          tvDiabeticRiskInsight, tvDiabeticRiskTips, tvMeasureDate, tvNoRecord, tvRiskDate,
          tvRiskRangeDate);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full resource
    // name, so the exception names the layout element that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
