/*
 * Binds the activity_world_clock layout: a LinearLayout root holding a SwipeMenuListView from the
 * swipemenulistview library and a PFMedium view. inflate creates the tree, attaches it only when
 * attachToParent is true and passes it to bind. bind looks up list_view and then tv_tip and throws
 * naming the first missing ID, so a built binding holds no null views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityWorldClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SwipeMenuListView, so bind casts the view with ID list_view on assignment, and a view
   * of any other class there throws ClassCastException.
   */
  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final PFMedium tvTip;

  private ActivityWorldClockBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listView, @NonNull PFMedium tvTip) {
    this.rootView = rootView;
    this.listView = listView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorldClockBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides the error message: if both IDs are missing, only list_view is reported.
    missingId: {
      id = R.id.list_view;
      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      return new ActivityWorldClockBinding((LinearLayout) rootView, listView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
