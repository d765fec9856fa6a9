/*
 * Holds typed references to the energy-rating record layout: a progress calendar, two image
 * buttons and a text view under a LinearLayout root. Callers either inflate the layout or pass an
 * existing tree to bind. bind fetches the four children in the order written. It then either
 * constructs the binding or throws a NullPointerException naming the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ProgressCalendarView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityEnergyRatingRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressCalendarView acCalendarView;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  /**
   * Only bind calls this, after confirming every view exists, so each final field is non-null for
   * the binding's lifetime.
   */
  private ActivityEnergyRatingRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressCalendarView acCalendarView, @NonNull ImageButton beforeTime,
      @NonNull ImageButton nextTime, @NonNull PFMedium nowTime) {
    this.rootView = rootView;
    this.acCalendarView = acCalendarView;
    this.beforeTime = beforeTime;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnergyRatingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnergyRatingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that attachment, when requested, happens explicitly through
    // addView. That call requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_energy_rating_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnergyRatingRecordBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves this block early. id then still equals the ID just tried, which the
    // code after the block reports.
    missingId: {
      id = R.id.ac_calendar_view;
      ProgressCalendarView acCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (acCalendarView == null) {
        break missingId;
      }

      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.nextTime;
      ImageButton nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.nowTime;
      PFMedium nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type raises ClassCastException at this
      // cast.
      return new ActivityEnergyRatingRecordBinding((LinearLayout) rootView, acCalendarView,
          beforeTime, nextTime, nowTime);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
