/*
 * Binds the views of the fragment_status_month layout to typed public fields. Either inflate path
 * builds the tree from that layout and then defers to bind. bind fetches nineteen child views by
 * id, one after another, and only if all are present wraps them with the root in a new binding.
 * Callers holding a tree that is already inflated can call bind themselves. A missing view ends
 * construction with an exception, so a binding never holds a null field.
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

public final class FragmentStatusMonthBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the very view bind was given,
   * cast to LinearLayout.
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

  /**
   * Only bind calls this, after checking each view, and it passes arguments in field order; adding
   * a view means changing the field, this signature and that call together.
   */
  private FragmentStatusMonthBinding(@NonNull LinearLayout rootView,
      @NonNull CustomBarChartView barChart, @NonNull ImageButton beforeTime,
      @NonNull LinearLayout dataContent, @NonNull ImageView image,
      @NonNull RelativeLayout loading, @NonNull ImageButton nextTime,
      @NonNull PFMedium nowTime, @NonNull DINCondBold nowTimeDetails,
      @NonNull DINCondBold nowValue, @NonNull LinearLayout oneLl, @NonNull PFMedium oneTV,
      @NonNull PFMedium oneUnit, @NonNull DINCondBold oneValue,
      @NonNull NestedScrollView scrollView, @NonNull LinearLayout twoLl,
      @NonNull PFMedium twoTV, @NonNull PFMedium twoUnit, @NonNull DINCondBold twoValue,
      @NonNull PFMedium valueUnit) {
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
    // Returns the top-level view; every public field refers to a view found under it.
    return rootView;
  }

  @NonNull
  public static FragmentStatusMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater makes no layout params for the root, and its XML
    // layout attributes take effect only once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, because inflating with true would
    // return parent rather than the layout's root, and bind needs that root.
    View root = inflater.inflate(R.layout.fragment_status_month, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups go in this order and the block exits at the first null, so when both oneLl and
      // twoLl are missing, only oneLl is reported.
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

      // The oneLl, oneTV, oneUnit and oneValue group and the twoLl, twoTV, twoUnit and twoValue
      // group below are looked up separately, and each of the eight views must be present.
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

      // Runs only when all nineteen lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout; a different root type throws ClassCastException.
      return new FragmentStatusMonthBinding((LinearLayout) rootView, barChart, beforeTime,
          dataContent, image, loading, nextTime, nowTime, nowTimeDetails, nowValue, oneLl,
          oneTV, oneUnit, oneValue, scrollView, twoLl, twoTV, twoUnit, twoValue, valueUnit);
    }
    // The name comes back as "package:type/entry". For example, a layout without twoLl produces
    // "Missing required view with ID: com.telnevio.smartv3:id/twoLl".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; id still holds the failed step's resource id, since
    // each step sets id before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
