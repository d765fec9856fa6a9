/*
 * Binds the activity_hr_monitoring_settings layout: its root LinearLayout, five AbhSettingsHeader
 * views, four AbhSettingsItem views and three LinearLayout panels, each resolved once by id.
 * inflate builds the view tree without attaching it, adds it to a parent only on request, then
 * hands it to bind; bind can also wrap a view tree inflated elsewhere. Lookups run in a fixed
 * order and stop at the first absent id, which goes into the exception message, so construction
 * succeeds only when all twelve child views exist. The public root field and the private rootView
 * end up as the same object.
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

public final class ActivityHrMonitoringSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsHeader itemHeaderHigh;

  @NonNull
  public final AbhSettingsHeader itemHeaderLow;

  @NonNull
  public final AbhSettingsHeader itemHeaderReal;

  @NonNull
  public final AbhSettingsHeader itemHeaderSmart;

  @NonNull
  public final AbhSettingsItem itemHighValue;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemLowValue;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  @NonNull
  public final LinearLayout llModePanel;

  @NonNull
  public final LinearLayout llTimePanel;

  @NonNull
  public final LinearLayout llWarnPanel;

  /**
   * Not looked up by id: bind fills it with the root view itself, cast to LinearLayout, which
   * gives public field access to the object getRoot also returns.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityHrMonitoringSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsHeader itemHeaderHigh,
      @NonNull AbhSettingsHeader itemHeaderLow, @NonNull AbhSettingsHeader itemHeaderReal,
      @NonNull AbhSettingsHeader itemHeaderSmart, @NonNull AbhSettingsItem itemHighValue,
      @NonNull AbhSettingsItem itemInterval, @NonNull AbhSettingsItem itemLowValue,
      @NonNull AbhSettingsItem itemTimeRange, @NonNull LinearLayout llModePanel,
      @NonNull LinearLayout llTimePanel, @NonNull LinearLayout llWarnPanel,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemHeaderHigh = itemHeaderHigh;
    this.itemHeaderLow = itemHeaderLow;
    this.itemHeaderReal = itemHeaderReal;
    this.itemHeaderSmart = itemHeaderSmart;
    this.itemHighValue = itemHighValue;
    this.itemInterval = itemInterval;
    this.itemLowValue = itemLowValue;
    this.itemTimeRange = itemTimeRange;
    this.llModePanel = llModePanel;
    this.llTimePanel = llTimePanel;
    this.llWarnPanel = llWarnPanel;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHrMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root's layout_ attributes are not turned into layout params,
    // and the caller has to attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHrMonitoringSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true, so inflate returns the layout
    // root rather than the parent, which is what bind needs; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_hr_monitoring_settings, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHrMonitoringSettingsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so breaking out of this block leaves it holding the
    // first missing view's id; for example, if item_interval is absent the block stops there, and
    // item_low_value and the later ids are never searched.
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_header_high;
      AbhSettingsHeader itemHeaderHigh = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderHigh == null) {
        break missingId;
      }

      id = R.id.item_header_low;
      AbhSettingsHeader itemHeaderLow = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderLow == null) {
        break missingId;
      }

      id = R.id.item_header_real;
      AbhSettingsHeader itemHeaderReal = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderReal == null) {
        break missingId;
      }

      id = R.id.item_header_smart;
      AbhSettingsHeader itemHeaderSmart = ViewBindings.findChildViewById(rootView, id);
      if (itemHeaderSmart == null) {
        break missingId;
      }

      id = R.id.item_high_value;
      AbhSettingsItem itemHighValue = ViewBindings.findChildViewById(rootView, id);
      if (itemHighValue == null) {
        break missingId;
      }

      id = R.id.item_interval;
      AbhSettingsItem itemInterval = ViewBindings.findChildViewById(rootView, id);
      if (itemInterval == null) {
        break missingId;
      }

      id = R.id.item_low_value;
      AbhSettingsItem itemLowValue = ViewBindings.findChildViewById(rootView, id);
      if (itemLowValue == null) {
        break missingId;
      }

      id = R.id.item_time_range;
      AbhSettingsItem itemTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange == null) {
        break missingId;
      }

      id = R.id.ll_mode_panel;
      LinearLayout llModePanel = ViewBindings.findChildViewById(rootView, id);
      if (llModePanel == null) {
        break missingId;
      }

      id = R.id.ll_time_panel;
      LinearLayout llTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (llTimePanel == null) {
        break missingId;
      }

      id = R.id.ll_warn_panel;
      LinearLayout llWarnPanel = ViewBindings.findChildViewById(rootView, id);
      if (llWarnPanel == null) {
        break missingId;
      }

      // This cast and the one passed as the first constructor argument act on the same rootView,
      // so both fields reference one object; a root that is not a LinearLayout fails here with
      // ClassCastException before any object is built.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityHrMonitoringSettingsBinding((LinearLayout) rootView, itemHeader,
          itemHeaderHigh, itemHeaderLow, itemHeaderReal, itemHeaderSmart, itemHighValue,
          itemInterval, itemLowValue, itemTimeRange, llModePanel, llTimePanel, llWarnPanel, root);
    }
    // Reached only through a break; getResourceName gives the full package:type/name string for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
