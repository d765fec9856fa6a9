/*
 * Binds the activity_recording_list layout. inflate builds the view tree, then bind looks up the
 * five child views by id, in field order, and stops at the first one that is absent. The private
 * constructor stores the found views in final fields. The root is not repeated as a field of its
 * own; callers reach it only through getRoot.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telnevio.smartv3.R;

public final class ActivityRecordingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final SwipeMenuListView listView;

  @NonNull
  public final FrameLayout llData;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final TextView syncStatus;

  private ActivityRecordingListBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull SwipeMenuListView listView, @NonNull FrameLayout llData,
      @NonNull LinearLayout llLoading, @NonNull TextView syncStatus) {
    this.rootView = rootView;
    this.empty = empty;
    this.listView = listView;
    this.llData = llData;
    this.llLoading = llLoading;
    this.syncStatus = syncStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordingListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recording_list, parent, false);
    // The view is inflated detached and added here only on request; true with a null parent fails
    // at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordingListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup overwrites id first. For example, in a layout lacking sync_status, four checks
      // pass, the fifth breaks, and the message names sync_status.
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

      id = R.id.ll_data;
      FrameLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.sync_status;
      TextView syncStatus = ViewBindings.findChildViewById(rootView, id);
      if (syncStatus == null) {
        break missingId;
      }

      // All five views are non-null at this point. The cast throws ClassCastException if the root
      // is some other type.
      return new ActivityRecordingListBinding((LinearLayout) rootView, empty, listView, llData,
          llLoading, syncStatus);
    }
    // The numeric id left by the failing check is turned into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
