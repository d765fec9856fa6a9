/*
 * Binds the translate_header_back_title layout, rooted at a RelativeLayout, to fields for six
 * children: four ImageViews, one PFMedium and one TextView. Both inflate overloads end in bind.
 * bind checks abh_title_right, dialogue_translation_left_tv, dialogue_translation_right_tv,
 * img_direction, transform_language_img and translate_left_iv in that order. If all six are found,
 * it builds an instance. Otherwise it throws at the first absent one, so no field of a returned
 * binding is null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class TranslateHeaderBackTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView abhTitleRight;

  @NonNull
  public final PFMedium dialogueTranslationLeftTv;

  /**
   * Typed as a plain TextView, unlike the PFMedium on the left, so callers get only the TextView
   * API for this view.
   */
  @NonNull
  public final TextView dialogueTranslationRightTv;

  @NonNull
  public final ImageView imgDirection;

  @NonNull
  public final ImageView transformLanguageImg;

  @NonNull
  public final ImageView translateLeftIv;

  /**
   * Private, so bind is the only way to build an instance. The arguments are positional, and
   * swapping two of the four ImageViews would still compile.
   */
  private TranslateHeaderBackTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView abhTitleRight, @NonNull PFMedium dialogueTranslationLeftTv,
      @NonNull TextView dialogueTranslationRightTv, @NonNull ImageView imgDirection,
      @NonNull ImageView transformLanguageImg, @NonNull ImageView translateLeftIv) {
    this.rootView = rootView;
    this.abhTitleRight = abhTitleRight;
    this.dialogueTranslationLeftTv = dialogueTranslationLeftTv;
    this.dialogueTranslationRightTv = dialogueTranslationRightTv;
    this.imgDirection = imgDirection;
    this.transformLanguageImg = transformLanguageImg;
    this.translateLeftIv = translateLeftIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TranslateHeaderBackTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TranslateHeaderBackTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params but is not attached to here, so inflate returns the header's
    // own RelativeLayout. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.translate_header_back_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TranslateHeaderBackTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // Each step stores its id before looking it up, so a break leaves the failing id behind. For
    // example, if img_direction is missing, three views are found first, and
    // transform_language_img and translate_left_iv are never looked up.
    missingId: {
      id = R.id.abh_title_right;
      ImageView abhTitleRight = ViewBindings.findChildViewById(rootView, id);
      if (abhTitleRight == null) {
        break missingId;
      }

      id = R.id.dialogue_translation_left_tv;
      PFMedium dialogueTranslationLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTranslationLeftTv == null) {
        break missingId;
      }

      id = R.id.dialogue_translation_right_tv;
      TextView dialogueTranslationRightTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogueTranslationRightTv == null) {
        break missingId;
      }

      id = R.id.img_direction;
      ImageView imgDirection = ViewBindings.findChildViewById(rootView, id);
      if (imgDirection == null) {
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

      // The cast requires the bound root to be a RelativeLayout, or it throws ClassCastException.
      return new TranslateHeaderBackTitleBinding((RelativeLayout) rootView, abhTitleRight,
          dialogueTranslationLeftTv, dialogueTranslationRightTv, imgDirection, transformLanguageImg,
          translateLeftIv);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
