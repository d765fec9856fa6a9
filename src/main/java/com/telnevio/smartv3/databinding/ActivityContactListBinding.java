/*
 * Binds activity_contact_list, whose LinearLayout root holds two FrameLayouts and a
 * SwipeMenuListView. The root is kept in the private root field for getRoot and also exposed as
 * the public rootView field. Both inflate methods build the tree and call bind. bind finds empty,
 * list_view and ll_data, then casts the root twice to fill both root fields.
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

public final class ActivityContactListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final FrameLayout llData;

  /**
   * Public alias of the root layout, equal to what getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityContactListBinding(@NonNull LinearLayout root, @NonNull FrameLayout empty,
      @NonNull SwipeMenuListView listView, @NonNull FrameLayout llData,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.empty = empty;
    this.listView = listView;
    this.llData = llData;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches the root only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_contact_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run empty, list_view, ll_data; the first one that is missing is the only one
      // reported.
      FrameLayout empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }

      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }

      FrameLayout llData = ViewBindings.findChildViewById(rootView, R.id.ll_data);
      if (llData == null) {
        id = R.id.ll_data;
        break missingId;
      }

      // The trailing underscore keeps this local apart from the rootView parameter. Both name the
      // same object, which the constructor receives twice.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityContactListBinding((LinearLayout) rootView, empty, listView, llData,
          rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
