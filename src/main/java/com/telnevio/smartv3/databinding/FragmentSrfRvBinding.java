/*
 * Binds the fragment_srf_rv layout, a LinearLayout root containing a SwipeRefreshLayout and a
 * RecyclerView, to typed fields. Both inflate overloads end in bind. bind casts the root to
 * LinearLayout before any lookup, then finds rv and srf in that order and throws when one is
 * missing.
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

public final class FragmentSrfRvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This holds the same LinearLayout as rootView_, the view bind received, exposed publicly under
   * this name.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private FragmentSrfRvBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srf) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentSrfRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSrfRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflated view itself is returned for binding. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_srf_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSrfRvBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be named in the error.
    LinearLayout rootView_ = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.rv;
      // findChildViewById searches below rootView, so the root itself is never matched, even if it
      // carries this ID.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      // This point is reached only after both lookups succeeded, so neither rv nor srf can be null
      // in the binding.
      return new FragmentSrfRvBinding((LinearLayout) rootView, rootView_, rv, srf);
    }
    // Reached only through a break, with id set to the first absent child, e.g.
    // "com.telnevio.smartv3:id/srf".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
