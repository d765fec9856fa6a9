/*
 * Binds the fragment_weight_record layout. inflate builds the tree and hands it to bind, which
 * fetches nineteen views by id in alphabetical order of their field names. bind stops at the first
 * absent view with a NullPointerException that names it. The root LinearLayout is stored twice, as
 * the private root returned by getRoot and as the public rootView field. The chart, segmented bar
 * and text views are exposed as their concrete library or app types.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.segmentedbar.CircleThumbSegmentedBarView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentWeightRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind supplies the same object here as in the public rootView field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final PFMedium bmiEvaluation;

  @NonNull
  public final PFMedium bmiValue;

  @NonNull
  public final ImageButton bodyFatScaleBt;

  @NonNull
  public final ImageButton changeBt;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageButton deleteBt;

  @NonNull
  public final ImageView image;

  /**
   * Typed as the charting library's LineChart, so callers can configure it directly without
   * casting.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llBottomTool;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final LinearLayout rootView;

  /**
   * CircleThumbSegmentedBarView is an app class, and the lookup's implicit cast requires the
   * layout to declare it, or a subclass, at sbv_bmi.
   */
  @NonNull
  public final CircleThumbSegmentedBarView sbvBmi;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium valueUnit;

  @NonNull
  public final PFMedium weightUnit;

  /**
   * Private, so every instance comes from bind, where root and rootView receive the same
   * LinearLayout.
   */
  private FragmentWeightRecordBinding(@NonNull LinearLayout root,
      @NonNull ImageButton beforeTime, @NonNull PFMedium bmiEvaluation, @NonNull PFMedium bmiValue,
      @NonNull ImageButton bodyFatScaleBt, @NonNull ImageButton changeBt,
      @NonNull LinearLayout dataContent, @NonNull ImageButton deleteBt, @NonNull ImageView image,
      @NonNull LineChart lineChart, @NonNull LinearLayout llBottomTool,
      @NonNull RelativeLayout loading, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull LinearLayout rootView, @NonNull CircleThumbSegmentedBarView sbvBmi,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium valueUnit,
      @NonNull PFMedium weightUnit) {
    this.root = root;
    this.beforeTime = beforeTime;
    this.bmiEvaluation = bmiEvaluation;
    this.bmiValue = bmiValue;
    this.bodyFatScaleBt = bodyFatScaleBt;
    this.changeBt = changeBt;
    this.dataContent = dataContent;
    this.deleteBt = deleteBt;
    this.image = image;
    this.lineChart = lineChart;
    this.llBottomTool = llBottomTool;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.rootView = rootView;
    this.sbvBmi = sbvBmi;
    this.scrollView = scrollView;
    this.valueUnit = valueUnit;
    this.weightUnit = weightUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the layout file have no parent to be
    // resolved against, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout parameters for the root while false keeps it
    // detached. The addView below does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_weight_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightRecordBinding bind(@NonNull View rootView) {
    // id of the first missing view, used for the error message
    int id;
    // If beforeTime through image are all present but lineChart is missing, id stays at lineChart,
    // the message names it, and the remaining ten ids are never searched.
    missingId: {
      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, R.id.beforeTime);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.bmiEvaluation;
      PFMedium bmiEvaluation = ViewBindings.findChildViewById(rootView, R.id.bmiEvaluation);
      if (bmiEvaluation == null) {
        break missingId;
      }

      id = R.id.bmiValue;
      PFMedium bmiValue = ViewBindings.findChildViewById(rootView, R.id.bmiValue);
      if (bmiValue == null) {
        break missingId;
      }

      id = R.id.bodyFatScaleBt;
      ImageButton bodyFatScaleBt = ViewBindings.findChildViewById(rootView, R.id.bodyFatScaleBt);
      if (bodyFatScaleBt == null) {
        break missingId;
      }

      id = R.id.changeBt;
      ImageButton changeBt = ViewBindings.findChildViewById(rootView, R.id.changeBt);
      if (changeBt == null) {
        break missingId;
      }

      id = R.id.dataContent;
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, R.id.dataContent);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.deleteBt;
      ImageButton deleteBt = ViewBindings.findChildViewById(rootView, R.id.deleteBt);
      if (deleteBt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, R.id.image);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineChart;
      // Because of the implicit cast, a view at this id that is not a LineChart fails with
      // ClassCastException instead of the missing-id message.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, R.id.lineChart);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.ll_bottom_tool;
      LinearLayout llBottomTool = ViewBindings.findChildViewById(rootView, R.id.ll_bottom_tool);
      if (llBottomTool == null) {
        break missingId;
      }

      id = R.id.loading;
      // The view at this id must be a RelativeLayout; a different container type fails the cast,
      // not the null check.
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, R.id.loading);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextTime;
      ImageButton nextTime = ViewBindings.findChildViewById(rootView, R.id.nextTime);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.nowTime;
      PFMedium nowTime = ViewBindings.findChildViewById(rootView, R.id.nowTime);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.nowTimeDetails;
      DINCondBold nowTimeDetails = ViewBindings.findChildViewById(rootView, R.id.nowTimeDetails);
      if (nowTimeDetails == null) {
        break missingId;
      }

      id = R.id.nowValue;
      DINCondBold nowValue = ViewBindings.findChildViewById(rootView, R.id.nowValue);
      if (nowValue == null) {
        break missingId;
      }

      // The root is cast midway, after nowValue is found and before sbv_bmi is searched, at the
      // place its field takes in the alphabetical order. A root that is not a LinearLayout
      // therefore throws ClassCastException only once the first fifteen lookups succeed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.sbv_bmi;
      CircleThumbSegmentedBarView sbvBmi = ViewBindings.findChildViewById(rootView, R.id.sbv_bmi);
      if (sbvBmi == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, R.id.valueUnit);
      if (valueUnit == null) {
        break missingId;
      }

      id = R.id.weightUnit;
      PFMedium weightUnit = ViewBindings.findChildViewById(rootView, R.id.weightUnit);
      if (weightUnit == null) {
        break missingId;
      }

      // rootView_ is passed twice, filling both the private root and the public rootView, so
      // getRoot() and rootView refer to one object.
      return new FragmentWeightRecordBinding(rootView_, beforeTime, bmiEvaluation, bmiValue,
          bodyFatScaleBt, changeBt, dataContent, deleteBt, image, lineChart, llBottomTool, loading,
          nextTime, nowTime, nowTimeDetails, nowValue, rootView_, sbvBmi, scrollView, valueUnit,
          weightUnit);
    }
    // Reached only through a break, so id holds the first missing view in lookup order; later
    // absent views are not reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
