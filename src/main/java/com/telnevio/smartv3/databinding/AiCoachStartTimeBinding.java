/*
 * Binds the ai_coach_start_time layout: a ChooseStartCalendarView plus two PFMedium texts,
 * calendarViewTitle and todayIsTime. inflate creates the tree and passes its root to bind. bind
 * finds each child, casts the root to FrameLayout and builds the binding, so every field of a
 * returned object is non-null. A missing child makes bind throw with that child's resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ChooseStartCalendarView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiCoachStartTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ChooseStartCalendarView calendarView;

  @NonNull
  public final PFMedium calendarViewTitle;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PFMedium todayIsTime;

  private AiCoachStartTimeBinding(@NonNull FrameLayout rootView_,
      @NonNull ChooseStartCalendarView calendarView, @NonNull PFMedium calendarViewTitle,
      @NonNull FrameLayout rootView, @NonNull PFMedium todayIsTime) {
    this.rootView_ = rootView_;
    this.calendarView = calendarView;
    this.calendarViewTitle = calendarViewTitle;
    this.rootView = rootView;
    this.todayIsTime = todayIsTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AiCoachStartTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree comes back detached, so the caller must attach getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachStartTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root and makes it return the layout root itself.
    // The parent is used only to derive layout params.
    View root = inflater.inflate(R.layout.ai_coach_start_time, parent, false);
    // A true attachToParent with a null parent fails here, because addView is called directly on
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachStartTimeBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.calendar_view;
      ChooseStartCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.calendar_view_title;
      PFMedium calendarViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (calendarViewTitle == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A non-FrameLayout root therefore fails with
      // ClassCastException only after calendar_view and calendar_view_title have been found, and
      // before today_is_time is checked.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.today_is_time;
      PFMedium todayIsTime = ViewBindings.findChildViewById(rootView, id);
      if (todayIsTime == null) {
        break missingId;
      }

      // One root object fills both rootView_ and rootView.
      return new AiCoachStartTimeBinding((FrameLayout) rootView, calendarView, calendarViewTitle,
          rootView_, todayIsTime);
    }
    // id holds the lookup that failed. For example, a missing today_is_time gives a name ending in
    // id/today_is_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
