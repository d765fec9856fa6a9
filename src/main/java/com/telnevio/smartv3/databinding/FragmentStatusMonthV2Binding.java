/*
 * Gives typed access to the views of the fragment_status_month_v2 layout, so callers reach each
 * child through a field instead of looking it up again. Both inflate overloads inflate that layout
 * and pass its root to bind. bind looks up every required child by ID in a fixed order and stops
 * at the first one that is absent, throwing an exception that names that ID. Only when all
 * twenty-one children are found does bind call the private constructor, so every public field is
 * set and non-null afterwards. The layout's root must be a LinearLayout, which getRoot hands back.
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

public final class FragmentStatusMonthV2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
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

  /**
   * Bound from R.id.step_v2_calories_value; the field name is that snake_case ID written in camel
   * case, and the same holds for stepV2DistanceValue.
   */
  @NonNull
  public final DINCondBold stepV2CaloriesValue;

  @NonNull
  public final DINCondBold stepV2DistanceValue;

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

  private FragmentStatusMonthV2Binding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChartView barChart, @NonNull ImageButton beforeTime,
      @NonNull LinearLayout dataContent, @NonNull ImageView image, @NonNull RelativeLayout loading,
      @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull LinearLayout oneLl, @NonNull PFMedium oneTV, @NonNull PFMedium oneUnit,
      @NonNull DINCondBold oneValue, @NonNull NestedScrollView scrollView,
      @NonNull DINCondBold stepV2CaloriesValue, @NonNull DINCondBold stepV2DistanceValue,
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
    this.stepV2CaloriesValue = stepV2CaloriesValue;
    this.stepV2DistanceValue = stepV2DistanceValue;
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

  @NonNull
  public static FragmentStatusMonthV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to build layout params from, so the layout_
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusMonthV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attaching is left false because inflate
    // with attach true returns the parent rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.fragment_status_month_v2, parent, false);
    // The caller must supply a non-null parent whenever attachToParent is true, because addView is
    // called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusMonthV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed, which the code below the block reports.
    int id;
    // Each failed lookup breaks out of this block, skipping the return. Control reaches the throw
    // below only by that route.
    missingId: {
      // Lookups run in this order and the first absent view ends the search. For example, if both
      // image and valueUnit were absent, the exception would name image, because image is checked
      // earlier.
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

      id = R.id.step_v2_calories_value;
      DINCondBold stepV2CaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (stepV2CaloriesValue == null) {
        break missingId;
      }

      id = R.id.step_v2_distance_value;
      DINCondBold stepV2DistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (stepV2DistanceValue == null) {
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

      // The root is cast to LinearLayout here, so binding a root of any other view type throws
      // ClassCastException, even when every child was found.
      return new FragmentStatusMonthV2Binding((LinearLayout) rootView, barChart, beforeTime,
          dataContent, image, loading, nextTime, nowTime, nowTimeDetails, nowValue, oneLl, oneTV,
          oneUnit, oneValue, scrollView, stepV2CaloriesValue, stepV2DistanceValue, twoLl, twoTV,
          twoUnit, twoValue, valueUnit);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form so the
    // message names the view. The local variable shares the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means a caller never receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
