/*
 * Binds the sport type selection layout, whose root is a LinearLayout holding a RecyclerView found
 * by id. getRoot() and the public rootView field are the same object, since bind passes the cast
 * root for both.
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

public final class ActivitySportTypeSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivitySportTypeSelectionBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.root = root;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySportTypeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportTypeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sport_type_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportTypeSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast before any lookup and before id is set, so a root of the wrong type
      // throws ClassCastException, never the missing-view exception.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // rv is the only child looked up. If it is absent, the break reaches the code below with id
      // equal to R.id.rv, and a NullPointerException naming it is thrown.
      return new ActivitySportTypeSelectionBinding(rootView1, rootView1, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
