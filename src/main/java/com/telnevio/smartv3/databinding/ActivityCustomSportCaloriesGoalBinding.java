/*
 * Wraps the activity_custom_sport_calories_goal layout, whose LinearLayout root holds one
 * EditText, calEt. inflate builds the layout and bind resolves that single view, throwing with its
 * resource name if it is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityCustomSportCaloriesGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only required child; bind cannot complete without it, and the binding reads or validates
   * none of its text.
   */
  @NonNull
  public final EditText calEt;

  private ActivityCustomSportCaloriesGoalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText calEt) {
    this.rootView = rootView;
    this.calEt = calEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSportCaloriesGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSportCaloriesGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here; it is attached below just when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_sport_calories_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSportCaloriesGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // With a single lookup, the only possible missing ID is calEt.
    missingId: {
      id = R.id.calEt;
      EditText calEt = ViewBindings.findChildViewById(rootView, id);
      if (calEt == null) {
        break missingId;
      }

      // Casts the bound view to LinearLayout, so a layout with another root class fails here with
      // ClassCastException.
      return new ActivityCustomSportCaloriesGoalBinding((LinearLayout) rootView, calEt);
    }
    // Example message: "Missing required view with ID: com.telnevio.smartv3:id/calEt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
