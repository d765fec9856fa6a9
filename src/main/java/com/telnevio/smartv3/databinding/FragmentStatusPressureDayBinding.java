/*
 * Binds the views of the fragment_status_pressure_day layout to fifteen typed fields. Either
 * inflate overload inflates that layout and hands its root to bind. bind finds each child by ID in
 * a fixed order, starting with avTV, and throws at the first missing one, naming that ID. Only a
 * complete set of lookups reaches the private constructor, so every field is non-null once bind
 * returns, and getRoot returns the root LinearLayout.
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

public final class FragmentStatusPressureDayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium avTV;

  @NonNull
  public final DINCondBold aveValue;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium twoTV;

  @NonNull
  public final PFMedium twoUnit;

  @NonNull
  public final DINCondBold twoValue;

  /**
   * Reached only from bind after all fifteen lookups succeed, so none of its arguments is null.
   */
  private FragmentStatusPressureDayBinding(@NonNull LinearLayout rootView, @NonNull PFMedium avTV,
      @NonNull DINCondBold aveValue, @NonNull CustomBarChartView barChart,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent, @NonNull ImageView image,
      @NonNull RelativeLayout loading, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium twoTV, @NonNull PFMedium twoUnit,
      @NonNull DINCondBold twoValue) {
    this.rootView = rootView;
    this.avTV = avTV;
    this.aveValue = aveValue;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.scrollView = scrollView;
    this.twoTV = twoTV;
    this.twoUnit = twoUnit;
    this.twoValue = twoValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusPressureDayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the layout's root are not resolved against
    // any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusPressureDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false even when a parent is given: the parent still supplies layout params,
    // while inflate returns the inflated root that bind needs instead of the parent.
    View root = inflater.inflate(R.layout.fragment_status_pressure_day, parent, false);
    // A null parent combined with attachToParent true fails at addView, so callers that ask to
    // attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusPressureDayBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still names the view whose
    // lookup failed.
    int id;
    missingId: {
      // avTV is looked up first. If, say, both avTV and twoValue were absent, the exception would
      // report avTV, since the search stops at the first failure.
      id = R.id.avTV;
      PFMedium avTV = ViewBindings.findChildViewById(rootView, id);
      if (avTV == null) {
        break missingId;
      }

      id = R.id.aveValue;
      DINCondBold aveValue = ViewBindings.findChildViewById(rootView, id);
      if (aveValue == null) {
        break missingId;
      }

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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after all the children were found.
      return new FragmentStatusPressureDayBinding((LinearLayout) rootView, avTV, aveValue, barChart,
          beforeTime, dataContent, image, loading, nextTime, nowTime, nowTimeDetails, nowValue,
          scrollView, twoTV, twoUnit, twoValue);
    }
    // This line runs only after a break. The variable holds the ID's readable package:type/entry
    // name, and its name is separate from the block label of the same spelling.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as this exception, so no caller is handed a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
