/*
 * Binds the standby watch-face settings layout: three header views, one settings item and an inner
 * panel, plus the root LinearLayout under two names. inflate builds the tree and calls bind, which
 * finds each child by id in the order the fields are declared. bind throws a NullPointerException
 * naming the first child it cannot find. The public root field and the private rootView returned
 * by getRoot() hold the same view.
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

public final class ActivityStandbyWatchfaceSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemAllDayHeader;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsHeader itemStandbyHeader;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Not looked up by id: bind fills it with the root view itself, the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final LinearLayout setPanel;

  private ActivityStandbyWatchfaceSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemAllDayHeader, @NonNull AbhSettingsHeader itemHeader,
      @NonNull AbhSettingsHeader itemStandbyHeader, @NonNull AbhSettingsItem itemTimeRange,
      @NonNull LinearLayout root, @NonNull LinearLayout setPanel) {
    this.rootView = rootView;
    this.itemAllDayHeader = itemAllDayHeader;
    this.itemHeader = itemHeader;
    this.itemStandbyHeader = itemStandbyHeader;
    this.itemTimeRange = itemTimeRange;
    this.root = root;
    this.setPanel = setPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStandbyWatchfaceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStandbyWatchfaceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The local name root here is the inflated view, unrelated to the root field, and it is what
    // bind receives. Passing the parent with attach set to false only supplies layout params, and
    // addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_standby_watchface_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStandbyWatchfaceSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Resource ids use snake_case names while fields use camelCase, so R.id.item_all_day_header
    // fills itemAllDayHeader. id always holds the view being checked when a break happens.
    missingId: {
      id = R.id.item_all_day_header;
      AbhSettingsHeader itemAllDayHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemAllDayHeader == null) {
        break missingId;
      }

      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_standby_header;
      AbhSettingsHeader itemStandbyHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemStandbyHeader == null) {
        break missingId;
      }

      id = R.id.item_time_range;
      AbhSettingsItem itemTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the header and
      // item lookups and before set_panel is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.set_panel;
      LinearLayout setPanel = ViewBindings.findChildViewById(rootView, id);
      if (setPanel == null) {
        break missingId;
      }

      return new ActivityStandbyWatchfaceSettingsBinding((LinearLayout) rootView, itemAllDayHeader,
          itemHeader, itemStandbyHeader, itemTimeRange, root, setPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
