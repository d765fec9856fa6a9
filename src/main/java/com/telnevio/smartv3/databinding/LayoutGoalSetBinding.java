/*
 * Exposes the views of layout_goal_set as typed fields, including custom PFMedium and DINCondBold
 * text views and a WheelView. inflate builds the tree under an optional parent and passes the root
 * to bind. bind looks up six children by id and takes llMovingTarget from the RelativeLayout root
 * itself. Any missing child makes bind throw a NullPointerException naming its id, and no binding
 * is returned.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.WheelView.WheelView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutGoalSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium approximatelyEqualTo;

  @NonNull
  public final Button btGoalDone;

  @NonNull
  public final DINCondBold caloriesGoal;

  @NonNull
  public final DINCondBold distanceGoal;

  /**
   * Same object as rootView; both come from the one root passed to bind.
   */
  @NonNull
  public final RelativeLayout llMovingTarget;

  @NonNull
  public final PFMedium nowGoalUnit;

  @NonNull
  public final WheelView wv;

  private LayoutGoalSetBinding(@NonNull RelativeLayout rootView,
      @NonNull PFMedium approximatelyEqualTo, @NonNull Button btGoalDone,
      @NonNull DINCondBold caloriesGoal, @NonNull DINCondBold distanceGoal,
      @NonNull RelativeLayout llMovingTarget, @NonNull PFMedium nowGoalUnit,
      @NonNull WheelView wv) {
    this.rootView = rootView;
    this.approximatelyEqualTo = approximatelyEqualTo;
    this.btGoalDone = btGoalDone;
    this.caloriesGoal = caloriesGoal;
    this.distanceGoal = distanceGoal;
    this.llMovingTarget = llMovingTarget;
    this.nowGoalUnit = nowGoalUnit;
    this.wv = wv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoalSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goal_set, parent, false);
    // This branch dereferences parent, so attachToParent true requires a non-null parent even
    // though parent is annotated @Nullable.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoalSetBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, and the first null breaks out with id holding that view's id;
    // later lookups are skipped.
    missingId: {
      id = R.id.approximatelyEqualTo;
      PFMedium approximatelyEqualTo = ViewBindings.findChildViewById(rootView, R.id.approximatelyEqualTo);
      if (approximatelyEqualTo == null) {
        break missingId;
      }

      id = R.id.btGoalDone;
      Button btGoalDone = ViewBindings.findChildViewById(rootView, R.id.btGoalDone);
      if (btGoalDone == null) {
        break missingId;
      }

      id = R.id.caloriesGoal;
      DINCondBold caloriesGoal = ViewBindings.findChildViewById(rootView, R.id.caloriesGoal);
      if (caloriesGoal == null) {
        break missingId;
      }

      id = R.id.distanceGoal;
      DINCondBold distanceGoal = ViewBindings.findChildViewById(rootView, R.id.distanceGoal);
      if (distanceGoal == null) {
        break missingId;
      }

      // No id is recorded for this step because it is a cast of the root, not a lookup, and cannot
      // reach the missing-view path; a root that is not a RelativeLayout throws a
      // ClassCastException here.
      RelativeLayout llMovingTarget = (RelativeLayout) rootView;

      id = R.id.nowGoalUnit;
      PFMedium nowGoalUnit = ViewBindings.findChildViewById(rootView, R.id.nowGoalUnit);
      if (nowGoalUnit == null) {
        break missingId;
      }

      id = R.id.wv;
      WheelView wv = ViewBindings.findChildViewById(rootView, R.id.wv);
      if (wv == null) {
        break missingId;
      }

      return new LayoutGoalSetBinding((RelativeLayout) rootView, approximatelyEqualTo, btGoalDone,
          caloriesGoal, distanceGoal, llMovingTarget, nowGoalUnit, wv);
    }
    // With distanceGoal missing, id holds R.id.distanceGoal, so the exception message ends in
    // id/distanceGoal.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
