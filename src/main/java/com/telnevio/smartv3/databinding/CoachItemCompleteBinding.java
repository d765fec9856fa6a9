/*
 * Binds the coach_item_complete layout, a LinearLayout root with one required Button. With only
 * one child to find, bind checks it inline instead of through a labeled block. Both inflate
 * overloads lead into bind, so a binding exists only when the button was found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class CoachItemCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button coachItemCreatePlan;

  private CoachItemCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull Button coachItemCreatePlan) {
    this.rootView = rootView;
    this.coachItemCreatePlan = coachItemCreatePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sets layout parameters here. Attaching is a separate addView call, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.coach_item_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemCompleteBinding bind(@NonNull View rootView) {
    // If the button is absent, the message names coach_item_create_plan. The id is written out
    // twice, so a rename must change both places.
    Button coachItemCreatePlan = ViewBindings.findChildViewById(rootView, R.id.coach_item_create_plan);
    if (coachItemCreatePlan == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.coach_item_create_plan)));
    }

    return new CoachItemCompleteBinding((LinearLayout) rootView, coachItemCreatePlan);
  }
}
