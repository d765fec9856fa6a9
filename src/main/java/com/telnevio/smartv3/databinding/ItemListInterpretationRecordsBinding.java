/*
 * Wraps an inflated item_list_interpretation_records layout, a LinearLayout root, in final fields
 * for eight PFMedium texts and one ImageView. The two inflate overloads differ only in parent
 * handling; both end in bind. bind tries the nine ids in a fixed order and constructs the binding
 * through the private constructor only when all are found. The first absent id stops the sequence
 * and is named in a NullPointerException, so a half-filled binding never exists.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemListInterpretationRecordsBinding implements ViewBinding {
  /**
   * Exposed through getRoot() as its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium interpretationRecordsContent;

  @NonNull
  public final PFMedium interpretationRecordsDuration;

  @NonNull
  public final PFMedium interpretationRecordsLanguage;

  @NonNull
  public final PFMedium interpretationRecordsLanguageLeftTv;

  @NonNull
  public final PFMedium interpretationRecordsLocation;

  @NonNull
  public final PFMedium interpretationRecordsTime;

  @NonNull
  public final PFMedium interpretationRecordsTitle;

  @NonNull
  public final PFMedium interpretationRecordsToLanguage;

  /**
   * The only non-text child; a view with this id that cannot be assigned to ImageView fails in
   * bind with ClassCastException.
   */
  @NonNull
  public final ImageView transformLanguageImg;

  /**
   * Called only from bind after every lookup returned a view, so none of the arguments reaching
   * here is null.
   */
  private ItemListInterpretationRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium interpretationRecordsContent,
      @NonNull PFMedium interpretationRecordsDuration,
      @NonNull PFMedium interpretationRecordsLanguage,
      @NonNull PFMedium interpretationRecordsLanguageLeftTv,
      @NonNull PFMedium interpretationRecordsLocation,
      @NonNull PFMedium interpretationRecordsTime, @NonNull PFMedium interpretationRecordsTitle,
      @NonNull PFMedium interpretationRecordsToLanguage, @NonNull ImageView transformLanguageImg) {
    this.rootView = rootView;
    this.interpretationRecordsContent = interpretationRecordsContent;
    this.interpretationRecordsDuration = interpretationRecordsDuration;
    this.interpretationRecordsLanguage = interpretationRecordsLanguage;
    this.interpretationRecordsLanguageLeftTv = interpretationRecordsLanguageLeftTv;
    this.interpretationRecordsLocation = interpretationRecordsLocation;
    this.interpretationRecordsTime = interpretationRecordsTime;
    this.interpretationRecordsTitle = interpretationRecordsTitle;
    this.interpretationRecordsToLanguage = interpretationRecordsToLanguage;
    this.transformLanguageImg = transformLanguageImg;
  }

  /**
   * Returns the same view passed to bind, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListInterpretationRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until a caller adds
    // it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListInterpretationRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive parent-typed layout params without
    // attaching; addView below performs the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_interpretation_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListInterpretationRecordsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.interpretation_records_content;
      PFMedium interpretationRecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsContent == null) {
        break missingId;
      }

      id = R.id.interpretation_records_duration;
      PFMedium interpretationRecordsDuration = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsDuration == null) {
        break missingId;
      }

      id = R.id.interpretation_records_language;
      PFMedium interpretationRecordsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsLanguage == null) {
        break missingId;
      }

      id = R.id.interpretation_records_language_left_tv;
      // The order of the lookups decides which id is reported when several are missing, not which
      // views are bound; all nine must exist either way.
      PFMedium interpretationRecordsLanguageLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsLanguageLeftTv == null) {
        break missingId;
      }

      id = R.id.interpretation_records_location;
      PFMedium interpretationRecordsLocation = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsLocation == null) {
        break missingId;
      }

      id = R.id.interpretation_records_time;
      PFMedium interpretationRecordsTime = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsTime == null) {
        break missingId;
      }

      id = R.id.interpretation_records_title;
      PFMedium interpretationRecordsTitle = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsTitle == null) {
        break missingId;
      }

      id = R.id.interpretation_records_to_language;
      PFMedium interpretationRecordsToLanguage = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsToLanguage == null) {
        break missingId;
      }

      id = R.id.transform_language_img;
      ImageView transformLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (transformLanguageImg == null) {
        break missingId;
      }

      // The LinearLayout cast is evaluated last, so a wrong root type shows up only when the
      // layout has all nine ids.
      return new ItemListInterpretationRecordsBinding((LinearLayout) rootView,
          interpretationRecordsContent, interpretationRecordsDuration,
          interpretationRecordsLanguage, interpretationRecordsLanguageLeftTv,
          interpretationRecordsLocation, interpretationRecordsTime, interpretationRecordsTitle,
          interpretationRecordsToLanguage, transformLanguageImg);
    }
    // With, say, the first five views present and interpretation_records_time missing, id holds
    // that id, the message names it, and the last three ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
