/*
 * Binds activity_coaching_segments, a LinearLayout root holding one DragListView. Both inflate
 * methods build the tree and call bind, which finds the list by its list_view ID and returns a
 * binding that exposes the root and the list.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.swipelist.DragListView;

public final class ActivityCoachingSegmentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragListView listView;

  private ActivityCoachingSegmentsBinding(@NonNull LinearLayout rootView,
      @NonNull DragListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingSegmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingSegmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView after inflation, so parent may be null only when it is
    // false.
    View root = inflater.inflate(R.layout.activity_coaching_segments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingSegmentsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // The lookup is assigned to a DragListView variable. If the view with ID list_view has
      // another type, the assignment throws ClassCastException rather than reporting it as
      // missing.
      DragListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }

      // Reached only when the list was found; the root cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityCoachingSegmentsBinding((LinearLayout) rootView, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
