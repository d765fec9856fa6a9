/*
 * Wraps the activity_custom_sport_time_goal layout, a LinearLayout root holding four EditText
 * fields, and exposes those fields as final members. Callers get an instance either from inflate,
 * which builds the view tree and hands its root to bind, or from bind on a tree already inflated.
 * bind looks each field up by id and throws if any is absent, so a constructed binding always
 * holds all four views.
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

public final class ActivityCustomSportTimeGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText time1Et;

  @NonNull
  public final EditText time2Et;

  @NonNull
  public final EditText time3Et;

  @NonNull
  public final EditText time4Et;

  private ActivityCustomSportTimeGoalBinding(@NonNull LinearLayout rootView,
      @NonNull EditText time1Et, @NonNull EditText time2Et, @NonNull EditText time3Et,
      @NonNull EditText time4Et) {
    this.rootView = rootView;
    this.time1Et = time1Et;
    this.time2Et = time2Et;
    this.time3Et = time3Et;
    this.time4Et = time4Et;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomSportTimeGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomSportTimeGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent, which bind needs; parent still supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_custom_sport_time_goal, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomSportTimeGoalBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    // Views are checked in field order and only the first absent one is reported, e.g. "Missing
    // required view with ID: com.telnevio.smartv3:id/time1Et".
    missingId: {
      id = R.id.time1Et;
      EditText time1Et = ViewBindings.findChildViewById(rootView, id);
      if (time1Et == null) {
        break missingId;
      }

      id = R.id.time2Et;
      EditText time2Et = ViewBindings.findChildViewById(rootView, id);
      if (time2Et == null) {
        break missingId;
      }

      id = R.id.time3Et;
      EditText time3Et = ViewBindings.findChildViewById(rootView, id);
      if (time3Et == null) {
        break missingId;
      }

      id = R.id.time4Et;
      EditText time4Et = ViewBindings.findChildViewById(rootView, id);
      if (time4Et == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; any other root type throws
      // ClassCastException.
      return new ActivityCustomSportTimeGoalBinding((LinearLayout) rootView, time1Et, time2Et,
          time3Et, time4Et);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
