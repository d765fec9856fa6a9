/*
 * Binds activity_coachings, a LinearLayout root that holds a TextView, a SwipeMenuListView and a
 * PFMedium tip label. Both inflate methods build the tree and pass it to bind. bind resolves the
 * three children in order and returns a binding only if none is missing.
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

public final class ActivityCoachingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Here the empty ID is typed as a TextView, while ActivityContactListBinding types its own empty
   * view as a FrameLayout. The type comes from each layout separately.
   */
  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final PFMedium tvTip;

  private ActivityCoachingsBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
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
  public static ActivityCoachingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added afterwards only when attachToParent is true, so a
    // null parent is valid only when it is false.
    View root = inflater.inflate(R.layout.activity_coachings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // Lookups run empty, list_view, tv_tip. If the view with the empty ID is not a TextView, the
      // assignment throws ClassCastException rather than the missing-view exception.
      TextView empty = ViewBindings.findChildViewById(rootView, R.id.empty);
      if (empty == null) {
        id = R.id.empty;
        break missingId;
      }

      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, R.id.list_view);
      if (listView == null) {
        id = R.id.list_view;
        break missingId;
      }

      PFMedium tvTip = ViewBindings.findChildViewById(rootView, R.id.tv_tip);
      if (tvTip == null) {
        id = R.id.tv_tip;
        break missingId;
      }

      return new ActivityCoachingsBinding((LinearLayout) rootView, empty, listView, tvTip);
    }
    // A missing tv_tip produces a NullPointerException whose message ends in tv_tip's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
