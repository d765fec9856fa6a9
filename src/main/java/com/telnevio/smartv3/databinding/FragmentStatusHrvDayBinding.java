/*
 * Gives typed access to the views of the fragment_status_hrv_day layout. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up each required child by id in a
 * fixed order and passes all of them, with the root, to the private constructor. Code can also
 * call bind directly on a tree that is already inflated. A binding exists only when every lookup
 * succeeds; otherwise bind throws, so each public field refers to a found view for the life of the
 * object.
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

public final class FragmentStatusHrvDayBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same view that bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final LinearLayout llHrvInfo;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final PFMedium maxUnit;

  @NonNull
  public final DINCondBold maxValue;

  @NonNull
  public final PFMedium maxValueTV;

  @NonNull
  public final PFMedium minHrTV;

  @NonNull
  public final PFMedium minUnit;

  @NonNull
  public final DINCondBold minValue;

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
   * Only bind calls this, after checking every argument, so no field is ever null; the parameter
   * order follows the field order and must match the call in bind.
   */
  private FragmentStatusHrvDayBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull ImageView image, @NonNull LineChart lineChart, @NonNull LinearLayout llHrvInfo,
      @NonNull RelativeLayout loading, @NonNull PFMedium maxUnit, @NonNull DINCondBold maxValue,
      @NonNull PFMedium maxValueTV, @NonNull PFMedium minHrTV, @NonNull PFMedium minUnit,
      @NonNull DINCondBold minValue, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.lineChart = lineChart;
    this.llHrvInfo = llHrvInfo;
    this.loading = loading;
    this.maxUnit = maxUnit;
    this.maxValue = maxValue;
    this.maxValueTV = maxValueTV;
    this.minHrTV = minHrTV;
    this.minUnit = minUnit;
    this.minValue = minValue;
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
    // Hands back the top-level view, which a fragment can return as its content; every child field
    // refers to a view found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentStatusHrvDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's own
    // layout attributes from XML are not applied until something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusHrvDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to create layout params, but it returns
    // the inflated root instead of parent, which bind needs; attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_status_hrv_day, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusHrvDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in this fixed order and stop at the first miss, so if both image and loading
      // are absent, the exception names image.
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

      // The id resource is ll_hrv_info while the field is llHrvInfo, so an error for this view
      // prints the id name, not the field name.
      id = R.id.ll_hrv_info;
      LinearLayout llHrvInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHrvInfo == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.maxUnit;
      PFMedium maxUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxUnit == null) {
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

      id = R.id.minHrTV;
      PFMedium minHrTV = ViewBindings.findChildViewById(rootView, id);
      if (minHrTV == null) {
        break missingId;
      }

      id = R.id.minUnit;
      PFMedium minUnit = ViewBindings.findChildViewById(rootView, id);
      if (minUnit == null) {
        break missingId;
      }

      id = R.id.minValue;
      DINCondBold minValue = ViewBindings.findChildViewById(rootView, id);
      if (minValue == null) {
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

      // Reached only after all eighteen lookups returned views. The cast assumes the layout's root
      // is a LinearLayout; any other root type throws ClassCastException here.
      return new FragmentStatusHrvDayBinding((LinearLayout) rootView, beforeTime, dataContent,
          image, lineChart, llHrvInfo, loading, maxUnit, maxValue, maxValueTV, minHrTV, minUnit,
          minValue, nextTime, nowTime, nowTimeDetails, nowValue, scrollView, valueUnit);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing loading view yields
    // "Missing required view with ID: com.telnevio.smartv3:id/loading".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding keeps every @NonNull field filled; id still
    // holds the resource id from the failed step, because each step assigns it before its lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
