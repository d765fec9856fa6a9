/*
 * Binds the activity_schedules layout: an empty-state text, a swipe-menu list and a tip label
 * under a LinearLayout root. inflate builds the tree, then bind finds the three children by id in
 * order and throws on the first that is absent. The root is reachable only through getRoot.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySchedulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final PFMedium tvTip;

  private ActivitySchedulesBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull SwipeMenuListView listView, @NonNull PFMedium tvTip) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchedulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchedulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent used only for layout params. addView runs only when
    // asked, so true needs a parent.
    View root = inflater.inflate(R.layout.activity_schedules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchedulesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search makes a break report the right view. For example, if tv_tip
      // is missing, empty and list_view pass and tv_tip is named.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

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

      // The cast of the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivitySchedulesBinding((LinearLayout) rootView, empty, listView, tvTip);
    }
    // Only a break gets here; the resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
