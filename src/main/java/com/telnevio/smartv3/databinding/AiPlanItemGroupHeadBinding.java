/*
 * Holds typed references to the views of the ai_plan_item_group_head layout: a LinearLayout root
 * with a PFMedium child and a ViewPager2 child. Callers either inflate the layout through one of
 * the two inflate methods or pass an already inflated view to bind. Every path ends in bind, which
 * looks up each child by id and builds one holder with final fields.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiPlanItemGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium planWeekTv;

  @NonNull
  public final ViewPager2 viewPager;

  private AiPlanItemGroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium planWeekTv, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.planWeekTv = planWeekTv;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPlanItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPlanItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be resolved against it, while false keeps the
    // inflater from attaching. The addView below attaches only when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.ai_plan_item_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPlanItemGroupHeadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If plan_week_tv is found but view_pager is not, id still equals R.id.view_pager on exit, so
    // the thrown message names that view.
    missingId: {
      id = R.id.plan_week_tv;
      PFMedium planWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (planWeekTv == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new AiPlanItemGroupHeadBinding((LinearLayout) rootView, planWeekTv, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
