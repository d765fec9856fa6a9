/*
 * Builds a typed holder for the cofit_fragment_rv layout: a RelativeLayout root and one view with
 * id rv. bind casts the root and looks up rv. It either returns the binding or throws an exception
 * naming rv.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class CofitFragmentRvBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private CofitFragmentRvBinding(@NonNull RelativeLayout rootView_,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CofitFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofitFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root. addView then attaches it, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cofit_fragment_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofitFragmentRvBinding bind(@NonNull View rootView) {
    // The cast happens before the lookup, so a root that is not a RelativeLayout fails with
    // ClassCastException first.
    RelativeLayout rootLayout = (RelativeLayout) rootView;
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // One object fills both root fields.
      return new CofitFragmentRvBinding(rootLayout, rootLayout, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
