/*
 * Binds the eleven named views of the fragment_status_blood_glucose2_month layout to typed final
 * fields on a LinearLayout root. The views include a bar chart, a vertical segmented bar, previous
 * and next image buttons, time and value labels, a RelativeLayout named loading and a scroll view.
 * Both inflate overloads end in bind, which looks each child up in a fixed order. It returns a
 * binding only when all eleven are present. The first absent child stops the lookups and is
 * reported by resource name in a NullPointerException, so a layout that drops or renames any of
 * these IDs fails inside bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomBarChartView;
import com.telnevio.smartv3.view.segmentedbar.VerticalSegmentedBarView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentStatusBloodGlucose2MonthBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it received to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomBarChartView barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final VerticalSegmentedBarView segmentedbar;

  @NonNull
  public final PFMedium valueUnit;

  private FragmentStatusBloodGlucose2MonthBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChartView barChart, @NonNull ImageButton beforeTime,
      @NonNull LinearLayout dataContent, @NonNull RelativeLayout loading,
      @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull NestedScrollView scrollView, @NonNull VerticalSegmentedBarView segmentedbar,
      @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.scrollView = scrollView;
    this.segmentedbar = segmentedbar;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBloodGlucose2MonthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBloodGlucose2MonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself, so the inflated root is what bind receives. When
    // attachToParent is true, addView does the attaching, and a null parent then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_status_blood_glucose2_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBloodGlucose2MonthBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // Lookups run in field order, and the first failure ends them. A layout missing both
      // barChart and valueUnit therefore reports only barChart.
      id = R.id.barChart;
      CustomBarChartView barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.dataContent;
      // dataContent and the root are both LinearLayouts but never the same view. The lookup
      // searches only the root's descendants, not the root.
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading is a RelativeLayout found by ID like the rest; its absence aborts the binding just
      // as a missing chart would.
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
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
      // The NestedScrollView is bound as a separate field even if other bound views sit inside it.
      // The lookup descends through the whole subtree below the root.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.segmentedbar;
      VerticalSegmentedBarView segmentedbar = ViewBindings.findChildViewById(rootView, id);
      if (segmentedbar == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // The root cast comes after all eleven lookups. A missing child is therefore reported before
      // a root of the wrong type would throw ClassCastException.
      return new FragmentStatusBloodGlucose2MonthBinding((LinearLayout) rootView, barChart,
          beforeTime, dataContent, loading, nextTime, nowTime, nowTimeDetails, nowValue, scrollView,
          segmentedbar, valueUnit);
    }
    // id still holds the view whose lookup failed, e.g. a missing nowValue gives "Missing required
    // view with ID: com.telnevio.smartv3:id/nowValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
