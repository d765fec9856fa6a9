/*
 * Binds the temperature monitoring settings layout to a header and two settings items, for
 * interval and time range, under a LinearLayout root. inflate builds the tree and passes it to
 * bind, which resolves the three children in a fixed order. bind either returns a binding with
 * every field non-null or throws a NullPointerException that names the first ID it did not find.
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

public final class ActivityTempMonitoringSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Refers to the same object as the private root returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityTempMonitoringSettingsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTempMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTempMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to addView so
    // the binding can be created either way.
    View root = inflater.inflate(R.layout.activity_temp_monitoring_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTempMonitoringSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, interval, then time range. If both the interval and time range views are
    // missing, only item_interval is reported, because the block is left at the first null.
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

      // The root is cast rather than searched, since the root itself is the view with this ID.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityTempMonitoringSettingsBinding((LinearLayout) rootView, itemHeader,
          itemInterval, itemTimeRange, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
