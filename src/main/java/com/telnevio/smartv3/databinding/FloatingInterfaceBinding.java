/*
 * Binds the floating_interface layout, rooted in a FloatFrameLayout, to its recording images and
 * frame, its close and show icons, three check boxes, three PFMedium labels and the linear and
 * relative containers around them. inflate builds the tree and passes it to bind. bind searches
 * the root's children for seventeen ids in a fixed order, stops at the first one that is absent,
 * and reports it by resource name; otherwise the private constructor stores every view. The root
 * is exposed twice, through getRoot and through the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.FloatFrameLayout;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FloatingInterfaceBinding implements ViewBinding {
  @NonNull
  private final FloatFrameLayout rootView_;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatCheckBox broadcastCheck;

  @NonNull
  public final FrameLayout flRecording;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgRecord;

  @NonNull
  public final AppCompatImageView imgRecordShow;

  @NonNull
  public final ImageView imgRecording;

  @NonNull
  public final ImageView imgRecordingAnimation;

  @NonNull
  public final LinearLayout llHideContent;

  @NonNull
  public final LinearLayout llShowSet;

  @NonNull
  public final LinearLayout llTools;

  @NonNull
  public final AppCompatCheckBox originalCheck;

  @NonNull
  public final RelativeLayout rlShowAll;

  /**
   * Public alias of the root. It is not looked up by id because ViewBindings.findChildViewById
   * searches only the root's children, so bind casts the root view itself.
   */
  @NonNull
  public final FloatFrameLayout rootView;

  @NonNull
  public final AppCompatCheckBox translateCheck;

  @NonNull
  public final PFMedium tvOriginalT;

  @NonNull
  public final PFMedium tvTranslate;

  @NonNull
  public final PFMedium tvTranslateT;

  /**
   * The root arrives twice, first as rootView_ and later as rootView. Several parameters share a
   * type (three AppCompatCheckBox, three PFMedium, three ImageView, three LinearLayout), so
   * swapping two of them in the call from bind would still compile but wire the wrong view.
   */
  private FloatingInterfaceBinding(@NonNull FloatFrameLayout rootView_, @NonNull View bottomLine,
      @NonNull AppCompatCheckBox broadcastCheck, @NonNull FrameLayout flRecording,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgRecord,
      @NonNull AppCompatImageView imgRecordShow, @NonNull ImageView imgRecording,
      @NonNull ImageView imgRecordingAnimation, @NonNull LinearLayout llHideContent,
      @NonNull LinearLayout llShowSet, @NonNull LinearLayout llTools,
      @NonNull AppCompatCheckBox originalCheck, @NonNull RelativeLayout rlShowAll,
      @NonNull FloatFrameLayout rootView, @NonNull AppCompatCheckBox translateCheck,
      @NonNull PFMedium tvOriginalT, @NonNull PFMedium tvTranslate,
      @NonNull PFMedium tvTranslateT) {
    this.rootView_ = rootView_;
    this.bottomLine = bottomLine;
    this.broadcastCheck = broadcastCheck;
    this.flRecording = flRecording;
    this.imgClose = imgClose;
    this.imgRecord = imgRecord;
    this.imgRecordShow = imgRecordShow;
    this.imgRecording = imgRecording;
    this.imgRecordingAnimation = imgRecordingAnimation;
    this.llHideContent = llHideContent;
    this.llShowSet = llShowSet;
    this.llTools = llTools;
    this.originalCheck = originalCheck;
    this.rlShowAll = rlShowAll;
    this.rootView = rootView;
    this.translateCheck = translateCheck;
    this.tvOriginalT = tvOriginalT;
    this.tvTranslate = tvTranslate;
    this.tvTranslateT = tvTranslateT;
  }

  @Override
  @NonNull
  public FloatFrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FloatingInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingInterfaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching goes through addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.floating_interface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingInterfaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Only the first missing child is reported. For example, a layout lacking both img_close and
    // tv_translate fails naming img_close, because img_close is checked fourth and tv_translate
    // sixteenth.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.broadcast_check;
      AppCompatCheckBox broadcastCheck = ViewBindings.findChildViewById(rootView, id);
      if (broadcastCheck == null) {
        break missingId;
      }

      id = R.id.fl_recording;
      FrameLayout flRecording = ViewBindings.findChildViewById(rootView, id);
      if (flRecording == null) {
        break missingId;
      }

      id = R.id.img_close;
      AppCompatImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_record;
      ImageView imgRecord = ViewBindings.findChildViewById(rootView, id);
      if (imgRecord == null) {
        break missingId;
      }

      id = R.id.img_record_show;
      AppCompatImageView imgRecordShow = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordShow == null) {
        break missingId;
      }

      id = R.id.img_recording;
      ImageView imgRecording = ViewBindings.findChildViewById(rootView, id);
      if (imgRecording == null) {
        break missingId;
      }

      id = R.id.img_recording_animation;
      ImageView imgRecordingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordingAnimation == null) {
        break missingId;
      }

      id = R.id.ll_hide_content;
      LinearLayout llHideContent = ViewBindings.findChildViewById(rootView, id);
      if (llHideContent == null) {
        break missingId;
      }

      id = R.id.ll_show_set;
      LinearLayout llShowSet = ViewBindings.findChildViewById(rootView, id);
      if (llShowSet == null) {
        break missingId;
      }

      id = R.id.ll_tools;
      LinearLayout llTools = ViewBindings.findChildViewById(rootView, id);
      if (llTools == null) {
        break missingId;
      }

      id = R.id.original_check;
      AppCompatCheckBox originalCheck = ViewBindings.findChildViewById(rootView, id);
      if (originalCheck == null) {
        break missingId;
      }

      id = R.id.rl_show_all;
      RelativeLayout rlShowAll = ViewBindings.findChildViewById(rootView, id);
      if (rlShowAll == null) {
        break missingId;
      }

      // This cast sits between the rl_show_all and translate_check lookups. With a root that is
      // not a FloatFrameLayout, ClassCastException is thrown here even if translate_check or a
      // later child is also missing. A missing child checked before this point still reaches the
      // NullPointerException path first.
      FloatFrameLayout rootView_ = (FloatFrameLayout) rootView;

      id = R.id.translate_check;
      AppCompatCheckBox translateCheck = ViewBindings.findChildViewById(rootView, id);
      if (translateCheck == null) {
        break missingId;
      }

      id = R.id.tv_original_t;
      PFMedium tvOriginalT = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalT == null) {
        break missingId;
      }

      id = R.id.tv_translate;
      PFMedium tvTranslate = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslate == null) {
        break missingId;
      }

      id = R.id.tv_translate_t;
      PFMedium tvTranslateT = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslateT == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and the local cast becomes the public rootView, so
      // both fields hold the same object.
      return new FloatingInterfaceBinding((FloatFrameLayout) rootView, bottomLine, broadcastCheck,
          flRecording, imgClose, imgRecord, imgRecordShow, imgRecording, imgRecordingAnimation,
          llHideContent, llShowSet, llTools, originalCheck, rlShowAll, rootView_, translateCheck,
          tvOriginalT, tvTranslate, tvTranslateT);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message reads
    // as a resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
