/*
 * Binds the activity_my_card_code layout, whose root LinearLayout holds two FrameLayouts and a
 * SwipeMenuListView, to typed fields. bind resolves the three children by id in order and throws,
 * naming the first one it cannot find. The public rootView field is not looked up but taken from
 * the root itself.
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

public final class ActivityMyCardCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final FrameLayout llData;

  /**
   * Same object as the private root returned by getRoot; bind fills both from one view, so this
   * field can never cause a missing-view error.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityMyCardCodeBinding(@NonNull LinearLayout root, @NonNull FrameLayout empty,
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
  public static ActivityMyCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_card_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCardCodeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the throw below can name the view that was not found.
    int id;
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

      // The root also fills the public rootView field, so no lookup is needed here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityMyCardCodeBinding((LinearLayout) rootView, empty, listView, llData,
          rootView1);
    }
    // Only the first absent id in the order empty, list_view, ll_data is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
