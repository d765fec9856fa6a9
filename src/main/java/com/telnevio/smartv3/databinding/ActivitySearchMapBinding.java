/*
 * Binds the views of the activity_search_map layout, whose root is a LinearLayout, into final
 * fields. The inflate overloads create the tree and pass its root to bind. bind looks up five
 * children by id in a fixed order and throws on the first one that is missing. The root itself is
 * stored twice, as the private rootView and as the public root field, so both refer to one view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout abhSearchMapEt;

  /**
   * Holds the same LinearLayout that getRoot returns; it comes from the layout's root, not from an
   * id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout searchFuncLl;

  @NonNull
  public final PFMedium searchTv;

  @NonNull
  public final EditText searchView;

  /**
   * Reached only from bind, after each looked-up view has been checked for null.
   */
  private ActivitySearchMapBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout abhSearchMapEt, @NonNull LinearLayout root,
      @NonNull RecyclerView rv, @NonNull LinearLayout searchFuncLl, @NonNull PFMedium searchTv,
      @NonNull EditText searchView) {
    this.rootView = rootView;
    this.abhSearchMapEt = abhSearchMapEt;
    this.root = root;
    this.rv = rv;
    this.searchFuncLl = searchFuncLl;
    this.searchTv = searchTv;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's attach flag stays false, so the call returns the inflated root rather than
    // the parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.abh_search_map_et;
      LinearLayout abhSearchMapEt = ViewBindings.findChildViewById(rootView, id);
      if (abhSearchMapEt == null) {
        break missingId;
      }

      // The root needs no lookup or null check, since it is the argument itself; a root that is
      // not a LinearLayout fails here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.search_func_ll;
      LinearLayout searchFuncLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFuncLl == null) {
        break missingId;
      }

      id = R.id.search_tv;
      // A view with this id that is not a PFMedium gives ClassCastException, not the missing-view
      // error.
      PFMedium searchTv = ViewBindings.findChildViewById(rootView, id);
      if (searchTv == null) {
        break missingId;
      }

      id = R.id.search_view;
      EditText searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // Casts rootView again for the private field, so the private field and root hold the same
      // object.
      return new ActivitySearchMapBinding((LinearLayout) rootView, abhSearchMapEt, root, rv,
          searchFuncLl, searchTv, searchView);
    }
    // The message holds the full resource name, e.g. "com.telnevio.smartv3:id/search_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
