/*
 * Gives typed access to the views of the R.layout.activity_binaural_translation tree: text and
 * image views, language panels, a WaveformView, a RecyclerView and two PFMedium tips. The inflate
 * overloads build the tree and always end in bind. bind resolves the sixteen id-based children in
 * a fixed order and aborts with a NullPointerException naming the first absent id. The root
 * LinearLayout is reachable twice, through getRoot and through the public rootView field, since
 * both hold the same object, and no state exists beyond these final references.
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

public final class ActivityBinauralTranslationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills both this and the public rootView field with the same cast
   * root.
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
  public final ImageView imgChangeBig;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgRecordingStatus;

  @NonNull
  public final LinearLayout llLeftLanguage;

  @NonNull
  public final LinearLayout llRightLanguage;

  @NonNull
  public final LinearLayout llTopSelectLanguage;

  @NonNull
  public final WaveformView recordLine;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ImageView transformLanguageImg;

  @NonNull
  public final TextView tvLeftSelectLanguage;

  @NonNull
  public final TextView tvRightSelectLanguage;

  @NonNull
  public final PFMedium tvTime;

  @NonNull
  public final PFMedium tvTip;

  /**
   * Called only from bind, with every view already checked for null. The parameter order must
   * match the call there, where the root is passed first and again as the twelfth argument.
   */
  private ActivityBinauralTranslationBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView abhTitleRight, @NonNull TextView dialogueTranslationLeftTv,
      @NonNull TextView dialogueTranslationRightTv, @NonNull ImageView imgChangeBig,
      @NonNull ImageView imgPlay, @NonNull ImageView imgRecordingStatus,
      @NonNull LinearLayout llLeftLanguage, @NonNull LinearLayout llRightLanguage,
      @NonNull LinearLayout llTopSelectLanguage, @NonNull WaveformView recordLine,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv,
      @NonNull ImageView transformLanguageImg, @NonNull TextView tvLeftSelectLanguage,
      @NonNull TextView tvRightSelectLanguage, @NonNull PFMedium tvTime, @NonNull PFMedium tvTip) {
    this.rootView_ = rootView_;
    this.abhTitleRight = abhTitleRight;
    this.dialogueTranslationLeftTv = dialogueTranslationLeftTv;
    this.dialogueTranslationRightTv = dialogueTranslationRightTv;
    this.imgChangeBig = imgChangeBig;
    this.imgPlay = imgPlay;
    this.imgRecordingStatus = imgRecordingStatus;
    this.llLeftLanguage = llLeftLanguage;
    this.llRightLanguage = llRightLanguage;
    this.llTopSelectLanguage = llTopSelectLanguage;
    this.recordLine = recordLine;
    this.rootView = rootView;
    this.rv = rv;
    this.transformLanguageImg = transformLanguageImg;
    this.tvLeftSelectLanguage = tvLeftSelectLanguage;
    this.tvRightSelectLanguage = tvRightSelectLanguage;
    this.tvTime = tvTime;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBinauralTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment; the root then has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinauralTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root itself rather than the parent.
    // Attachment is done separately below and requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_binaural_translation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinauralTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before its lookup, so a break leaves id on the first missing view; with
    // both img_play and tv_time absent, the message names img_play.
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

      id = R.id.img_change_big;
      ImageView imgChangeBig = ViewBindings.findChildViewById(rootView, id);
      if (imgChangeBig == null) {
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

      id = R.id.ll_left_language;
      LinearLayout llLeftLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llLeftLanguage == null) {
        break missingId;
      }

      id = R.id.ll_right_language;
      LinearLayout llRightLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llRightLanguage == null) {
        break missingId;
      }

      id = R.id.ll_top_select_language;
      LinearLayout llTopSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (llTopSelectLanguage == null) {
        break missingId;
      }

      id = R.id.record_line;
      WaveformView recordLine = ViewBindings.findChildViewById(rootView, id);
      if (recordLine == null) {
        break missingId;
      }

      // No lookup here: the rootView field is the root itself, so this cast cannot yield null, but
      // it throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.tv_left_select_language;
      TextView tvLeftSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_right_select_language;
      TextView tvRightSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Only reached when all sixteen lookups succeeded; the root is passed once for getRoot and
      // once as the rootView field.
      return new ActivityBinauralTranslationBinding((LinearLayout) rootView, abhTitleRight,
          dialogueTranslationLeftTv, dialogueTranslationRightTv, imgChangeBig, imgPlay,
          imgRecordingStatus, llLeftLanguage, llRightLanguage, llTopSelectLanguage, recordLine,
          rootView_, rv, transformLanguageImg, tvLeftSelectLanguage, tvRightSelectLanguage, tvTime,
          tvTip);
    }
    // Converts the remembered id to its resource name so the exception names the view rather than
    // a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
