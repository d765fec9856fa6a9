/*
 * Builds a typed holder for the cofit_fragment_me_rv layout, whose root is a RelativeLayout
 * containing views with ids rv and srf. bind casts the root first, then looks up rv and srf in
 * that order. It throws an exception naming the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class CofitFragmentMeRvBinding implements ViewBinding {
  /**
   * Backs getRoot; it and the public rootView field are set from the same cast object, so both
   * refer to one instance.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Public reference to the root, exposed under this name alongside getRoot.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private CofitFragmentMeRvBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CofitFragmentMeRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofitFragmentMeRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.cofit_fragment_me_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofitFragmentMeRvBinding bind(@NonNull View rootView) {
    // Casting before any lookup means a root of the wrong type fails with ClassCastException, even
    // when rv and srf exist.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If rv is found but srf is not, id leaves the block as R.id.srf and the message names srf.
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

      // The same root object is passed twice, once for getRoot and once for the public field.
      return new CofitFragmentMeRvBinding(rootLayout, rootLayout, rv, srf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
