/*
 * Binds R.layout.activity_blood_glucose_record_set, a LinearLayout holding three settings rows for
 * calendar, start date and end date. bind finds the rows by id in the order calendar, end date,
 * start date, and builds the binding with the root also stored in the public rootView field; the
 * first missing row stops it with an exception naming that id.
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
import com.telnevio.smartv3.view.AbhSettingsItem;

public final class ActivityBloodGlucoseRecordSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AbhSettingsItem itemCalendar;

  @NonNull
  public final AbhSettingsItem itemEndDate;

  @NonNull
  public final AbhSettingsItem itemStartDate;

  /**
   * Same object as the private root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityBloodGlucoseRecordSetBinding(@NonNull LinearLayout root,
      @NonNull AbhSettingsItem itemCalendar, @NonNull AbhSettingsItem itemEndDate,
      @NonNull AbhSettingsItem itemStartDate, @NonNull LinearLayout rootView) {
    this.root = root;
    this.itemCalendar = itemCalendar;
    this.itemEndDate = itemEndDate;
    this.itemStartDate = itemStartDate;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBloodGlucoseRecordSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than parent because attachToRoot is false; attaching happens
    // next only if asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_blood_glucose_record_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordSetBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.item_calendar;
      AbhSettingsItem itemCalendar = ViewBindings.findChildViewById(rootView, id);
      if (itemCalendar == null) {
        break missingId;
      }

      id = R.id.item_end_date;
      AbhSettingsItem itemEndDate = ViewBindings.findChildViewById(rootView, id);
      if (itemEndDate == null) {
        break missingId;
      }

      id = R.id.item_start_date;
      AbhSettingsItem itemStartDate = ViewBindings.findChildViewById(rootView, id);
      if (itemStartDate == null) {
        break missingId;
      }

      // Cast after all three rows are found, so a wrong root type fails with ClassCastException
      // only once the lookups have passed.
      LinearLayout rootView_ = (LinearLayout) rootView;

      return new ActivityBloodGlucoseRecordSetBinding((LinearLayout) rootView, itemCalendar,
          itemEndDate, itemStartDate, rootView_);
    }
    // Reached only by a break; if item_end_date is absent, for instance, id holds
    // R.id.item_end_date and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
