/*
 * Binds the item_sport_my_record layout: a LinearLayout root with an icon TextView and three
 * PFMedium views whose ids name time, title and value. inflate builds the tree and calls bind,
 * which casts the root first and then looks up the four children in a fixed order. bind stops at
 * the first absent child with a NullPointerException naming it. The root appears twice in the
 * result: as the private rootView returned by getRoot and as the public root field, both holding
 * the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemSportMyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, exposed as a public field so callers can use either one.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView sportMyRecordIcon;

  @NonNull
  public final PFMedium sportMyRecordTime;

  @NonNull
  public final PFMedium sportMyRecordTitle;

  @NonNull
  public final PFMedium sportMyRecordValue;

  private ItemSportMyRecordBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TextView sportMyRecordIcon, @NonNull PFMedium sportMyRecordTime,
      @NonNull PFMedium sportMyRecordTitle, @NonNull PFMedium sportMyRecordValue) {
    this.rootView = rootView;
    this.root = root;
    this.sportMyRecordIcon = sportMyRecordIcon;
    this.sportMyRecordTime = sportMyRecordTime;
    this.sportMyRecordTitle = sportMyRecordTitle;
    this.sportMyRecordValue = sportMyRecordValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportMyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportMyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_my_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportMyRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even if every child is present, and no id is reported.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.sport_my_record_icon;
      TextView sportMyRecordIcon = ViewBindings.findChildViewById(rootView, id);
      if (sportMyRecordIcon == null) {
        break missingId;
      }

      id = R.id.sport_my_record_time;
      PFMedium sportMyRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (sportMyRecordTime == null) {
        break missingId;
      }

      id = R.id.sport_my_record_title;
      PFMedium sportMyRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (sportMyRecordTitle == null) {
        break missingId;
      }

      id = R.id.sport_my_record_value;
      PFMedium sportMyRecordValue = ViewBindings.findChildViewById(rootView, id);
      if (sportMyRecordValue == null) {
        break missingId;
      }

      return new ItemSportMyRecordBinding((LinearLayout) rootView, root, sportMyRecordIcon,
          sportMyRecordTime, sportMyRecordTitle, sportMyRecordValue);
    }
    // Example: if icon and time are found but title is absent, id is left at
    // R.id.sport_my_record_title, so the message names that id and the value view is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
