/*
 * Binds the views of the fragment_status_blood_glucose_month layout to typed fields that callers
 * use directly. Inflation goes through either inflate overload and always finishes in bind; a root
 * inflated elsewhere can be handed to bind directly. bind checks the required IDs one by one in a
 * fixed sequence and builds the binding only when none is absent. On the first absent ID it throws
 * and builds nothing. Every field of a finished instance points into the single tree whose root
 * getRoot returns.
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
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Holds references into one view tree only; it inflates nothing itself once constructed.
 */
public final class FragmentStatusBloodGlucoseMonthBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts its argument to LinearLayout, so a root of another
   * type throws ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is filled by bind from the ID that matches it, is assigned once, and
   * is non-null whenever an instance exists.
   */
  @NonNull
  public final DINCondBold avValue;

  @NonNull
  public final PFMedium avValueTV;

  @NonNull
  public final PFMedium avValueUnit;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

  /**
   * Only the chart reference is bound here; its data, axes and styling are left to the code that
   * holds this binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llAvgValue;

  @NonNull
  public final LinearLayout llMaxValue;

  @NonNull
  public final LinearLayout llMinValue;

  @NonNull
  public final LinearLayout llMonitoringResultsValue;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final DINCondBold maxValue;

  @NonNull
  public final PFMedium maxValueTV;

  @NonNull
  public final PFMedium maxValueUnit;

  @NonNull
  public final DINCondBold minValue;

  @NonNull
  public final PFMedium minValueTV;

  @NonNull
  public final PFMedium minValueUnit;

  @NonNull
  public final DINCondBold monitoringResultsValue;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Private, so bind is the only way to create an instance, and it has already checked every view
   * for null.
   */
  private FragmentStatusBloodGlucoseMonthBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold avValue, @NonNull PFMedium avValueTV, @NonNull PFMedium avValueUnit,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull ImageView image, @NonNull LineChart lineChart, @NonNull LinearLayout llAvgValue,
      @NonNull LinearLayout llMaxValue, @NonNull LinearLayout llMinValue,
      @NonNull LinearLayout llMonitoringResultsValue, @NonNull RelativeLayout loading,
      @NonNull DINCondBold maxValue, @NonNull PFMedium maxValueTV, @NonNull PFMedium maxValueUnit,
      @NonNull DINCondBold minValue, @NonNull PFMedium minValueTV, @NonNull PFMedium minValueUnit,
      @NonNull DINCondBold monitoringResultsValue, @NonNull ImageButton nextTime,
      @NonNull PFMedium nowTime, @NonNull DINCondBold nowTimeDetails,
      @NonNull DINCondBold nowValue, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium valueUnit) {
    // Stores each argument in order, with no validation of its own.
    this.rootView = rootView;
    this.avValue = avValue;
    this.avValueTV = avValueTV;
    this.avValueUnit = avValueUnit;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.lineChart = lineChart;
    this.llAvgValue = llAvgValue;
    this.llMaxValue = llMaxValue;
    this.llMinValue = llMinValue;
    this.llMonitoringResultsValue = llMonitoringResultsValue;
    this.loading = loading;
    this.maxValue = maxValue;
    this.maxValueTV = maxValueTV;
    this.maxValueUnit = maxValueUnit;
    this.minValue = minValue;
    this.minValueTV = minValueTV;
    this.minValueUnit = minValueUnit;
    this.monitoringResultsValue = monitoringResultsValue;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.scrollView = scrollView;
    this.valueUnit = valueUnit;
  }

  /**
   * The ViewBinding accessor. It hands back the root given to bind, unchanged, on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the XML root's layout parameters are not matched to any container and the
   * view is not attached.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it. A
   * null parent with false gives the same result as the one-argument overload.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is supplied so layout parameters are created for it, while false keeps the return
    // value the layout's own root, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_status_blood_glucose_month, parent, false);
    if (attachToParent) {
      // Attachment is done here instead of by inflate, and it appends the root as the last child
      // of parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so a layout missing any required ID fails during inflation.
    return bind(root);
  }

  /**
   * Works for any root that is a LinearLayout holding all required IDs; otherwise it throws
   * instead of returning.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseMonthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // break leaves this block for the throw below. Falling off its end cannot happen, because the
    // block ends with return.
    missingId: {
      // id is updated before every lookup so the exception can report the failing view. For
      // example, if lookups up to dataContent succeed but image is absent, the break runs with id
      // equal to R.id.image, and the message names that ID.
      id = R.id.avValue;
      // A null result means no view with this ID exists under rootView. The target type comes from
      // the local variable, so a view of the wrong class under this ID throws ClassCastException
      // rather than giving null.
      DINCondBold avValue = ViewBindings.findChildViewById(rootView, id);
      if (avValue == null) {
        break missingId;
      }

      id = R.id.avValueTV;
      PFMedium avValueTV = ViewBindings.findChildViewById(rootView, id);
      if (avValueTV == null) {
        break missingId;
      }

      id = R.id.avValueUnit;
      PFMedium avValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (avValueUnit == null) {
        break missingId;
      }

      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.dataContent;
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // Underscored layout IDs such as ll_avg_value are bound to camel-case fields, so search the
      // layout XML by the underscore spelling.
      id = R.id.ll_avg_value;
      LinearLayout llAvgValue = ViewBindings.findChildViewById(rootView, id);
      if (llAvgValue == null) {
        break missingId;
      }

      id = R.id.ll_max_value;
      LinearLayout llMaxValue = ViewBindings.findChildViewById(rootView, id);
      if (llMaxValue == null) {
        break missingId;
      }

      id = R.id.ll_min_value;
      LinearLayout llMinValue = ViewBindings.findChildViewById(rootView, id);
      if (llMinValue == null) {
        break missingId;
      }

      id = R.id.ll_monitoring_results_value;
      LinearLayout llMonitoringResultsValue = ViewBindings.findChildViewById(rootView, id);
      if (llMonitoringResultsValue == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.maxValue;
      DINCondBold maxValue = ViewBindings.findChildViewById(rootView, id);
      if (maxValue == null) {
        break missingId;
      }

      id = R.id.maxValueTV;
      PFMedium maxValueTV = ViewBindings.findChildViewById(rootView, id);
      if (maxValueTV == null) {
        break missingId;
      }

      id = R.id.maxValueUnit;
      PFMedium maxValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxValueUnit == null) {
        break missingId;
      }

      id = R.id.minValue;
      DINCondBold minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
        break missingId;
      }

      id = R.id.minValueTV;
      PFMedium minValueTV = ViewBindings.findChildViewById(rootView, id);
      if (minValueTV == null) {
        break missingId;
      }

      id = R.id.minValueUnit;
      PFMedium minValueUnit = ViewBindings.findChildViewById(rootView, id);
      if (minValueUnit == null) {
        break missingId;
      }

      id = R.id.monitoring_results_value;
      DINCondBold monitoringResultsValue = ViewBindings.findChildViewById(rootView, id);
      if (monitoringResultsValue == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Final lookup. A new view requires its own block here, a field, a constructor parameter and
      // a constructor argument, all in the same order.
      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Runs only after all 25 lookups have succeeded. Argument order must match the constructor,
      // because several adjacent parameters share a type and a swap would still compile.
      return new FragmentStatusBloodGlucoseMonthBinding((LinearLayout) rootView, avValue, avValueTV,
          avValueUnit, beforeTime, dataContent, image, lineChart, llAvgValue, llMaxValue,
          llMinValue, llMonitoringResultsValue, loading, maxValue, maxValueTV, maxValueUnit,
          minValue, minValueTV, minValueUnit, monitoringResultsValue, nextTime, nowTime,
          nowTimeDetails, nowValue, scrollView, valueUnit);
    }
    // getResourceName turns the integer into a package:type/entry name, such as id/image with its
    // package prefix, which makes the failure readable.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as NullPointerException, and the method never returns a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
