/*
 * Binds activity_coach_plan_detail, a LinearLayout root that holds a RecyclerView and two PFMedium
 * text views. Both inflate methods pass the inflated tree to bind, which resolves the three
 * children and returns a binding only when all are present. The root object is exposed twice,
 * through getRoot and as the public background field.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityCoachPlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final RecyclerView planDetailRecycler;

  @NonNull
  public final PFMedium planDetailTitle;

  @NonNull
  public final PFMedium planDetailValue;

  private ActivityCoachPlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull RecyclerView planDetailRecycler,
      @NonNull PFMedium planDetailTitle, @NonNull PFMedium planDetailValue) {
    this.rootView = rootView;
    this.background = background;
    this.planDetailRecycler = planDetailRecycler;
    this.planDetailTitle = planDetailTitle;
    this.planDetailValue = planDetailValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation by addView, so a null parent is valid only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_coach_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachPlanDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails with
      // ClassCastException even when every child is present.
      LinearLayout background = (LinearLayout) rootView;

      // Lookups run plan_detail_recycler, plan_detail_title, plan_detail_value. A layout missing
      // both title and value reports only plan_detail_title.
      RecyclerView planDetailRecycler = ViewBindings.findChildViewById(rootView, R.id.plan_detail_recycler);
      if (planDetailRecycler == null) {
        id = R.id.plan_detail_recycler;
        break missingId;
      }

      PFMedium planDetailTitle = ViewBindings.findChildViewById(rootView, R.id.plan_detail_title);
      if (planDetailTitle == null) {
        id = R.id.plan_detail_title;
        break missingId;
      }

      PFMedium planDetailValue = ViewBindings.findChildViewById(rootView, R.id.plan_detail_value);
      if (planDetailValue == null) {
        id = R.id.plan_detail_value;
        break missingId;
      }

      return new ActivityCoachPlanDetailBinding((LinearLayout) rootView, background,
          planDetailRecycler, planDetailTitle, planDetailValue);
    }
    // The resource name of the first missing ID becomes the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
