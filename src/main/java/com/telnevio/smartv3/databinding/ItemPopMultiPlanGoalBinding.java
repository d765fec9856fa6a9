/*
 * Binds the item_pop_multi_plan_goal layout, whose root is a LinearLayout, to typed fields for a
 * line view and two PFMedium text views. Both inflate overloads end in bind, which can also wrap a
 * root inflated elsewhere. bind resolves every child before it calls the private constructor, so a
 * returned binding never holds a null field.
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

public final class ItemPopMultiPlanGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View itemLineView;

  @NonNull
  public final PFMedium tvTime;

  @NonNull
  public final PFMedium tvValue;

  private ItemPopMultiPlanGoalBinding(@NonNull LinearLayout rootView, @NonNull View itemLineView,
      @NonNull PFMedium tvTime, @NonNull PFMedium tvValue) {
    this.rootView = rootView;
    this.itemLineView = itemLineView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMultiPlanGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMultiPlanGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. attachToRoot
    // stays false and attaching happens below, where a true attachToParent with a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_pop_multi_plan_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMultiPlanGoalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // On a break, id still holds the id that failed, because it is set before each lookup. If both
    // tv_time and tv_value are missing, the message names tv_time.
    missingId: {
      id = R.id.item_line_view;
      View itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemPopMultiPlanGoalBinding((LinearLayout) rootView, itemLineView, tvTime,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
