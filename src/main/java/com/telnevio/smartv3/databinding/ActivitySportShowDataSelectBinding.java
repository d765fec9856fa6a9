/*
 * Wraps the sport data selection layout, a description text, a value text and a RecyclerView, as
 * final fields of one binding object. Either inflate overload inflates the layout and passes the
 * root to bind. bind resolves the three children by id and returns the binding, or throws a
 * NullPointerException with the resource name of the first missing one.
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
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySportShowDataSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemDesc;

  @NonNull
  public final DINCondBold itemValue;

  @NonNull
  public final RecyclerView rv;

  private ActivitySportShowDataSelectBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemDesc, @NonNull DINCondBold itemValue, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.itemDesc = itemDesc;
    this.itemValue = itemValue;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportShowDataSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportShowDataSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is bound, not the parent, since the inflater is told not to attach; attachToParent
    // true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_sport_show_data_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportShowDataSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // On a failed lookup id still holds that view's id: a layout lacking only rv passes the
    // itemDesc and itemValue checks and reports rv.
    missingId: {
      id = R.id.itemDesc;
      PFMedium itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemValue;
      DINCondBold itemValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValue == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a LinearLayout throws ClassCastException only
      // once every child has been found.
      return new ActivitySportShowDataSelectBinding((LinearLayout) rootView, itemDesc, itemValue,
          rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
