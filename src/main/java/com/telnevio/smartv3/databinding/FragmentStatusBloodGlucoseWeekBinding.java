/*
 * Gives typed references to the views of the fragment_status_blood_glucose_week layout, so callers
 * can reach them without their own id lookups. Either inflate overload turns the layout into a
 * view tree and passes its root to bind, and bind can also be called directly on a tree that
 * already exists. bind resolves all 25 child views by id and builds an instance only when every
 * one is found; otherwise it throws a NullPointerException naming the first absent id. The
 * resulting object only holds references and changes no view state.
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
 * Every field is final and set once in the private constructor, and bind is the only caller of
 * that constructor, so no instance can be made from unchecked views.
 */
public final class FragmentStatusBloodGlucoseWeekBinding implements ViewBinding {
  /**
   * The layout root itself, typed as LinearLayout because bind casts the given root to that type;
   * it is exposed through getRoot rather than a public field.
   */
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final LineChart lineChart;

  /**
   * Field names are camel-cased ids: this one comes from R.id.ll_avg_value, while ids already in
   * camel case, such as avValue or maxValueTV, keep their names unchanged.
   */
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
   * Performs no checks of its own and only stores the arguments; the non-null values come from
   * bind, which leaves before this point if any lookup failed.
   */
  private FragmentStatusBloodGlucoseWeekBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold avValue, @NonNull PFMedium avValueTV, @NonNull PFMedium avValueUnit,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent, @NonNull ImageView image,
      @NonNull LineChart lineChart, @NonNull LinearLayout llAvgValue,
      @NonNull LinearLayout llMaxValue, @NonNull LinearLayout llMinValue,
      @NonNull LinearLayout llMonitoringResultsValue, @NonNull RelativeLayout loading,
      @NonNull DINCondBold maxValue, @NonNull PFMedium maxValueTV, @NonNull PFMedium maxValueUnit,
      @NonNull DINCondBold minValue, @NonNull PFMedium minValueTV, @NonNull PFMedium minValueUnit,
      @NonNull DINCondBold monitoringResultsValue, @NonNull ImageButton nextTime,
      @NonNull PFMedium nowTime, @NonNull DINCondBold nowTimeDetails,
      @NonNull DINCondBold nowValue, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium valueUnit) {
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout_ attributes on the root are not turned into LayoutParams, and
   * whoever adds the root later must supply them.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Separates inflation from attachment: the parent, when given, serves to build the root's
   * LayoutParams during inflation, and the root is then added to it by hand only if asked.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true the inflater returns the parent instead of the
    // layout's root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_status_blood_glucose_week, parent, false);
    // If attachToParent is true while parent is null, addView is called on null and throws a
    // NullPointerException; a null parent only works with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the required views one at a time in a fixed order, writing each id into id before its
   * lookup, so that id names the view being searched for when a break happens. For example, if
   * avValue and avValueTV are found but avValueUnit is not, the break leaves id equal to
   * R.id.avValueUnit and the exception message ends with that id's resource name.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseWeekBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for every failure: break missingId skips the return and
    // falls through to the exception code below.
    missingId: {
      id = R.id.avValue;
      // Gives null instead of throwing when no view has this id; a view that exists under this id
      // but has another class fails the implicit cast to DINCondBold with a ClassCastException.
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

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only after all 25 lookups succeed; the cast still throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new FragmentStatusBloodGlucoseWeekBinding((LinearLayout) rootView, avValue, avValueTV,
          avValueUnit, beforeTime, dataContent, image, lineChart, llAvgValue, llMaxValue,
          llMinValue, llMonitoringResultsValue, loading, maxValue, maxValueTV, maxValueUnit,
          minValue, minValueTV, minValueUnit, monitoringResultsValue, nextTime, nowTime,
          nowTimeDetails, nowValue, scrollView, valueUnit);
    }
    // Turns the numeric id left by the failing lookup into its package:type/entry resource name,
    // so the message shows a readable name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull result of bind and of both
    // inflate methods true on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
