/*
 * Binds the calendar popup layout to typed fields. inflate builds the view tree from
 * R.layout.pop_calendar_view, may add it to a parent, and passes the root to bind. bind looks up
 * the calendar, the two month arrow images and the title text by id, in that fixed order. The
 * private constructor is reached only from bind after all four lookups succeed, so any instance
 * holds four non-null views and a LinearLayout root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CalendarView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopCalendarViewBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, which narrows the ViewBinding root type from View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CalendarView popCalendarView;

  @NonNull
  public final ImageView tvLastMonth;

  @NonNull
  public final ImageView tvNextMonth;

  @NonNull
  public final PFMedium tvTitleData;

  private PopCalendarViewBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarView popCalendarView, @NonNull ImageView tvLastMonth,
      @NonNull ImageView tvNextMonth, @NonNull PFMedium tvTitleData) {
    this.rootView = rootView;
    this.popCalendarView = popCalendarView;
    this.tvLastMonth = tvLastMonth;
    this.tvNextMonth = tvNextMonth;
    this.tvTitleData = tvTitleData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCalendarViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCalendarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // here would make inflate return the parent instead of the layout's own root, so attachment
    // happens below.
    View root = inflater.inflate(R.layout.pop_calendar_view, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCalendarViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_calendar_view;
      // ViewBindings.findChildViewById searches below rootView, so the root itself never matches
      // any of these ids.
      CalendarView popCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (popCalendarView == null) {
        break missingId;
      }

      id = R.id.tv_last_month;
      ImageView tvLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvLastMonth == null) {
        break missingId;
      }

      id = R.id.tv_next_month;
      ImageView tvNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvNextMonth == null) {
        break missingId;
      }

      id = R.id.tv_title_data;
      PFMedium tvTitleData = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleData == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type throws
      // ClassCastException, even after all four lookups succeed.
      return new PopCalendarViewBinding((LinearLayout) rootView, popCalendarView, tvLastMonth,
          tvNextMonth, tvTitleData);
    }
    // Reached only through break, with id holding the last id assigned. If the calendar is found
    // but tv_last_month is not, the message names tv_last_month and the two later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
