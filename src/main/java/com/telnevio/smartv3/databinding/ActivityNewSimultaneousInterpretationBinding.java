/*
 * Binds the views of the activity_new_simultaneous_interpretation layout, whose root must be a
 * LinearLayout, to typed final fields. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up twelve child views by id in a fixed order. It returns a binding
 * holding all of them, or throws when one is absent. Because the constructor is private, bind is
 * the only way to get an instance, so every field is non-null once one exists.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.WaveformView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityNewSimultaneousInterpretationBinding implements ViewBinding {
  /**
   * Root of the bound layout, returned by getRoot. bind stores the same object here and in the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView abhTitleRight;

  @NonNull
  public final TextView dialogueTranslationLeftTv;

  @NonNull
  public final TextView dialogueTranslationRightTv;

  @NonNull
  public final ImageView imgBroadcast;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRecordingStatus;

  @NonNull
  public final WaveformView recordLine;

  /**
   * Same LinearLayout as rootView_, exposed as a field. It is the root itself, not a child found
   * by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView transformLanguageImg;

  @NonNull
  public final ImageView translateLeftIv;

  @NonNull
  public final PFMedium tvTime;

  /**
   * Private so that instances come only from bind, which passes a non-null view for every
   * argument.
   */
  private ActivityNewSimultaneousInterpretationBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView abhTitleRight, @NonNull TextView dialogueTranslationLeftTv,
      @NonNull TextView dialogueTranslationRightTv, @NonNull ImageView imgBroadcast,
      @NonNull ImageView imgDirection, @NonNull ImageView imgPlay,
      @NonNull ImageView imgRecordingStatus, @NonNull WaveformView recordLine,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ImageView transformLanguageImg, @NonNull ImageView translateLeftIv,
      @NonNull PFMedium tvTime) {
    this.rootView_ = rootView_;
    this.abhTitleRight = abhTitleRight;
    this.dialogueTranslationLeftTv = dialogueTranslationLeftTv;
    this.dialogueTranslationRightTv = dialogueTranslationRightTv;
    this.imgBroadcast = imgBroadcast;
    this.imgDirection = imgDirection;
    this.imgPlay = imgPlay;
    this.imgRecordingStatus = imgRecordingStatus;
    this.recordLine = recordLine;
    this.rootView = rootView;
    this.rv = rv;
    this.transformLanguageImg = transformLanguageImg;
    this.translateLeftIv = translateLeftIv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityNewSimultaneousInterpretationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build layout params from, so layout
    // attributes on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewSimultaneousInterpretationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than parent, and bind needs that root. parent, if given, still supplies the layout params.
    View root = inflater.inflate(R.layout.activity_new_simultaneous_interpretation, parent, false);
    if (attachToParent) {
      // parent must be non-null here; a null parent with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewSimultaneousInterpretationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the first view not
    // found. The block is left normally only by the return.
    missingId: {
      id = R.id.abh_title_right;
      ImageView abhTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (abhTitleRight == null) {
        break missingId;
      }

      id = R.id.dialogue_translation_left_tv;
      TextView dialogueTranslationLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTranslationLeftTv == null) {
        break missingId;
      }

      id = R.id.dialogue_translation_right_tv;
      TextView dialogueTranslationRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTranslationRightTv == null) {
        break missingId;
      }

      id = R.id.img_broadcast;
      ImageView imgBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (imgBroadcast == null) {
        break missingId;
      }

      id = R.id.img_direction;
      ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
      if (imgDirection == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_recording_status;
      ImageView imgRecordingStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordingStatus == null) {
        break missingId;
      }

      id = R.id.record_line;
      WaveformView recordLine = ViewBindings.findChildViewById(rootView, id);
      if (recordLine == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, otherwise this cast throws ClassCastException.
      // It runs only after the first eight lookups succeed, so a missing earlier view is reported
      // first.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.transform_language_img;
      ImageView transformLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (transformLanguageImg == null) {
        break missingId;
      }

      id = R.id.translate_left_iv;
      ImageView translateLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (translateLeftIv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast a second time and passed as both rootView_ and rootView, so the two
      // fields refer to one object.
      return new ActivityNewSimultaneousInterpretationBinding((LinearLayout) rootView, abhTitleRight,
          dialogueTranslationLeftTv, dialogueTranslationRightTv, imgBroadcast, imgDirection, imgPlay,
          imgRecordingStatus, recordLine, root, rv, transformLanguageImg, translateLeftIv, tvTime);
    }
    // Reached only through a break. For example, if img_play is absent, the lookups for
    // abh_title_right through img_direction succeed and id still holds R.id.img_play. The message
    // then carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
