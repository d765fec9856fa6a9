/*
 * Binds the fragment_weight_history layout. inflate builds the view tree and hands it to bind.
 * bind looks up the RecyclerView, NestedScrollView and SwipeRefreshLayout by id under the root and
 * stores them, with the root, in final fields. The first failed lookup stops bind and raises a
 * NullPointerException that carries the missing view's resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class FragmentWeightHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Holds the same LinearLayout as root and getRoot(), because bind passes that one object for
   * both.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout srf;

  private FragmentWeightHistoryBinding(@NonNull LinearLayout root, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull NestedScrollView scrollView,
      @NonNull SwipeRefreshLayout srf) {
    this.root = root;
    this.rootView = rootView;
    this.rv = rv;
    this.scrollView = scrollView;
    this.srf = srf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWeightHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_weight_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWeightHistoryBinding bind(@NonNull View rootView) {
    // id of the first missing view, used for the error message
    int id;
    // Each step sets id before it searches, so a break leaves id naming the view that was just
    // looked for. For example, if rv is found but scrollView is not, the message names scrollView
    // and srf is never searched.
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than with the missing-id message.
      LinearLayout root = (LinearLayout) rootView;
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
      if (rv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, R.id.scrollView);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, R.id.srf);
      if (srf == null) {
        break missingId;
      }

      return new FragmentWeightHistoryBinding(root, root, rv, scrollView, srf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
