/*
 * Binds the ai_coach_plan_goal layout, whose only required child is the RecyclerView llChoices.
 * inflate builds the tree and calls bind. bind finds the RecyclerView, casts the root to
 * LinearLayout and builds the binding. If the list view is absent, bind throws instead of
 * returning.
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

public final class AiCoachPlanGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RecyclerView llChoices;

  @NonNull
  public final LinearLayout rootView;

  private AiCoachPlanGoalBinding(@NonNull LinearLayout rootView_, @NonNull RecyclerView llChoices,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.llChoices = llChoices;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AiCoachPlanGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachPlanGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root passed to bind. The
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.ai_coach_plan_goal, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachPlanGoalBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.ll_choices;
      RecyclerView llChoices = ViewBindings.findChildViewById(rootView, id);
      if (llChoices == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout; this happens only after
      // ll_choices has been found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new AiCoachPlanGoalBinding((LinearLayout) rootView, llChoices, rootView_);
    }
    // The only id that can reach this point is ll_choices.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
