/*
 * Binds the views of the activity_search_func layout into final fields, so callers reach them
 * without repeated lookups: a RelativeLayout root holding two ad container views, a list, an
 * empty-state text, a linear layout and a text field. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up each of the six required children by id, in a fixed
 * order, and builds an instance only when all six are found. Otherwise it throws, naming the first
 * id it could not find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ad.ADPAdContainerView;
import com.telnevio.smartv3.view.ad.ADPCAdContainerView;

public final class ActivitySearchFuncBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ADPAdContainerView adpAdContainerView;

  @NonNull
  public final ADPCAdContainerView adpcAdContainerView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView rvEmpty;

  @NonNull
  public final LinearLayout searchFuncLl;

  @NonNull
  public final EditText searchView;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument for
   * null.
   */
  private ActivitySearchFuncBinding(@NonNull RelativeLayout rootView,
      @NonNull ADPAdContainerView adpAdContainerView,
      @NonNull ADPCAdContainerView adpcAdContainerView, @NonNull RecyclerView rv,
      @NonNull TextView rvEmpty, @NonNull LinearLayout searchFuncLl,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.adpAdContainerView = adpAdContainerView;
    this.adpcAdContainerView = adpcAdContainerView;
    this.rv = rv;
    this.rvEmpty = rvEmpty;
    this.searchFuncLl = searchFuncLl;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind needs the root; the parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_search_func, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFuncBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adpAdContainerView;
      // A view that has this id but is not an ADPAdContainerView fails with ClassCastException at
      // this assignment, not with the missing-view error below.
      ADPAdContainerView adpAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adpAdContainerView == null) {
        break missingId;
      }

      id = R.id.adpcAdContainerView;
      ADPCAdContainerView adpcAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adpcAdContainerView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_empty;
      TextView rvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rvEmpty == null) {
        break missingId;
      }

      id = R.id.search_func_ll;
      LinearLayout searchFuncLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFuncLl == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with ClassCastException, even after all six children were found.
      return new ActivitySearchFuncBinding((RelativeLayout) rootView, adpAdContainerView,
          adpcAdContainerView, rv, rvEmpty, searchFuncLl, searchView);
    }
    // getResourceName gives the full name, so the message reads, e.g., "Missing required view with
    // ID: com.telnevio.smartv3:id/rv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
