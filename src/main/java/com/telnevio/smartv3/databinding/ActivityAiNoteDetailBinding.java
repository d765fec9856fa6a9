/*
 * Gives typed access to the activity_ai_note_detail layout: a content TextView, an ImageView, a
 * ScrollView, a SeekBar and two TextViews named for current and total time, all under a
 * LinearLayout root. Both inflate methods end in bind, which searches for each required child in
 * order and either builds the object through the private constructor or throws with the first
 * missing id. The root is held twice, privately as rootView for getRoot and publicly as main, and
 * both refer to one view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityAiNoteDetailBinding implements ViewBinding {
  /**
   * The view getRoot returns; main holds the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiNoteDetailContentTv;

  @NonNull
  public final ImageView imgRecordPlay;

  /**
   * Not found by id: bind fills it with the root view itself, so it is always the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ScrollView rv;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityAiNoteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aiNoteDetailContentTv, @NonNull ImageView imgRecordPlay,
      @NonNull LinearLayout main, @NonNull ScrollView rv, @NonNull SeekBar seekbar,
      @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.aiNoteDetailContentTv = aiNoteDetailContentTv;
    this.imgRecordPlay = imgRecordPlay;
    this.main = main;
    this.rv = rv;
    this.seekbar = seekbar;
    this.tvCurrentTime = tvCurrentTime;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiNoteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false so the parent only supplies layout parameters; the view is
   * then added by hand, which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ActivityAiNoteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_note_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks aiNoteDetailContentTv, img_record_play, rv, seekbar, tv_currentTime and tv_totalTime in
   * that order; the first one not found below rootView ends the block and is the only id reported.
   */
  @NonNull
  public static ActivityAiNoteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.aiNoteDetailContentTv;
      TextView aiNoteDetailContentTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteDetailContentTv == null) {
        break missingId;
      }

      id = R.id.img_record_play;
      ImageView imgRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordPlay == null) {
        break missingId;
      }

      // The root is cast between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the first two views are found but before rv and the later
      // views are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv;
      ScrollView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.tv_currentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      id = R.id.tv_totalTime;
      TextView tvTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // The first argument and main are the same root, cast once each.
      return new ActivityAiNoteDetailBinding((LinearLayout) rootView, aiNoteDetailContentTv,
          imgRecordPlay, main, rv, seekbar, tvCurrentTime, tvTotalTime);
    }
    // A missing seekbar, for example, gives a message ending in id/seekbar, the package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
