/*
 * Binds the qibla time layout, exposing a calendar view, a RecyclerView, a countdown view and two
 * text views as fields. Both inflate overloads inflate the layout and call bind. bind looks up
 * each child by id and either builds the binding or throws naming the first missing id. The root
 * LinearLayout is held both privately for getRoot and publicly as root, and the two fields are the
 * same view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CountDownView;
import com.telnevio.smartv3.view.FutureCalendarView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityQiblaTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FutureCalendarView calendarView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CountDownView tvCountDown;

  @NonNull
  public final PFMedium tvNextTimeName;

  @NonNull
  public final PFMedium tvNextTimeValue;

  /**
   * Only bind calls this, after every argument has been checked non-null.
   */
  private ActivityQiblaTimeBinding(@NonNull LinearLayout rootView,
      @NonNull FutureCalendarView calendarView, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout root, @NonNull CountDownView tvCountDown,
      @NonNull PFMedium tvNextTimeName, @NonNull PFMedium tvNextTimeValue) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvCountDown = tvCountDown;
    this.tvNextTimeName = tvNextTimeName;
    this.tvNextTimeValue = tvNextTimeValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root is returned directly, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_qibla_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and the first null one breaks out with id still set to its id. If
    // calendarView and recyclerView are both missing, the error names calendarView.
    missingId: {
      id = R.id.calendarView;
      FutureCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast comes after the first two lookups. A root that is not a LinearLayout gets the
      // missing-view error if calendarView or recyclerView is absent, and otherwise gets a
      // ClassCastException before tv_count_down is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_count_down;
      CountDownView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_next_time_name;
      PFMedium tvNextTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeName == null) {
        break missingId;
      }

      id = R.id.tv_next_time_value;
      PFMedium tvNextTimeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeValue == null) {
        break missingId;
      }

      return new ActivityQiblaTimeBinding((LinearLayout) rootView, calendarView, recyclerView, root,
          tvCountDown, tvNextTimeName, tvNextTimeValue);
    }
    // Only reached through a break. The message carries the package:id/entry name of the view that
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
