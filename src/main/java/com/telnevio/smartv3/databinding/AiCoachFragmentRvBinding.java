/*
 * Binds the ai_coach_fragment_rv layout: a RelativeLayout root holding a RecyclerView and a
 * SwipeRefreshLayout, both found by id. inflate creates the tree, optionally attaches it, and
 * calls bind, which casts the root first, then looks up the two children and throws naming the
 * first id absent. The root is held both as the private root returned by getRoot and as the public
 * rootView.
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

public final class AiCoachFragmentRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private AiCoachFragmentRvBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf) {
    this.root = root;
    this.rootView = rootView;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiCoachFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_coach_fragment_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachFragmentRvBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type throws ClassCastException
      // even when both children exist.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      // Reached only after rv is found; if srf is missing, id now holds R.id.srf and the error
      // names it.
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      return new AiCoachFragmentRvBinding((RelativeLayout) rootView, rootView_, rv, srf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
