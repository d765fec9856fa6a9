/*
 * Binds the activity_health_care_settings layout to typed fields: one AbhSettingsHeader and six
 * AbhSettingsItem views under a LinearLayout root. inflate builds the view tree and hands it to
 * bind. bind looks up each child by id in a fixed order and creates the instance only when all
 * seven are found. The fields root and rootView, which getRoot returns, are both the cast root
 * view.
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

public final class ActivityHealthCareSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsItem itemCycleLength;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemLast;

  @NonNull
  public final AbhSettingsItem itemOvulationReminder;

  @NonNull
  public final AbhSettingsItem itemPeriodLength;

  @NonNull
  public final AbhSettingsItem itemPeriodReminder;

  @NonNull
  public final AbhSettingsItem itemReminderTime;

  @NonNull
  public final LinearLayout root;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field is
   * non-null once the instance is built.
   */
  private ActivityHealthCareSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsItem itemCycleLength, @NonNull AbhSettingsHeader itemHeader,
      @NonNull AbhSettingsItem itemLast, @NonNull AbhSettingsItem itemOvulationReminder,
      @NonNull AbhSettingsItem itemPeriodLength, @NonNull AbhSettingsItem itemPeriodReminder,
      @NonNull AbhSettingsItem itemReminderTime, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemCycleLength = itemCycleLength;
    this.itemHeader = itemHeader;
    this.itemLast = itemLast;
    this.itemOvulationReminder = itemOvulationReminder;
    this.itemPeriodLength = itemPeriodLength;
    this.itemPeriodReminder = itemPeriodReminder;
    this.itemReminderTime = itemReminderTime;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthCareSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthCareSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_health_care_settings, parent, false);
    // parent must be non-null when attachToParent is true. The one-argument inflate passes null
    // with false, which leaves the view unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthCareSettingsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming exactly the view
    // that was missing. Views checked later are never searched.
    missingId: {
      // The lookups run in this order, so when several views are absent, the first missing one in
      // this order is the one reported; item_cycle_length is checked before item_header, and so
      // on.
      id = R.id.item_cycle_length;
      AbhSettingsItem itemCycleLength = ViewBindings.findChildViewById(rootView, id);
      if (itemCycleLength == null) {
        break missingId;
      }

      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_last;
      AbhSettingsItem itemLast = ViewBindings.findChildViewById(rootView, id);
      if (itemLast == null) {
        break missingId;
      }

      id = R.id.item_ovulation_reminder;
      AbhSettingsItem itemOvulationReminder = ViewBindings.findChildViewById(rootView, id);
      if (itemOvulationReminder == null) {
        break missingId;
      }

      id = R.id.item_period_length;
      AbhSettingsItem itemPeriodLength = ViewBindings.findChildViewById(rootView, id);
      if (itemPeriodLength == null) {
        break missingId;
      }

      id = R.id.item_period_reminder;
      AbhSettingsItem itemPeriodReminder = ViewBindings.findChildViewById(rootView, id);
      if (itemPeriodReminder == null) {
        break missingId;
      }

      id = R.id.item_reminder_time;
      AbhSettingsItem itemReminderTime = ViewBindings.findChildViewById(rootView, id);
      if (itemReminderTime == null) {
        break missingId;
      }

      // The root is cast only after all seven children were found. A wrong root type therefore
      // shows up as a ClassCastException only for an otherwise complete layout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityHealthCareSettingsBinding((LinearLayout) rootView, itemCycleLength,
          itemHeader, itemLast, itemOvulationReminder, itemPeriodLength, itemPeriodReminder,
          itemReminderTime, root);
    }
    // Suppose item_last is absent: the first two lookups pass, id is R.id.item_last at the break,
    // and getResourceName turns it into a name ending in id/item_last for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
