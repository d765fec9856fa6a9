/*
 * Binds the activity_interpretation_records_detail layout, giving fields for eight PFMedium views,
 * a ProgressBar, four ImageView views and the root LinearLayout. The inflate overloads create the
 * view tree unattached, attach it to a parent only when asked, and pass it to bind; bind can also
 * wrap a tree inflated elsewhere. bind looks up the thirteen ids in a fixed order and builds the
 * object only after all are found, so every public field is non-null. The first id that finds
 * nothing ends the lookups and is reported by resource name in a NullPointerException.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityInterpretationRecordsDetailBinding implements ViewBinding {
  /**
   * Private and handed out only through getRoot; it is the view given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium interpretationRecordsAudioDuration;

  /**
   * Declared as ProgressBar, so only ProgressBar methods can be reached through this field without
   * a cast.
   */
  @NonNull
  public final ProgressBar interpretationRecordsAudioSeekbar;

  @NonNull
  public final PFMedium interpretationRecordsContent;

  @NonNull
  public final PFMedium interpretationRecordsExtraInfo;

  @NonNull
  public final PFMedium interpretationRecordsLanguage;

  @NonNull
  public final PFMedium interpretationRecordsLocation;

  @NonNull
  public final PFMedium interpretationRecordsTime;

  @NonNull
  public final PFMedium interpretationRecordsTitle;

  @NonNull
  public final PFMedium interpretationRecordsToLanguage;

  @NonNull
  public final ImageView simultaneousPlayAudioIcon;

  @NonNull
  public final ImageView simultaneousPlayAudioVolumeIcon;

  @NonNull
  public final ImageView transformLanguageImg;

  @NonNull
  public final ImageView transformTitleEditImg;

  private ActivityInterpretationRecordsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium interpretationRecordsAudioDuration,
      @NonNull ProgressBar interpretationRecordsAudioSeekbar,
      @NonNull PFMedium interpretationRecordsContent,
      @NonNull PFMedium interpretationRecordsExtraInfo,
      @NonNull PFMedium interpretationRecordsLanguage,
      @NonNull PFMedium interpretationRecordsLocation, @NonNull PFMedium interpretationRecordsTime,
      @NonNull PFMedium interpretationRecordsTitle,
      @NonNull PFMedium interpretationRecordsToLanguage,
      @NonNull ImageView simultaneousPlayAudioIcon,
      @NonNull ImageView simultaneousPlayAudioVolumeIcon, @NonNull ImageView transformLanguageImg,
      @NonNull ImageView transformTitleEditImg) {
    this.rootView = rootView;
    this.interpretationRecordsAudioDuration = interpretationRecordsAudioDuration;
    this.interpretationRecordsAudioSeekbar = interpretationRecordsAudioSeekbar;
    this.interpretationRecordsContent = interpretationRecordsContent;
    this.interpretationRecordsExtraInfo = interpretationRecordsExtraInfo;
    this.interpretationRecordsLanguage = interpretationRecordsLanguage;
    this.interpretationRecordsLocation = interpretationRecordsLocation;
    this.interpretationRecordsTime = interpretationRecordsTime;
    this.interpretationRecordsTitle = interpretationRecordsTitle;
    this.interpretationRecordsToLanguage = interpretationRecordsToLanguage;
    this.simultaneousPlayAudioIcon = simultaneousPlayAudioIcon;
    this.simultaneousPlayAudioVolumeIcon = simultaneousPlayAudioVolumeIcon;
    this.transformLanguageImg = transformLanguageImg;
    this.transformTitleEditImg = transformTitleEditImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInterpretationRecordsDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the layout root's layout_ attributes cannot be turned into layout params,
    // and the caller attaches the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInterpretationRecordsDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when the caller asks to attach, because inflate would otherwise
    // return the parent instead of the layout root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_interpretation_records_detail, parent, false);
    // Requires a non-null parent when true; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInterpretationRecordsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is set before each one, so a break leaves the failing id
    // behind; for example, if transform_language_img is missing, the eleven earlier lookups
    // succeed, transform_title_edit_img is never searched, and the message names
    // transform_language_img.
    missingId: {
      id = R.id.interpretation_records_audio_duration;
      PFMedium interpretationRecordsAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsAudioDuration == null) {
        break missingId;
      }

      id = R.id.interpretation_records_audio_seekbar;
      // The view found under this id must be a ProgressBar or a subclass of it; otherwise the
      // assignment fails with ClassCastException instead of reaching the null check.
      ProgressBar interpretationRecordsAudioSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsAudioSeekbar == null) {
        break missingId;
      }

      id = R.id.interpretation_records_content;
      PFMedium interpretationRecordsContent = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsContent == null) {
        break missingId;
      }

      // This id is spelled with extraInfo in camel case, unlike the other ids, so the layout must
      // use exactly this spelling for the lookup to succeed.
      id = R.id.interpretation_records_extraInfo;
      PFMedium interpretationRecordsExtraInfo = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsExtraInfo == null) {
        break missingId;
      }

      id = R.id.interpretation_records_language;
      PFMedium interpretationRecordsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (interpretationRecordsLanguage == null) {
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

      id = R.id.simultaneous_play_audio_icon;
      ImageView simultaneousPlayAudioIcon = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousPlayAudioIcon == null) {
        break missingId;
      }

      id = R.id.simultaneous_play_audio_volume_icon;
      ImageView simultaneousPlayAudioVolumeIcon = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousPlayAudioVolumeIcon == null) {
        break missingId;
      }

      id = R.id.transform_language_img;
      ImageView transformLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (transformLanguageImg == null) {
        break missingId;
      }

      id = R.id.transform_title_edit_img;
      ImageView transformTitleEditImg = ViewBindings.findChildViewById(rootView, id);
      if (transformTitleEditImg == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; the
      // thirteen children are passed in the constructor's parameter order.
      return new ActivityInterpretationRecordsDetailBinding((LinearLayout) rootView,
          interpretationRecordsAudioDuration, interpretationRecordsAudioSeekbar,
          interpretationRecordsContent, interpretationRecordsExtraInfo,
          interpretationRecordsLanguage, interpretationRecordsLocation, interpretationRecordsTime,
          interpretationRecordsTitle, interpretationRecordsToLanguage, simultaneousPlayAudioIcon,
          simultaneousPlayAudioVolumeIcon, transformLanguageImg, transformTitleEditImg);
    }
    // Reached only through a break; getResourceName converts the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
