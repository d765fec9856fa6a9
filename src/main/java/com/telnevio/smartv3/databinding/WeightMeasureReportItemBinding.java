/*
 * Binds a report row layout with a LinearLayout root to nine child views: an ExpandableLayout, two
 * TintImageView icons, a RecyclerView, a CircleThumbSegmentedBarView and four text views. The
 * inflate overloads build the tree and delegate to bind, which may also take a tree inflated
 * elsewhere. bind checks each child in a set order and stops at the first missing one, throwing
 * with its resource name. Only if every lookup succeeds does it return a binding holding all ten
 * views, which callers then read through the public fields.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ExpandableLayout;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.segmentedbar.CircleThumbSegmentedBarView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class WeightMeasureReportItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TintImageView ivIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircleThumbSegmentedBarView sbv;

  @NonNull
  public final TintImageView switcher;

  @NonNull
  public final PFMedium tvLevel;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final DINCondBold tvTips;

  @NonNull
  public final PFMedium tvValue;

  /**
   * Private, so a binding can come only from bind, after all nine child lookups have returned
   * non-null.
   */
  private WeightMeasureReportItemBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull TintImageView ivIcon,
      @NonNull RecyclerView recyclerView, @NonNull CircleThumbSegmentedBarView sbv,
      @NonNull TintImageView switcher, @NonNull PFMedium tvLevel, @NonNull PFMedium tvName,
      @NonNull DINCondBold tvTips, @NonNull PFMedium tvValue) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.ivIcon = ivIcon;
    this.recyclerView = recyclerView;
    this.sbv = sbv;
    this.switcher = switcher;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightMeasureReportItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightMeasureReportItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still gives the root layout params built from parent.
    // Adding to parent is done explicitly, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.weight_measure_report_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightMeasureReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the code after this block, and id then holds that view's ID.
    // For example, if both sbv and tv_value were missing, only sbv would be reported, because it
    // is checked first.
    missingId: {
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      TintImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sbv;
      CircleThumbSegmentedBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      id = R.id.switcher;
      TintImageView switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.tv_level;
      PFMedium tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      DINCondBold tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // This is reached only once all nine children are found. The root must be a LinearLayout or
      // this cast throws ClassCastException.
      return new WeightMeasureReportItemBinding((LinearLayout) rootView, expandableLayout, ivIcon,
          recyclerView, sbv, switcher, tvLevel, tvName, tvTips, tvValue);
    }
    // The resource name of the ID left in id identifies which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
