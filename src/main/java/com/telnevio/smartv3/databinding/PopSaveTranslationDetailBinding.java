/*
 * Holds the pop_save_translation_detail layout's seven PFMedium children and its LinearLayout root
 * as non-null fields. Callers reach it through inflate, which inflates the layout, optionally adds
 * it to a parent and passes the root to bind; bind may also be called directly on a view that is
 * already inflated. bind checks the seven ids in declaration order and stops at the first one
 * missing, so a layout lacking several of them reports only the earliest.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopSaveTranslationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium popTranslationDetailAudioDuration;

  @NonNull
  public final PFMedium popTranslationDetailAudioFileSize;

  @NonNull
  public final PFMedium popTranslationDetailAudioTextNumber;

  @NonNull
  public final PFMedium popTranslationDetailAudioTime;

  @NonNull
  public final PFMedium popTranslationDetailCopyText;

  @NonNull
  public final PFMedium popTranslationDetailDeleteAudio;

  @NonNull
  public final PFMedium popTranslationDetailExport;

  private PopSaveTranslationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium popTranslationDetailAudioDuration,
      @NonNull PFMedium popTranslationDetailAudioFileSize,
      @NonNull PFMedium popTranslationDetailAudioTextNumber,
      @NonNull PFMedium popTranslationDetailAudioTime,
      @NonNull PFMedium popTranslationDetailCopyText,
      @NonNull PFMedium popTranslationDetailDeleteAudio,
      @NonNull PFMedium popTranslationDetailExport) {
    this.rootView = rootView;
    this.popTranslationDetailAudioDuration = popTranslationDetailAudioDuration;
    this.popTranslationDetailAudioFileSize = popTranslationDetailAudioFileSize;
    this.popTranslationDetailAudioTextNumber = popTranslationDetailAudioTextNumber;
    this.popTranslationDetailAudioTime = popTranslationDetailAudioTime;
    this.popTranslationDetailCopyText = popTranslationDetailCopyText;
    this.popTranslationDetailDeleteAudio = popTranslationDetailDeleteAudio;
    this.popTranslationDetailExport = popTranslationDetailExport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSaveTranslationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the tree is built detached and must be added
    // to a window or parent by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSaveTranslationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the layout's own
    // root rather than the parent, which bind needs in order to look up the children.
    View root = inflater.inflate(R.layout.pop_save_translation_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSaveTranslationDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_translation_detail_audio_duration;
      // findChildViewById searches below rootView and returns null rather than throwing when the
      // id is absent, which lets each step fall through to the break.
      PFMedium popTranslationDetailAudioDuration = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailAudioDuration == null) {
        break missingId;
      }

      id = R.id.pop_translation_detail_audio_file_size;
      PFMedium popTranslationDetailAudioFileSize = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailAudioFileSize == null) {
        break missingId;
      }

      id = R.id.pop_translation_detail_audio_text_number;
      PFMedium popTranslationDetailAudioTextNumber = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailAudioTextNumber == null) {
        break missingId;
      }

      id = R.id.pop_translation_detail_audio_time;
      PFMedium popTranslationDetailAudioTime = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailAudioTime == null) {
        break missingId;
      }

      id = R.id.pop_translation_detail_copy_text;
      PFMedium popTranslationDetailCopyText = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailCopyText == null) {
        break missingId;
      }

      id = R.id.pop_translation_detail_delete_audio;
      PFMedium popTranslationDetailDeleteAudio = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailDeleteAudio == null) {
        break missingId;
      }

      id = R.id.pop_translation_detail_export;
      PFMedium popTranslationDetailExport = ViewBindings.findChildViewById(rootView, id);
      if (popTranslationDetailExport == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new holder is null.
      return new PopSaveTranslationDetailBinding((LinearLayout) rootView,
          popTranslationDetailAudioDuration, popTranslationDetailAudioFileSize,
          popTranslationDetailAudioTextNumber, popTranslationDetailAudioTime,
          popTranslationDetailCopyText, popTranslationDetailDeleteAudio,
          popTranslationDetailExport);
    }
    // getResourceName turns the int id back into its package:type/name string, so a missing
    // copy-text view yields a message ending in id/pop_translation_detail_copy_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
