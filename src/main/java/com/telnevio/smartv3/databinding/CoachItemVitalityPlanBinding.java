/*
 * Builds a typed holder for the coach_item_vitality_plan layout: a LinearLayout root with three
 * PFMedium views. Inflation always goes through bind, which looks the three ids up in order. It
 * either returns a fully filled binding or throws an exception naming the first id that is absent.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class CoachItemVitalityPlanBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind fills it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium vitalityPlanDaysTv;

  @NonNull
  public final PFMedium vitalityPlanGoalTv;

  @NonNull
  public final PFMedium vitalityPlanWeekTv;

  private CoachItemVitalityPlanBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium vitalityPlanDaysTv, @NonNull PFMedium vitalityPlanGoalTv,
      @NonNull PFMedium vitalityPlanWeekTv) {
    this.rootView = rootView;
    this.vitalityPlanDaysTv = vitalityPlanDaysTv;
    this.vitalityPlanGoalTv = vitalityPlanGoalTv;
    this.vitalityPlanWeekTv = vitalityPlanWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemVitalityPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemVitalityPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root, not parent. The addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coach_item_vitality_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemVitalityPlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Because id is set before each lookup, a break leaves it naming the missing view. With days
    // and goal present but week absent, id ends as R.id.vitality_plan_week_tv.
    missingId: {
      id = R.id.vitality_plan_days_tv;
      PFMedium vitalityPlanDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (vitalityPlanDaysTv == null) {
        break missingId;
      }

      id = R.id.vitality_plan_goal_tv;
      PFMedium vitalityPlanGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (vitalityPlanGoalTv == null) {
        break missingId;
      }

      id = R.id.vitality_plan_week_tv;
      PFMedium vitalityPlanWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (vitalityPlanWeekTv == null) {
        break missingId;
      }

      // Reached only once all three views are found; the cast fails with ClassCastException if the
      // layout root is some other type.
      return new CoachItemVitalityPlanBinding((LinearLayout) rootView, vitalityPlanDaysTv,
          vitalityPlanGoalTv, vitalityPlanWeekTv);
    }
    // The numeric id is turned into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
