/*
 * Builds and holds the view references for the layout_weight_measure_report layout: the item
 * panel, the list, the segmented bar, the tab layout with its four tab items, and the three value
 * and unit text views. Inflation produces the root and bind resolves each child by id in a fixed
 * order. Each reference is final and is assigned exactly once in the private constructor, so a
 * holder exists only when every lookup succeeded. The first child that is missing aborts binding
 * with a NullPointerException naming that id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.segmentedbar.CircleThumbSegmentedBarView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutWeightMeasureReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llWeightMeasureItemPanel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleThumbSegmentedBarView sbvBmi;

  @NonNull
  public final TabItem tabAll;

  @NonNull
  public final TabItem tabHigh;

  @NonNull
  public final TabItem tabLow;

  @NonNull
  public final TabItem tabStandard;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final DINCondBold tvBfrValue;

  @NonNull
  public final PFMedium tvWeightUnit;

  @NonNull
  public final DINCondBold tvWeightValue;

  private LayoutWeightMeasureReportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llWeightMeasureItemPanel, @NonNull RecyclerView recyclerView,
      @NonNull CircleThumbSegmentedBarView sbvBmi, @NonNull TabItem tabAll,
      @NonNull TabItem tabHigh, @NonNull TabItem tabLow, @NonNull TabItem tabStandard,
      @NonNull TabLayout table, @NonNull DINCondBold tvBfrValue, @NonNull PFMedium tvWeightUnit,
      @NonNull DINCondBold tvWeightValue) {
    this.rootView = rootView;
    this.llWeightMeasureItemPanel = llWeightMeasureItemPanel;
    this.recyclerView = recyclerView;
    this.sbvBmi = sbvBmi;
    this.tabAll = tabAll;
    this.tabHigh = tabHigh;
    this.tabLow = tabLow;
    this.tabStandard = tabStandard;
    this.table = table;
    this.tvBfrValue = tvBfrValue;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightMeasureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightMeasureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and parent.addView below attaches it only on
    // request; a null parent therefore works only when attachToParent is false.
    View root = inflater.inflate(R.layout.layout_weight_measure_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightMeasureReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run top to bottom and stop at the first miss, so only one missing id is ever
    // reported. For example, if tab_high is absent, id holds R.id.tab_high when the block breaks,
    // tab_low and the later ids are never checked, and the message names tab_high.
    missingId: {
      id = R.id.ll_weight_measure_item_panel;
      // Each local gets the generic result of findChildViewById, so a view whose class does not
      // match the declared type fails with ClassCastException at this assignment rather than with
      // the missing-view message.
      LinearLayout llWeightMeasureItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (llWeightMeasureItemPanel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbv_bmi;
      CircleThumbSegmentedBarView sbvBmi = ViewBindings.findChildViewById(rootView, id);
      if (sbvBmi == null) {
        break missingId;
      }

      id = R.id.tab_all;
      TabItem tabAll = ViewBindings.findChildViewById(rootView, id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tab_high;
      TabItem tabHigh = ViewBindings.findChildViewById(rootView, id);
      if (tabHigh == null) {
        break missingId;
      }

      id = R.id.tab_low;
      TabItem tabLow = ViewBindings.findChildViewById(rootView, id);
      if (tabLow == null) {
        break missingId;
      }

      id = R.id.tab_standard;
      TabItem tabStandard = ViewBindings.findChildViewById(rootView, id);
      if (tabStandard == null) {
        break missingId;
      }

      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.tv_bfrValue;
      DINCondBold tvBfrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBfrValue == null) {
        break missingId;
      }

      id = R.id.tv_weightUnit;
      PFMedium tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weightValue;
      DINCondBold tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // Only reached after all eleven child lookups returned non-null, and the root must be a
      // LinearLayout for the cast to succeed.
      return new LayoutWeightMeasureReportBinding((LinearLayout) rootView, llWeightMeasureItemPanel,
          recyclerView, sbvBmi, tabAll, tabHigh, tabLow, tabStandard, table, tvBfrValue,
          tvWeightUnit, tvWeightValue);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, so the
    // message identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
