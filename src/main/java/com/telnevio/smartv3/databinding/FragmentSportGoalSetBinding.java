/*
 * Binds the views of the fragment_sport_goal_set layout to typed final fields: two buttons, a unit
 * label, a value label and a RecyclerView under a LinearLayout root. Callers either inflate the
 * layout through one of the inflate overloads, both of which end in bind, or pass an already
 * inflated root straight to bind. bind looks up every required child by ID before the constructor
 * runs, so a binding exists only when all five children were found. Otherwise it throws, naming
 * the first absent child.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportGoalSetBinding implements ViewBinding {
  /**
   * This is the same view bind received, cast to LinearLayout. Callers reach it only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button customerGoalBt;

  @NonNull
  public final PFMedium nowGoalUnit;

  @NonNull
  public final DINCondBold nowGoalValue;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Button startExerciseBt;

  private FragmentSportGoalSetBinding(@NonNull LinearLayout rootView,
      @NonNull Button customerGoalBt, @NonNull PFMedium nowGoalUnit,
      @NonNull DINCondBold nowGoalValue, @NonNull RecyclerView rv,
      @NonNull Button startExerciseBt) {
    this.rootView = rootView;
    this.customerGoalBt = customerGoalBt;
    this.nowGoalUnit = nowGoalUnit;
    this.nowGoalValue = nowGoalValue;
    this.rv = rv;
    this.startExerciseBt = startExerciseBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportGoalSetBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportGoalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by addView below; parent still
    // lends its layout params to the root. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sport_goal_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportGoalSetBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.customerGoalBt;
      Button customerGoalBt = ViewBindings.findChildViewById(rootView, id);
      if (customerGoalBt == null) {
        break missingId;
      }

      id = R.id.nowGoalUnit;
      PFMedium nowGoalUnit = ViewBindings.findChildViewById(rootView, id);
      if (nowGoalUnit == null) {
        break missingId;
      }

      id = R.id.nowGoalValue;
      DINCondBold nowGoalValue = ViewBindings.findChildViewById(rootView, id);
      if (nowGoalValue == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.startExerciseBt;
      Button startExerciseBt = ViewBindings.findChildViewById(rootView, id);
      if (startExerciseBt == null) {
        break missingId;
      }

      // The root cast runs only after all five lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-view error.
      return new FragmentSportGoalSetBinding((LinearLayout) rootView, customerGoalBt, nowGoalUnit,
          nowGoalValue, rv, startExerciseBt);
    }
    // getResourceName gives package:type/entry, e.g. a missing rv reports "Missing required view
    // with ID: com.telnevio.smartv3:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
