/*
 * Binds the activity_ecg_monitoring_settings layout to typed fields. inflate creates the tree,
 * then bind looks up one header, two items and a panel by id, while the root itself fills both the
 * private rootView and the public root field. Any missing id stops bind with a
 * NullPointerException naming that id, so a returned binding always has every field set.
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

public final class ActivityEcgMonitoringSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  @NonNull
  public final LinearLayout llTimePanel;

  /**
   * Holds the same object as rootView; bind reuses the root instead of looking this up by id.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * itemInterval and itemTimeRange share a type, so their order here and in bind's call must stay
   * aligned, or they would swap silently.
   */
  private ActivityEcgMonitoringSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemInterval,
      @NonNull AbhSettingsItem itemTimeRange, @NonNull LinearLayout llTimePanel,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemInterval = itemInterval;
    this.itemTimeRange = itemTimeRange;
    this.llTimePanel = llTimePanel;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEcgMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEcgMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root; the parent, when
    // given, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_ecg_monitoring_settings, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEcgMonitoringSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run header, interval, time range, then panel. The first null breaks out with id
    // still holding that view's id, for example R.id.item_time_range when only that item is
    // absent.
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

      id = R.id.ll_time_panel;
      LinearLayout llTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (llTimePanel == null) {
        break missingId;
      }

      // The root needs no lookup, but this cast requires the layout root to be a LinearLayout and
      // throws ClassCastException otherwise.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityEcgMonitoringSettingsBinding((LinearLayout) rootView, itemHeader,
          itemInterval, itemTimeRange, llTimePanel, root);
    }
    // Reached only after a break; the failing id is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
