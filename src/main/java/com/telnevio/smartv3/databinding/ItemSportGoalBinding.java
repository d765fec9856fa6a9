/*
 * Binds the item_sport_goal layout: inflate builds the view tree and passes its root to bind,
 * which finds the itemValue and rl_value descendants and wraps them together with the root in one
 * object. A lookup that finds nothing ends binding with a NullPointerException naming its id, so
 * an instance exists only when all its fields are non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemSportGoalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemValue;

  @NonNull
  public final RelativeLayout rlValue;

  private ItemSportGoalBinding(@NonNull LinearLayout rootView, @NonNull PFMedium itemValue,
      @NonNull RelativeLayout rlValue) {
    this.rootView = rootView;
    this.itemValue = itemValue;
    this.rlValue = rlValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportGoalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets it build layout params suited to that
    // parent; the add is done here instead, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_sport_goal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportGoalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.itemValue;
      PFMedium itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.rl_value;
      RelativeLayout rlValue = ViewBindings.findChildViewById(rootView, id);
      if (rlValue == null) {
        break missingId;
      }

      return new ItemSportGoalBinding((LinearLayout) rootView, itemValue, rlValue);
    }
    // Example: if itemValue is found but rl_value is absent, id still holds R.id.rl_value, and the
    // message ends with that id's full resource name in package:id/rl_value form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
