/*
 * Binds the views of the fragment_status_blood_glucose_day layout to typed fields, so callers can
 * reach them without looking each one up. A caller either inflates the layout through one of the
 * two inflate methods, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by ID in a fixed order. Only when every lookup succeeds
 * does it call the private constructor, which stores the views in final fields. After that, every
 * field refers to a view inside the tree whose root getRoot returns.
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
 * An instance belongs to a single inflated view tree. It only holds references and creates or
 * alters no views after construction.
 */
public final class FragmentStatusBloodGlucoseDayBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to LinearLayout, so a layout with
   * another root type fails there with ClassCastException and never reaches this field.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the child that bind found under the matching ID. It is set once
   * and is never null in a constructed instance.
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
   * The binding only supplies this chart reference; chart data, axes and styling are left to
   * whoever uses the binding.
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
   * Private, so instances come only from bind, which has already rejected every null view before
   * this runs.
   */
  private FragmentStatusBloodGlucoseDayBinding(@NonNull LinearLayout rootView,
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
    // Plain assignments in parameter order; the constructor does no checks of its own.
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
   * Required by ViewBinding. It returns the stored root, which is the same object that was passed
   * to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout parameters from the XML root are not resolved against any
   * container and the view stays detached.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because the root is then passed to
   * parent.addView. With a null parent and false, this behaves like the one-argument overload.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets layout parameters be generated for it. Passing false makes inflate
    // return the layout's own root rather than the parent, which keeps root a valid argument for
    // bind.
    View root = inflater.inflate(R.layout.fragment_status_blood_glucose_day, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflation, adding the root as the last child of parent.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required ID throws from bind during
    // inflation, before the caller gets a binding.
    return bind(root);
  }

  /**
   * Also accepts a root inflated elsewhere. That root must be a LinearLayout that contains every
   * required ID, or no binding is built.
   */
  @NonNull
  public static FragmentStatusBloodGlucoseDayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // A break skips the return and falls through to the throw below. The block can only be left by
    // break or by its final return.
    missingId: {
      // Setting id before each lookup lets the throw name the exact absent view. For example, if
      // avValue and avValueTV are found but avValueUnit is not, id still holds R.id.avValueUnit
      // when the break runs, and the message names that ID.
      id = R.id.avValue;
      // findChildViewById returns null when no view with this ID is found under rootView. The
      // result type is inferred from the local variable, so a view of a different class under this
      // ID throws ClassCastException here instead of yielding null.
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

      // Layout IDs with underscores, such as ll_avg_value, are bound to camel-case fields, so a
      // layout search must use the underscore form.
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

      // Last of the lookups. Adding a view needs a new block here plus a field, a constructor
      // parameter and a constructor argument, all kept in the same order.
      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only when all 25 lookups returned views. The arguments must follow the
      // constructor's parameter order exactly, since several neighbouring parameters share a type
      // and a swap would still compile.
      return new FragmentStatusBloodGlucoseDayBinding((LinearLayout) rootView, avValue, avValueTV,
          avValueUnit, beforeTime, dataContent, image, lineChart, llAvgValue, llMaxValue,
          llMinValue, llMonitoringResultsValue, loading, maxValue, maxValueTV, maxValueUnit,
          minValue, minValueTV, minValueUnit, monitoringResultsValue, nextTime, nowTime,
          nowTimeDetails, nowValue, scrollView, valueUnit);
    }
    // getResourceName gives the name in package:type/entry form, so the message shows something
    // like id/avValueUnit with its package prefix instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, and no partly bound instance is ever
    // returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
