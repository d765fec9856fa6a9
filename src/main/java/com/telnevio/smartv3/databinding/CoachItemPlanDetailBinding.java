/*
 * Builds a typed holder for the coach_item_plan_detail layout, whose root is a LinearLayout
 * holding two ImageView views, five PFMedium views and a ProgressBar. Both inflate overloads
 * create the view tree and pass it to bind. bind looks up each child by id in a fixed order and
 * either returns a binding with every field set or throws an exception naming the first id it
 * could not find. The binding keeps only these final references, so a caller can read any field as
 * soon as inflate or bind returns.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class CoachItemPlanDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it, and bind fills it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlanDetailImage;

  @NonNull
  public final PFMedium planCumulativeCaloriesTv;

  @NonNull
  public final PFMedium planCumulativeExerciseTimeTv;

  @NonNull
  public final PFMedium planCumulativeMetsTv;

  @NonNull
  public final ImageView planDetailArrowIv;

  @NonNull
  public final PFMedium planDetailCompletedTv;

  @NonNull
  public final PFMedium planDetailDayTv;

  @NonNull
  public final ProgressBar planDetailProgress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private CoachItemPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPlanDetailImage, @NonNull PFMedium planCumulativeCaloriesTv,
      @NonNull PFMedium planCumulativeExerciseTimeTv, @NonNull PFMedium planCumulativeMetsTv,
      @NonNull ImageView planDetailArrowIv, @NonNull PFMedium planDetailCompletedTv,
      @NonNull PFMedium planDetailDayTv, @NonNull ProgressBar planDetailProgress) {
    this.rootView = rootView;
    this.ivPlanDetailImage = ivPlanDetailImage;
    this.planCumulativeCaloriesTv = planCumulativeCaloriesTv;
    this.planCumulativeExerciseTimeTv = planCumulativeExerciseTimeTv;
    this.planCumulativeMetsTv = planCumulativeMetsTv;
    this.planDetailArrowIv = planDetailArrowIv;
    this.planDetailCompletedTv = planDetailCompletedTv;
    this.planDetailDayTv = planDetailDayTv;
    this.planDetailProgress = planDetailProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no container to build layout
   * params from, and nothing is attached.
   */
  @NonNull
  public static CoachItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false as attach makes the inflater return the layout's own root rather than parent,
    // which bind needs. parent still shapes the root's layout params, and attaching is done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coach_item_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemPlanDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that failed. For
    // example, if plan_cumulative_mets_tv is absent, the first three lookups succeed and id leaves
    // the block as R.id.plan_cumulative_mets_tv.
    missingId: {
      id = R.id.iv_plan_detail_image;
      // findChildViewById searches the root's children, not the root itself. Each result's type is
      // inferred from the local variable, so a view of another class under this id fails with
      // ClassCastException instead of returning null.
      ImageView ivPlanDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPlanDetailImage == null) {
        break missingId;
      }

      id = R.id.plan_cumulative_calories_tv;
      PFMedium planCumulativeCaloriesTv = ViewBindings.findChildViewById(rootView, id);
      if (planCumulativeCaloriesTv == null) {
        break missingId;
      }

      id = R.id.plan_cumulative_exercise_time_tv;
      PFMedium planCumulativeExerciseTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (planCumulativeExerciseTimeTv == null) {
        break missingId;
      }

      id = R.id.plan_cumulative_mets_tv;
      PFMedium planCumulativeMetsTv = ViewBindings.findChildViewById(rootView, id);
      if (planCumulativeMetsTv == null) {
        break missingId;
      }

      id = R.id.plan_detail_arrow_iv;
      ImageView planDetailArrowIv = ViewBindings.findChildViewById(rootView, id);
      if (planDetailArrowIv == null) {
        break missingId;
      }

      id = R.id.plan_detail_completed_tv;
      PFMedium planDetailCompletedTv = ViewBindings.findChildViewById(rootView, id);
      if (planDetailCompletedTv == null) {
        break missingId;
      }

      id = R.id.plan_detail_day_tv;
      PFMedium planDetailDayTv = ViewBindings.findChildViewById(rootView, id);
      if (planDetailDayTv == null) {
        break missingId;
      }

      id = R.id.plan_detail_progress;
      ProgressBar planDetailProgress = ViewBindings.findChildViewById(rootView, id);
      if (planDetailProgress == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new CoachItemPlanDetailBinding((LinearLayout) rootView, ivPlanDetailImage,
          planCumulativeCaloriesTv, planCumulativeExerciseTimeTv, planCumulativeMetsTv,
          planDetailArrowIv, planDetailCompletedTv, planDetailDayTv, planDetailProgress);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, so the message
    // tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
