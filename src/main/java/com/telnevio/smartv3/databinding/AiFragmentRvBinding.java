/*
 * Binds the ai_fragment_rv layout: a RelativeLayout root holding a single RecyclerView named rv.
 * inflate builds the tree and calls bind, which casts the root first and then looks up rv. A
 * returned binding always has both fields set; if rv is missing, bind throws.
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

public final class AiFragmentRvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private AiFragmentRvBinding(@NonNull RelativeLayout rootView_, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv) {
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
  public static AiFragmentRvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiFragmentRvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root for bind, while the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.ai_fragment_rv, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiFragmentRvBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The cast comes before the lookup here, so a root that is not a RelativeLayout fails with
      // ClassCastException before rv is searched for.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new AiFragmentRvBinding((RelativeLayout) rootView, rootView_, rv);
    }
    // The only id that can be reported is rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
