/*
 * Holds typed references to the views of the fragment_status_pressure_month layout so callers
 * reach them through fields instead of repeated lookups. A caller either inflates the layout
 * through one of the two inflate overloads, both of which end in bind, or passes an already
 * inflated tree straight to bind. bind resolves each of the nineteen required children by id. Only
 * when all are found does it build the holder; otherwise it throws, naming the first id that was
 * absent.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomBarChartView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentStatusPressureMonthBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object handed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so a binding always refers to the
   * views of the single tree it was bound to; inflating again needs a new binding.
   */
  @NonNull
  public final CustomBarChartView barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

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
  public final LinearLayout oneLl;

  @NonNull
  public final PFMedium oneTV;

  @NonNull
  public final PFMedium oneUnit;

  @NonNull
  public final DINCondBold oneValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout twoLl;

  @NonNull
  public final PFMedium twoTV;

  @NonNull
  public final PFMedium twoUnit;

  @NonNull
  public final DINCondBold twoValue;

  @NonNull
  public final PFMedium valueUnit;

  private FragmentStatusPressureMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChartView barChart, @NonNull ImageButton beforeTime,
      @NonNull LinearLayout dataContent, @NonNull ImageView image, @NonNull RelativeLayout loading,
      @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull LinearLayout oneLl, @NonNull PFMedium oneTV, @NonNull PFMedium oneUnit,
      @NonNull DINCondBold oneValue, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout twoLl, @NonNull PFMedium twoTV, @NonNull PFMedium twoUnit,
      @NonNull DINCondBold twoValue, @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.oneLl = oneLl;
    this.oneTV = oneTV;
    this.oneUnit = oneUnit;
    this.oneValue = oneValue;
    this.scrollView = scrollView;
    this.twoLl = twoLl;
    this.twoTV = twoTV;
    this.twoUnit = twoUnit;
    this.twoValue = twoValue;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentStatusPressureMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusPressureMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so parent only supplies the root's layout
    // params here; the attach itself is done by hand below.
    View root = inflater.inflate(R.layout.fragment_status_pressure_month, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after the attach, so a layout missing a required view still throws even though its
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatusPressureMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block straight to the throw below, with id
    // still holding the id that failed. Falling through to the return means every view was found.
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so if both beforeTime and
      // valueUnit are absent, only beforeTime is reported.
      id = R.id.barChart;
      // Searches rootView's descendants. The result is cast to the declared variable type, so a
      // view with this id but another class fails with ClassCastException rather than returning
      // null.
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
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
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

      id = R.id.oneLl;
      LinearLayout oneLl = ViewBindings.findChildViewById(rootView, id);
      if (oneLl == null) {
        break missingId;
      }

      id = R.id.oneTV;
      PFMedium oneTV = ViewBindings.findChildViewById(rootView, id);
      if (oneTV == null) {
        break missingId;
      }

      id = R.id.oneUnit;
      PFMedium oneUnit = ViewBindings.findChildViewById(rootView, id);
      if (oneUnit == null) {
        break missingId;
      }

      id = R.id.oneValue;
      DINCondBold oneValue = ViewBindings.findChildViewById(rootView, id);
      if (oneValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.twoLl;
      LinearLayout twoLl = ViewBindings.findChildViewById(rootView, id);
      if (twoLl == null) {
        break missingId;
      }

      id = R.id.twoTV;
      PFMedium twoTV = ViewBindings.findChildViewById(rootView, id);
      if (twoTV == null) {
        break missingId;
      }

      id = R.id.twoUnit;
      PFMedium twoUnit = ViewBindings.findChildViewById(rootView, id);
      if (twoUnit == null) {
        break missingId;
      }

      id = R.id.twoValue;
      DINCondBold twoValue = ViewBindings.findChildViewById(rootView, id);
      if (twoValue == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout; any other root type fails here, only
      // after all child lookups have succeeded.
      return new FragmentStatusPressureMonthBinding((LinearLayout) rootView, barChart, beforeTime,
          dataContent, image, loading, nextTime, nowTime, nowTimeDetails, nowValue, oneLl, oneTV,
          oneUnit, oneValue, scrollView, twoLl, twoTV, twoUnit, twoValue, valueUnit);
    }
    // Turns the failed numeric id into its resource name in package:type/entry form so the message
    // names the view. The label and this local share the name missingId but live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
