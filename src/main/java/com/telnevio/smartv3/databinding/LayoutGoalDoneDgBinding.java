/*
 * Wraps the layout_goal_done_dg layout, whose LinearLayout root must contain an ImageView with id
 * iv_goal_done: inflate creates the tree, and bind resolves that single view or throws a
 * NullPointerException naming it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutGoalDoneDgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoalDone;

  private LayoutGoalDoneDgBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGoalDone) {
    this.rootView = rootView;
    this.ivGoalDone = ivGoalDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoalDoneDgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params derived
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoalDoneDgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_goal_done_dg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoalDoneDgBinding bind(@NonNull View rootView) {
    // Remember the id of the lookup so a missing view can be named in the exception.
    int id;
    // Unlike the bindings with several views, id is assigned only on the failure path, which is
    // the sole route to the throw, so it is always set before use.
    missingId: {
      ImageView ivGoalDone = ViewBindings.findChildViewById(rootView, R.id.iv_goal_done);
      if (ivGoalDone == null) {
        id = R.id.iv_goal_done;
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a LinearLayout.
      return new LayoutGoalDoneDgBinding((LinearLayout) rootView, ivGoalDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
