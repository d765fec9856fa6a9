/*
 * Binds the views of the R.layout.activity_binaural_translation_record tree, a play image, a list,
 * a seek bar and two time text views, plus the root itself as main. inflate builds the tree and
 * passes it to bind, which checks five ids in order and throws a NullPointerException naming the
 * first one missing. The instance holds only final view references set once by the private
 * constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityBinauralTranslationRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRecordPlay;

  /**
   * Same object as the private rootView: bind casts the root once and passes it for both.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvTotalTime;

  private ActivityBinauralTranslationRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgRecordPlay, @NonNull LinearLayout main, @NonNull RecyclerView rv,
      @NonNull SeekBar seekbar, @NonNull TextView tvCurrentTime, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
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
  public static ActivityBinauralTranslationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBinauralTranslationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects;
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_binaural_translation_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBinauralTranslationRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the last id tried, so a break reports the first missing view in this order.
    missingId: {
      id = R.id.img_record_play;
      ImageView imgRecordPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgRecordPlay == null) {
        break missingId;
      }

      // main is the root, so it is cast instead of looked up and has no null check; a
      // non-LinearLayout root throws ClassCastException here.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivityBinauralTranslationRecordBinding((LinearLayout) rootView, imgRecordPlay,
          main, rv, seekbar, tvCurrentTime, tvTotalTime);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
