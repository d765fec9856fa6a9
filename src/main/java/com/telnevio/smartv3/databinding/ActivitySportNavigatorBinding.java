/*
 * Binds the sport navigator layout: a RecyclerView and a SwipeRefreshLayout under a LinearLayout
 * root. The root is exposed twice, through getRoot and through the root field. inflate ends in
 * bind, which casts the root first, then resolves rv and srf by ID and throws with the resource
 * name of the first one missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivitySportNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because both are set from the one view passed to bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private ActivitySportNavigatorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout root, @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srf) {
    this.rootView = rootView;
    this.root = root;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a null parent is allowed when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_sport_navigator, parent, false);
    // When true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportNavigatorBinding bind(@NonNull View rootView) {
    // The root view itself is also exposed as the "root" field.
    LinearLayout root = (LinearLayout) rootView;

    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // The root has already been cast by this point, so a root that is not a LinearLayout fails
    // before any ID is checked.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Checked after rv, so the message names rv when both are missing.
      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      // The repeated cast yields the same object as root, so rootView and root end up referring to
      // one view.
      return new ActivitySportNavigatorBinding((LinearLayout) rootView, root, rv, srf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
