/*
 * Builds a typed holder for the cofit_fragment_srf_rv layout: a FrameLayout root with views of ids
 * rv and srf. bind casts the root first, then looks up rv and then srf. It either returns a
 * binding with all fields set or throws an exception naming the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class CofitFragmentSrfRvBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from the same object as the public rootView field.
   */
  @NonNull
  private final FrameLayout rootView_;

  /**
   * Public reference to the root under this name, next to getRoot.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private CofitFragmentSrfRvBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CofitFragmentSrfRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofitFragmentSrfRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root. Attaching is done below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cofit_fragment_srf_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofitFragmentSrfRvBinding bind(@NonNull View rootView) {
    // The cast runs before the lookups, so a root of another type fails with ClassCastException
    // ahead of any missing-id error.
    FrameLayout rootLayout = (FrameLayout) rootView;
    // Leaves the block with the id of the first view that is missing.
    int id;
    // For example, rv present and srf absent leaves id as R.id.srf, so the message names srf.
    missingId: {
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

      // The root is passed twice, filling both root fields.
      return new CofitFragmentSrfRvBinding(rootLayout, rootLayout, rv, srf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
