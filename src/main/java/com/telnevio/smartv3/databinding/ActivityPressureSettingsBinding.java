/*
 * Binds the pressure settings layout: a header and two setting items found by id, plus the
 * LinearLayout root, which is also exposed as the root field. inflate creates the tree and calls
 * bind. bind checks the ids in the order header, interval, time range and throws on the first one
 * missing. A holder therefore exists only when all three views are present.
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
import com.telnevio.smartv3.view.AbhSettingsHeader;
import com.telnevio.smartv3.view.AbhSettingsItem;

public final class ActivityPressureSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Same object as rootView, assigned by a cast in bind rather than found by id.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityPressureSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemInterval,
      @NonNull AbhSettingsItem itemTimeRange, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemInterval = itemInterval;
    this.itemTimeRange = itemTimeRange;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPressureSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, and with a null parent the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPressureSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pressure_settings, parent, false);
    // parent must be non-null whenever attachToParent is true, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPressureSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_interval;
      AbhSettingsItem itemInterval = ViewBindings.findChildViewById(rootView, id);
      if (itemInterval == null) {
        break missingId;
      }

      id = R.id.item_time_range;
      AbhSettingsItem itemTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange == null) {
        break missingId;
      }

      // Reached only after all three lookups have passed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityPressureSettingsBinding((LinearLayout) rootView, itemHeader, itemInterval,
          itemTimeRange, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
