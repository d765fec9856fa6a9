/*
 * Wraps the activity_custom_sport_distance_goal layout: three EditText fields, a LinearLayout that
 * contains them and a PFMedium unit label under a LinearLayout root. inflate builds the layout and
 * passes the root to bind. bind checks the five children in declaration order and builds the
 * holder only when all are present. Otherwise it throws, naming the first ID it could not find.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityCustomSportDistanceGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Three separate input fields; the binding keeps them independent and applies no ordering,
   * limits or combination to their contents.
   */
  @NonNull
  public final EditText distance1Et;

  @NonNull
  public final EditText distance2Et;

  @NonNull
  public final EditText distance3Et;

  /**
   * Looked up by its own ID like the fields, so it must be present even though the three EditTexts
   * are checked separately.
   */
  @NonNull
  public final LinearLayout distanceLl;

  /**
   * Must be a PFMedium in the layout, since the lookup result is cast to that class on assignment.
   */
  @NonNull
  public final PFMedium distanceUnit;

  private ActivityCustomSportDistanceGoalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText distance1Et, @NonNull EditText distance2Et, @NonNull EditText distance3Et,
      @NonNull LinearLayout distanceLl, @NonNull PFMedium distanceUnit) {
    // Only bind calls this private constructor, after every lookup succeeded, so no argument is
    // null.
    this.rootView = rootView;
    this.distance1Et = distance1Et;
    this.distance2Et = distance2Et;
    this.distance3Et = distance3Et;
    this.distanceLl = distanceLl;
    this.distanceUnit = distanceUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSportDistanceGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no container, giving a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSportDistanceGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the returned view is the layout root; manual attaching below
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_sport_distance_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSportDistanceGoalBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Example: if distance2Et and distanceUnit are both absent, id holds R.id.distance2Et when
      // the block is left, so the message names distance2Et only.
      id = R.id.distance1Et;
      EditText distance1Et = ViewBindings.findChildViewById(rootView, id);
      if (distance1Et == null) {
        break missingId;
      }

      id = R.id.distance2Et;
      EditText distance2Et = ViewBindings.findChildViewById(rootView, id);
      if (distance2Et == null) {
        break missingId;
      }

      id = R.id.distance3Et;
      EditText distance3Et = ViewBindings.findChildViewById(rootView, id);
      if (distance3Et == null) {
        break missingId;
      }

      id = R.id.distanceLl;
      LinearLayout distanceLl = ViewBindings.findChildViewById(rootView, id);
      if (distanceLl == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      PFMedium distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views; the root cast requires the layout's
      // top element to be a LinearLayout.
      return new ActivityCustomSportDistanceGoalBinding((LinearLayout) rootView, distance1Et,
          distance2Et, distance3Et, distanceLl, distanceUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
