/*
 * Binds the TeraBox file manager layout, a LinearLayout root, to its empty-state text, input
 * field, two image views, recycler, swipe-refresh container and an inner LinearLayout. Both
 * inflate overloads end in bind. bind checks each child in a fixed order and, on the first miss,
 * throws a NullPointerException that carries that ID's resource name. The private root and the
 * public rootView field refer to one object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityTeraBoxFileManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final PFMedium emptyView;

  /**
   * A public alias of the root under the layout's root ID, not a separate child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText teraBoxFileEt;

  @NonNull
  public final ImageView teraBoxFileEtClear;

  @NonNull
  public final RecyclerView teraBoxFileRecycler;

  @NonNull
  public final ImageView teraBoxFileSearch;

  @NonNull
  public final SwipeRefreshLayout teraBoxFileSrf;

  @NonNull
  public final LinearLayout teraBoxShareLayout;

  private ActivityTeraBoxFileManagerBinding(@NonNull LinearLayout rootLayout,
      @NonNull PFMedium emptyView, @NonNull LinearLayout rootView, @NonNull EditText teraBoxFileEt,
      @NonNull ImageView teraBoxFileEtClear, @NonNull RecyclerView teraBoxFileRecycler,
      @NonNull ImageView teraBoxFileSearch, @NonNull SwipeRefreshLayout teraBoxFileSrf,
      @NonNull LinearLayout teraBoxShareLayout) {
    this.rootLayout = rootLayout;
    this.emptyView = emptyView;
    this.rootView = rootView;
    this.teraBoxFileEt = teraBoxFileEt;
    this.teraBoxFileEtClear = teraBoxFileEtClear;
    this.teraBoxFileRecycler = teraBoxFileRecycler;
    this.teraBoxFileSearch = teraBoxFileSearch;
    this.teraBoxFileSrf = teraBoxFileSrf;
    this.teraBoxShareLayout = teraBoxShareLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTeraBoxFileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeraBoxFileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout params without attaching. With
    // attachToParent true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_tera_box_file_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeraBoxFileManagerBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path can name the ID that failed. Any null
    // jumps straight past the constructor to the throw.
    missingId: {
      id = R.id.empty_view;
      PFMedium emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The cast comes after the empty_view lookup. A missing empty_view is therefore reported
      // before a root of the wrong type would raise ClassCastException.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tera_box_file_et;
      EditText teraBoxFileEt = ViewBindings.findChildViewById(rootView, id);
      if (teraBoxFileEt == null) {
        break missingId;
      }

      id = R.id.tera_box_file_et_clear;
      ImageView teraBoxFileEtClear = ViewBindings.findChildViewById(rootView, id);
      if (teraBoxFileEtClear == null) {
        break missingId;
      }

      id = R.id.tera_box_file_recycler;
      RecyclerView teraBoxFileRecycler = ViewBindings.findChildViewById(rootView, id);
      if (teraBoxFileRecycler == null) {
        break missingId;
      }

      id = R.id.tera_box_file_search;
      ImageView teraBoxFileSearch = ViewBindings.findChildViewById(rootView, id);
      if (teraBoxFileSearch == null) {
        break missingId;
      }

      id = R.id.tera_box_file_srf;
      SwipeRefreshLayout teraBoxFileSrf = ViewBindings.findChildViewById(rootView, id);
      if (teraBoxFileSrf == null) {
        break missingId;
      }

      id = R.id.tera_box_share_layout;
      LinearLayout teraBoxShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (teraBoxShareLayout == null) {
        break missingId;
      }

      // The same cast root is passed twice: once as the private root and once as the public
      // rootView alias.
      return new ActivityTeraBoxFileManagerBinding((LinearLayout) rootView, emptyView, rootView_,
          teraBoxFileEt, teraBoxFileEtClear, teraBoxFileRecycler, teraBoxFileSearch, teraBoxFileSrf,
          teraBoxShareLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
