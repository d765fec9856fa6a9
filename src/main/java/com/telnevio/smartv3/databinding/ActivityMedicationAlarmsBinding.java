/*
 * Binds the medication alarms layout to typed fields: the root LinearLayout, the view under
 * R.id.empty, a SwipeMenuListView and tvTip. inflate creates the tree and passes it to bind. bind
 * finds all three children before it casts the root and builds the final-field binding. If a child
 * is absent, it throws an exception naming that child's ID.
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

public final class ActivityMedicationAlarmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final PFMedium tvTip;

  private ActivityMedicationAlarmsBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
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
  public static ActivityMedicationAlarmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationAlarmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_medication_alarms, parent, false);
    // The inflater is told not to attach, so attaching happens only here and only once. A null
    // parent with attachToParent true throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationAlarmsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // The order is empty, list_view, then tv_tip. For example, if empty and list_view are found
      // and tv_tip is absent, id stays R.id.tv_tip when the block is left, so the message names
      // tv_tip.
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

      // The root is cast only after all three children are found. A root that is not a
      // LinearLayout therefore fails with ClassCastException only when no ID is missing.
      return new ActivityMedicationAlarmsBinding((LinearLayout) rootView, empty, listView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
