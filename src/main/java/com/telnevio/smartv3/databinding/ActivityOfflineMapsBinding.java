/*
 * Binds the activity_offline_maps layout, whose root is a LinearLayout, to a Button, a child
 * LinearLayout, two TextViews, a RecyclerView and a ProgressBar. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind finds six children by id and
 * returns the binding only when all exist. Otherwise it throws NullPointerException naming the
 * first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityOfflineMapsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same view in the public root field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottom;

  @NonNull
  public final LinearLayout nullView;

  @NonNull
  public final TextView offlineMapsTitle;

  /**
   * The layout's root itself, not a looked-up child.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ProgressBar stepV2GoalPbProgress;

  @NonNull
  public final TextView storageDevice;

  /**
   * Private, so every instance comes from bind with all six children found.
   */
  private ActivityOfflineMapsBinding(@NonNull LinearLayout rootView, @NonNull Button btnBottom,
      @NonNull LinearLayout nullView, @NonNull TextView offlineMapsTitle,
      @NonNull LinearLayout root, @NonNull RecyclerView rv,
      @NonNull ProgressBar stepV2GoalPbProgress, @NonNull TextView storageDevice) {
    this.rootView = rootView;
    this.btnBottom = btnBottom;
    this.nullView = nullView;
    this.offlineMapsTitle = offlineMapsTitle;
    this.root = root;
    this.rv = rv;
    this.stepV2GoalPbProgress = stepV2GoalPbProgress;
    this.storageDevice = storageDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfflineMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfflineMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's own root, which bind needs. parent, if
    // non-null, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_offline_maps, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfflineMapsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup sets id first, so a break leaves id on the missing view. For example, if
    // null_view is absent, btn_bottom was found and the message names null_view.
    missingId: {
      id = R.id.btn_bottom;
      Button btnBottom = ViewBindings.findChildViewById(rootView, id);
      if (btnBottom == null) {
        break missingId;
      }

      id = R.id.null_view;
      LinearLayout nullView = ViewBindings.findChildViewById(rootView, id);
      if (nullView == null) {
        break missingId;
      }

      id = R.id.offline_maps_title;
      TextView offlineMapsTitle = ViewBindings.findChildViewById(rootView, id);
      if (offlineMapsTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; it runs after the first three
      // lookups.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.step_v2_goal_pb_progress;
      ProgressBar stepV2GoalPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepV2GoalPbProgress == null) {
        break missingId;
      }

      id = R.id.storage_device;
      TextView storageDevice = ViewBindings.findChildViewById(rootView, id);
      if (storageDevice == null) {
        break missingId;
      }

      return new ActivityOfflineMapsBinding((LinearLayout) rootView, btnBottom, nullView,
          offlineMapsTitle, root, rv, stepV2GoalPbProgress, storageDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
