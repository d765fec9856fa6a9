/*
 * Binds the fragment_my_sport_record layout into typed fields for a LinearLayout root, a
 * RecyclerView and a SwipeRefreshLayout. bind casts the root, then finds rv and srf by id in that
 * order, and throws a NullPointerException naming the first missing id.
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

public final class FragmentMySportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the private rootView that getRoot returns, because bind fills both from one
   * cast.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private FragmentMySportRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srf) {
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
  public static FragmentMySportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so a given parent only supplies layout parameters until addView below.
    // With attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.fragment_my_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySportRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // No id is assigned before this cast, so a root of the wrong type throws ClassCastException
      // rather than the missing-view exception.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      return new FragmentMySportRecordBinding((LinearLayout) rootView, root, rv, srf);
    }
    // If srf is absent while rv is present, id is R.id.srf here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
