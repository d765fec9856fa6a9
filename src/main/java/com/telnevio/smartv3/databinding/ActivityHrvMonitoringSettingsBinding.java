/*
 * Binds the activity_hrv_monitoring_settings layout, exposing an AbhSettingsHeader, two
 * AbhSettingsItem views and the root LinearLayout as final fields. Both inflate methods build the
 * tree unattached, attach it only on request, and delegate to bind. bind resolves the three ids in
 * order and throws, naming the first one that is absent. The fields rootView and root hold the
 * same object.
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

public final class ActivityHrvMonitoringSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  @NonNull
  public final LinearLayout root;

  private ActivityHrvMonitoringSettingsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHrvMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrvMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind expects;
    // attaching happens below.
    View root = inflater.inflate(R.layout.activity_hrv_monitoring_settings, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrvMonitoringSettingsBinding bind(@NonNull View rootView) {
    int id;
    // The id variable keeps the last attempted lookup, so after a break it identifies the missing
    // view for the message.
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

      // The cast fails with ClassCastException if the root is not a LinearLayout; the same
      // reference is also passed in as rootView.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityHrvMonitoringSettingsBinding((LinearLayout) rootView, itemHeader,
          itemInterval, itemTimeRange, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
