/*
 * Binds the receipt code layout, exposing two FrameLayouts, empty and llData, a SwipeMenuListView
 * and the root LinearLayout. Both inflate overloads inflate the layout and pass it to bind. bind
 * finds the three children by id, in a fixed order, and either builds the binding or throws naming
 * the first missing one. The root is stored twice, in rootView_ for getRoot and in the public
 * rootView, and both point to the same view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telnevio.smartv3.R;

public final class ActivityReceiptCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final FrameLayout llData;

  @NonNull
  public final LinearLayout rootView;

  private ActivityReceiptCodeBinding(@NonNull LinearLayout rootView_, @NonNull FrameLayout empty,
      @NonNull SwipeMenuListView listView, @NonNull FrameLayout llData,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.empty = empty;
    this.listView = listView;
    this.llData = llData;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReceiptCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is returned, and the manual addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_receipt_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go empty, list_view, ll_data. If both empty and ll_data are missing, the error names
    // empty, because it is checked first.
    missingId: {
      id = R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_data;
      FrameLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      // The cast follows all three lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child was found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityReceiptCodeBinding((LinearLayout) rootView, empty, listView, llData, root);
    }
    // The resource name comes from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
