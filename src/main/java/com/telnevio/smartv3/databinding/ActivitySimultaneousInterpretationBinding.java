/*
 * Gives typed access to the views of the activity_simultaneous_interpretation layout. inflate
 * builds the tree without attaching it, optionally adds it to a parent, and passes the root to
 * bind. bind finds each required child by id, throws on the first one that is absent, and passes
 * all of them to the private constructor. The root must be a LinearLayout and is kept only
 * privately, reachable through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/** @noinspection unused*/
public final class ActivitySimultaneousInterpretationBinding implements ViewBinding {
  /**
   * No public field repeats this view, so getRoot is the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dialogueTranslationLeftTv;

  @NonNull
  public final TextView dialogueTranslationRightTv;

  @NonNull
  public final ImageView simultaneousInterpretationAudioPlayImg;

  @NonNull
  public final TextView simultaneousInterpretationAudioPlayTime;

  @NonNull
  public final TextView simultaneousInterpretationBtnTv;

  @NonNull
  public final ImageView simultaneousInterpretationPlayBtn;

  @NonNull
  public final LinearLayout simultaneousInterpretationTopLayout;

  @NonNull
  public final PFMedium simultaneousInterpretationTopTv;

  @NonNull
  public final ImageView transformLanguageImg;

  /**
   * Called only from bind, once every view has been found. Several parameters share the TextView
   * or ImageView type, so their order must match the call in bind exactly.
   */
  private ActivitySimultaneousInterpretationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dialogueTranslationLeftTv, @NonNull TextView dialogueTranslationRightTv,
      @NonNull ImageView simultaneousInterpretationAudioPlayImg,
      @NonNull TextView simultaneousInterpretationAudioPlayTime,
      @NonNull TextView simultaneousInterpretationBtnTv,
      @NonNull ImageView simultaneousInterpretationPlayBtn,
      @NonNull LinearLayout simultaneousInterpretationTopLayout,
      @NonNull PFMedium simultaneousInterpretationTopTv, @NonNull ImageView transformLanguageImg) {
    this.rootView = rootView;
    this.dialogueTranslationLeftTv = dialogueTranslationLeftTv;
    this.dialogueTranslationRightTv = dialogueTranslationRightTv;
    this.simultaneousInterpretationAudioPlayImg = simultaneousInterpretationAudioPlayImg;
    this.simultaneousInterpretationAudioPlayTime = simultaneousInterpretationAudioPlayTime;
    this.simultaneousInterpretationBtnTv = simultaneousInterpretationBtnTv;
    this.simultaneousInterpretationPlayBtn = simultaneousInterpretationPlayBtn;
    this.simultaneousInterpretationTopLayout = simultaneousInterpretationTopLayout;
    this.simultaneousInterpretationTopTv = simultaneousInterpretationTopTv;
    this.transformLanguageImg = transformLanguageImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimultaneousInterpretationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimultaneousInterpretationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root bind expects; parent
    // only lends LayoutParams, and when attaching it must be non-null.
    View root = inflater.inflate(R.layout.activity_simultaneous_interpretation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in declaration order and throws NullPointerException naming the first one missing.
   * The root is cast to LinearLayout only at the return, so a wrong root type surfaces only after
   * all nine lookups have succeeded.
   */
  @NonNull
  public static ActivitySimultaneousInterpretationBinding bind(@NonNull View rootView) {
    int id;
    // A break jumps past the return to the throw, with id still holding the id of the failed
    // lookup.
    missingId: {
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

      id = R.id.simultaneous_interpretation_audio_play_img;
      ImageView simultaneousInterpretationAudioPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousInterpretationAudioPlayImg == null) {
        break missingId;
      }

      id = R.id.simultaneous_interpretation_audio_play_time;
      TextView simultaneousInterpretationAudioPlayTime = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousInterpretationAudioPlayTime == null) {
        break missingId;
      }

      id = R.id.simultaneous_interpretation_btn_tv;
      TextView simultaneousInterpretationBtnTv = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousInterpretationBtnTv == null) {
        break missingId;
      }

      id = R.id.simultaneous_interpretation_play_btn;
      ImageView simultaneousInterpretationPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousInterpretationPlayBtn == null) {
        break missingId;
      }

      // This LinearLayout is found under the root and is distinct from it, because the lookup
      // skips rootView itself.
      id = R.id.simultaneous_interpretation_top_layout;
      LinearLayout simultaneousInterpretationTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousInterpretationTopLayout == null) {
        break missingId;
      }

      id = R.id.simultaneous_interpretation_top_tv;
      PFMedium simultaneousInterpretationTopTv = ViewBindings.findChildViewById(rootView, id);
      if (simultaneousInterpretationTopTv == null) {
        break missingId;
      }

      id = R.id.transform_language_img;
      ImageView transformLanguageImg = ViewBindings.findChildViewById(rootView, id);
      if (transformLanguageImg == null) {
        break missingId;
      }

      return new ActivitySimultaneousInterpretationBinding((LinearLayout) rootView,
          dialogueTranslationLeftTv, dialogueTranslationRightTv,
          simultaneousInterpretationAudioPlayImg, simultaneousInterpretationAudioPlayTime,
          simultaneousInterpretationBtnTv, simultaneousInterpretationPlayBtn,
          simultaneousInterpretationTopLayout, simultaneousInterpretationTopTv, transformLanguageImg);
    }
    // getResourceName gives the package:type/entry form, so a missing transform_language_img
    // yields a message ending in id/transform_language_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
