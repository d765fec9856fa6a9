/*
 * Binds the views of the fragment_status_blood_oxygen_day layout to typed final fields, with the
 * same 25 field names, view types and order of checks as the blood glucose week binding. Both
 * inflate methods inflate the layout without attaching it and then call bind on its root,
 * optionally adding that root to the given parent. bind looks up each child by id, and the first
 * lookup that returns null ends the search with a NullPointerException carrying that id's resource
 * name. An instance exists only when every lookup succeeded.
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
 * All state is final and set once; the private constructor is reached only from bind after its
 * checks pass.
 */
public final class FragmentStatusBloodOxygenDayBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to LinearLayout; getRoot returns this same object.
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

  /**
   * A chart view from the MPAndroidChart library; this class only locates it and sets no data or
   * styling on it.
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

  /**
   * The camel-cased name derives from R.id.monitoring_results_value, so the field name and the id
   * it is looked up by differ in spelling.
   */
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
   * Assigns its arguments without checking them, relying on bind to have passed only views that
   * were found.
   */
  private FragmentStatusBloodOxygenDayBinding(@NonNull LinearLayout rootView,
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

  /**
   * Returns the exact root given to bind, which is the same view inflate produced and may have
   * added to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the root's layout_ attributes produce no LayoutParams until
   * the caller provides some when adding the view.
   */
  @NonNull
  public static FragmentStatusBloodOxygenDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent is optional, but only when attachToParent is false; with true and a null parent the
   * addView call throws a NullPointerException.
   */
  @NonNull
  public static FragmentStatusBloodOxygenDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root; with true the inflater would
    // return parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_status_blood_oxygen_day, parent, false);
    // Attachment is done by hand after inflation, so bind always receives the layout root
    // whichever way the flag is set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup stores its id in id before searching, so when a view is missing the labeled block
   * is left with id naming it. For example, if every view up to nextTime is found but nowTime is
   * not, id equals R.id.nowTime at the break and the exception names that id.
   */
  @NonNull
  public static FragmentStatusBloodOxygenDayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from anywhere inside this block skips the constructor call and continues at the
    // exception code after it.
    missingId: {
      id = R.id.avValue;
      // Returns null when no matching view exists; a view of the wrong class under this id instead
      // fails the implicit cast with a ClassCastException.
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

      // Runs only when all 25 views were found; the LinearLayout cast can still fail with
      // ClassCastException if the layout root has another type.
      return new FragmentStatusBloodOxygenDayBinding((LinearLayout) rootView, avValue, avValueTV,
          avValueUnit, beforeTime, dataContent, image, lineChart, llAvgValue, llMaxValue,
          llMinValue, llMonitoringResultsValue, loading, maxValue, maxValueTV, maxValueUnit,
          minValue, minValueTV, minValueUnit, monitoringResultsValue, nextTime, nowTime,
          nowTimeDetails, nowValue, scrollView, valueUnit);
    }
    // Converts the id from the failing lookup into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ensures bind never returns null, which keeps the @NonNull result of both
    // inflate methods true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
