/*
 * Binds the v2_status_item_heart_rate_heath layout, a ConstraintLayout root, to nineteen child
 * views. These are one SegmentedBarView2, four AppCompatImageViews, one LinearLayout, one
 * CircleThumbSegmentedBarView and twelve TextViews. Both inflate overloads end in bind, which
 * looks up each child by id in the order the fields are declared. bind builds an instance only
 * when all nineteen are found, so every field of a returned binding is non-null. At the first
 * absent child it throws an exception naming that id and skips the lookups after it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.segmentedbar.CircleThumbSegmentedBarView;
import com.telnevio.smartv3.view.segmentedbar.SegmentedBarView2;

public final class V2StatusItemHeartRateHeathBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SegmentedBarView2 barView;

  @NonNull
  public final AppCompatImageView ivBad;

  @NonNull
  public final AppCompatImageView ivGeneral;

  @NonNull
  public final AppCompatImageView ivGood;

  @NonNull
  public final AppCompatImageView ivHighest;

  @NonNull
  public final LinearLayout llBarView;

  @NonNull
  public final CircleThumbSegmentedBarView sbvBmi;

  @NonNull
  public final TextView tvAiAnalysis;

  @NonNull
  public final TextView tvAiAnalysisContent;

  @NonNull
  public final TextView tvAveValue;

  @NonNull
  public final TextView tvAvgBpmValue;

  @NonNull
  public final TextView tvBad;

  @NonNull
  public final TextView tvGeneral;

  /**
   * The same R.id.tv_generate_report is looked up by V2StatusItemGenerateReportBinding. Each
   * binding searches only under its own root, so the two do not find each other's view.
   */
  @NonNull
  public final TextView tvGenerateReport;

  @NonNull
  public final TextView tvGood;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvHeartRateValue;

  @NonNull
  public final TextView tvHighest;

  @NonNull
  public final TextView tvHrZone;

  /**
   * Private; bind is the only way to build an instance. The arguments are matched by position, and
   * twelve of them are TextViews, so swapping two of them would compile and silently bind the
   * wrong views.
   */
  private V2StatusItemHeartRateHeathBinding(@NonNull ConstraintLayout rootView,
      @NonNull SegmentedBarView2 barView, @NonNull AppCompatImageView ivBad,
      @NonNull AppCompatImageView ivGeneral, @NonNull AppCompatImageView ivGood,
      @NonNull AppCompatImageView ivHighest, @NonNull LinearLayout llBarView,
      @NonNull CircleThumbSegmentedBarView sbvBmi, @NonNull TextView tvAiAnalysis,
      @NonNull TextView tvAiAnalysisContent, @NonNull TextView tvAveValue,
      @NonNull TextView tvAvgBpmValue, @NonNull TextView tvBad, @NonNull TextView tvGeneral,
      @NonNull TextView tvGenerateReport, @NonNull TextView tvGood, @NonNull TextView tvHeartRate,
      @NonNull TextView tvHeartRateValue, @NonNull TextView tvHighest, @NonNull TextView tvHrZone) {
    this.rootView = rootView;
    this.barView = barView;
    this.ivBad = ivBad;
    this.ivGeneral = ivGeneral;
    this.ivGood = ivGood;
    this.ivHighest = ivHighest;
    this.llBarView = llBarView;
    this.sbvBmi = sbvBmi;
    this.tvAiAnalysis = tvAiAnalysis;
    this.tvAiAnalysisContent = tvAiAnalysisContent;
    this.tvAveValue = tvAveValue;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvBad = tvBad;
    this.tvGeneral = tvGeneral;
    this.tvGenerateReport = tvGenerateReport;
    this.tvGood = tvGood;
    this.tvHeartRate = tvHeartRate;
    this.tvHeartRateValue = tvHeartRateValue;
    this.tvHighest = tvHighest;
    this.tvHrZone = tvHrZone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2StatusItemHeartRateHeathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2StatusItemHeartRateHeathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, so inflate returns the item's own root.
    // Attaching happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.v2_status_item_heart_rate_heath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2StatusItemHeartRateHeathBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // Each step stores id before its lookup, so any break reaches the throw with the failing id.
    // For example, if tv_good is missing, fourteen views are found first, the fifteenth lookup
    // fails, and tv_heart_rate through tv_hr_zone are never checked. Only the first missing id is
    // reported, even if several are absent.
    missingId: {
      id = R.id.bar_view;
      SegmentedBarView2 barView = ViewBindings.findChildViewById(rootView, id);
      if (barView == null) {
        break missingId;
      }

      id = R.id.iv_bad;
      AppCompatImageView ivBad = ViewBindings.findChildViewById(rootView, id);
      if (ivBad == null) {
        break missingId;
      }

      id = R.id.iv_general;
      AppCompatImageView ivGeneral = ViewBindings.findChildViewById(rootView, id);
      if (ivGeneral == null) {
        break missingId;
      }

      id = R.id.iv_good;
      AppCompatImageView ivGood = ViewBindings.findChildViewById(rootView, id);
      if (ivGood == null) {
        break missingId;
      }

      id = R.id.iv_highest;
      AppCompatImageView ivHighest = ViewBindings.findChildViewById(rootView, id);
      if (ivHighest == null) {
        break missingId;
      }

      id = R.id.ll_bar_view;
      LinearLayout llBarView = ViewBindings.findChildViewById(rootView, id);
      if (llBarView == null) {
        break missingId;
      }

      id = R.id.sbv_bmi;
      CircleThumbSegmentedBarView sbvBmi = ViewBindings.findChildViewById(rootView, id);
      if (sbvBmi == null) {
        break missingId;
      }

      id = R.id.tv_ai_analysis;
      TextView tvAiAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_ai_analysis_content;
      TextView tvAiAnalysisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAnalysisContent == null) {
        break missingId;
      }

      id = R.id.tv_ave_value;
      TextView tvAveValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAveValue == null) {
        break missingId;
      }

      id = R.id.tv_avg_bpm_value;
      TextView tvAvgBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_bad;
      TextView tvBad = ViewBindings.findChildViewById(rootView, id);
      if (tvBad == null) {
        break missingId;
      }

      id = R.id.tv_general;
      TextView tvGeneral = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneral == null) {
        break missingId;
      }

      // The same id as the single view in V2StatusItemGenerateReportBinding, found here under this
      // layout's root.
      id = R.id.tv_generate_report;
      TextView tvGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateReport == null) {
        break missingId;
      }

      id = R.id.tv_good;
      TextView tvGood = ViewBindings.findChildViewById(rootView, id);
      if (tvGood == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate_value;
      TextView tvHeartRateValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRateValue == null) {
        break missingId;
      }

      id = R.id.tv_highest;
      TextView tvHighest = ViewBindings.findChildViewById(rootView, id);
      if (tvHighest == null) {
        break missingId;
      }

      id = R.id.tv_hr_zone;
      TextView tvHrZone = ViewBindings.findChildViewById(rootView, id);
      if (tvHrZone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout, or it throws
      // ClassCastException. The argument order must match the constructor's parameters.
      return new V2StatusItemHeartRateHeathBinding((ConstraintLayout) rootView, barView, ivBad,
          ivGeneral, ivGood, ivHighest, llBarView, sbvBmi, tvAiAnalysis, tvAiAnalysisContent,
          tvAveValue, tvAvgBpmValue, tvBad, tvGeneral, tvGenerateReport, tvGood, tvHeartRate,
          tvHeartRateValue, tvHighest, tvHrZone);
    }
    // getResourceName turns the failing id into its "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
