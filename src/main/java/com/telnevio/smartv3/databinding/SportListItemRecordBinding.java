/*
 * Binds a record row layout and exposes ten typed child views: two image views, five PFMedium
 * views and three layout containers. inflate creates the layout and delegates to bind. bind looks
 * the children up one at a time in a fixed order and returns a binding only when all ten are
 * found. The first missing child aborts the whole bind, so no partly filled binding is built and
 * every public field is non-null afterwards.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class SportListItemRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView abhSportSourceIcon;

  @NonNull
  public final RelativeLayout dataWorkout;

  @NonNull
  public final PFMedium listRecordMore;

  @NonNull
  public final PFMedium recordSportsDuration;

  @NonNull
  public final AppCompatImageView recordSportsIcon;

  @NonNull
  public final PFMedium recordSportsTime;

  @NonNull
  public final PFMedium recordSportsTitle;

  @NonNull
  public final PFMedium recordSportsValue;

  @NonNull
  public final LinearLayout sportRecordsLl;

  @NonNull
  public final LinearLayout sportRecordsMore;

  /**
   * Private, so instances come only from bind, which has already confirmed that each argument was
   * found.
   */
  private SportListItemRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView abhSportSourceIcon, @NonNull RelativeLayout dataWorkout,
      @NonNull PFMedium listRecordMore, @NonNull PFMedium recordSportsDuration,
      @NonNull AppCompatImageView recordSportsIcon, @NonNull PFMedium recordSportsTime,
      @NonNull PFMedium recordSportsTitle, @NonNull PFMedium recordSportsValue,
      @NonNull LinearLayout sportRecordsLl, @NonNull LinearLayout sportRecordsMore) {
    this.rootView = rootView;
    this.abhSportSourceIcon = abhSportSourceIcon;
    this.dataWorkout = dataWorkout;
    this.listRecordMore = listRecordMore;
    this.recordSportsDuration = recordSportsDuration;
    this.recordSportsIcon = recordSportsIcon;
    this.recordSportsTime = recordSportsTime;
    this.recordSportsTitle = recordSportsTitle;
    this.recordSportsValue = recordSportsValue;
    this.sportRecordsLl = sportRecordsLl;
    this.sportRecordsMore = sportRecordsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportListItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportListItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the row root. A true attachToParent with a
    // null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.sport_list_item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportListItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order. If both record_sports_icon and sport_records_more are absent,
    // bind breaks at record_sports_icon first, so the exception names only that id and a second
    // failure can follow once it is fixed.
    missingId: {
      id = R.id.abh_sport_source_icon;
      // findChildViewById is generic, so assigning its result to ImageView adds a cast. A view
      // with this id of another type causes a ClassCastException, not the missing-id error.
      ImageView abhSportSourceIcon = ViewBindings.findChildViewById(rootView, id);
      if (abhSportSourceIcon == null) {
        break missingId;
      }

      id = R.id.data_workout;
      RelativeLayout dataWorkout = ViewBindings.findChildViewById(rootView, id);
      if (dataWorkout == null) {
        break missingId;
      }

      id = R.id.list_record_more;
      PFMedium listRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (listRecordMore == null) {
        break missingId;
      }

      id = R.id.record_sports_duration;
      PFMedium recordSportsDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsDuration == null) {
        break missingId;
      }

      id = R.id.record_sports_icon;
      AppCompatImageView recordSportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsIcon == null) {
        break missingId;
      }

      id = R.id.record_sports_time;
      PFMedium recordSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsTime == null) {
        break missingId;
      }

      id = R.id.record_sports_title;
      PFMedium recordSportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsTitle == null) {
        break missingId;
      }

      id = R.id.record_sports_value;
      PFMedium recordSportsValue = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsValue == null) {
        break missingId;
      }

      id = R.id.sport_records_ll;
      LinearLayout sportRecordsLl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordsLl == null) {
        break missingId;
      }

      id = R.id.sport_records_more;
      LinearLayout sportRecordsMore = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordsMore == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's top view is not a
      // LinearLayout.
      return new SportListItemRecordBinding((LinearLayout) rootView, abhSportSourceIcon, dataWorkout,
          listRecordMore, recordSportsDuration, recordSportsIcon, recordSportsTime,
          recordSportsTitle, recordSportsValue, sportRecordsLl, sportRecordsMore);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, so the message shows the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
