/*
 * Binds the activity_game_calibration layout, a LinearLayout root holding a button, an image,
 * three PFMedium text views, a media3 PlayerView and two layout containers. bind resolves the
 * eight children by ID in declaration order and fails on the first one absent, reporting it by
 * resource name, while inflate only creates the view tree and passes it to bind. Because the
 * constructor is private and bind checks each lookup before calling it, every field of a returned
 * binding refers to an existing view in that tree.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityGameCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gameAlonePayBtn;

  @NonNull
  public final PFMedium gameCalibrationDetailTip;

  @NonNull
  public final ImageView gameCalibrationImage;

  @NonNull
  public final PFMedium gameCalibrationValue;

  /**
   * Only a reference to the player view; this class attaches no player to it, so playback setup
   * falls to the code using the binding.
   */
  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final RelativeLayout videoLayout;

  @NonNull
  public final LinearLayout videoLayoutVertical;

  @NonNull
  public final PFMedium videoToReplay;

  /**
   * Argument order matches the order in which bind looks up the children, with the root first.
   */
  private ActivityGameCalibrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button gameAlonePayBtn, @NonNull PFMedium gameCalibrationDetailTip,
      @NonNull ImageView gameCalibrationImage, @NonNull PFMedium gameCalibrationValue,
      @NonNull PlayerView playerView, @NonNull RelativeLayout videoLayout,
      @NonNull LinearLayout videoLayoutVertical, @NonNull PFMedium videoToReplay) {
    this.rootView = rootView;
    this.gameAlonePayBtn = gameAlonePayBtn;
    this.gameCalibrationDetailTip = gameCalibrationDetailTip;
    this.gameCalibrationImage = gameCalibrationImage;
    this.gameCalibrationValue = gameCalibrationValue;
    this.playerView = playerView;
    this.videoLayout = videoLayout;
    this.videoLayoutVertical = videoLayoutVertical;
    this.videoToReplay = videoToReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes, since it has no
    // container to create layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the returned view is the layout root and not the
    // parent. parent.addView below then attaches it, and throws if parent is null.
    View root = inflater.inflate(R.layout.activity_game_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameCalibrationBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.game_alone_pay_btn;
      Button gameAlonePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameAlonePayBtn == null) {
        break missingId;
      }

      id = R.id.game_calibration_detail_tip;
      PFMedium gameCalibrationDetailTip = ViewBindings.findChildViewById(rootView, id);
      if (gameCalibrationDetailTip == null) {
        break missingId;
      }

      id = R.id.game_calibration_image;
      ImageView gameCalibrationImage = ViewBindings.findChildViewById(rootView, id);
      if (gameCalibrationImage == null) {
        break missingId;
      }

      id = R.id.game_calibration_value;
      PFMedium gameCalibrationValue = ViewBindings.findChildViewById(rootView, id);
      if (gameCalibrationValue == null) {
        break missingId;
      }

      id = R.id.player_view;
      // The PlayerView lookup is typed like the rest. If the view with this ID is of another
      // class, the assignment throws ClassCastException rather than breaking to the missing-view
      // report.
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.video_layout;
      RelativeLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      id = R.id.video_layout_vertical;
      LinearLayout videoLayoutVertical = ViewBindings.findChildViewById(rootView, id);
      if (videoLayoutVertical == null) {
        break missingId;
      }

      id = R.id.video_to_replay;
      PFMedium videoToReplay = ViewBindings.findChildViewById(rootView, id);
      if (videoToReplay == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires a LinearLayout root.
      return new ActivityGameCalibrationBinding((LinearLayout) rootView, gameAlonePayBtn,
          gameCalibrationDetailTip, gameCalibrationImage, gameCalibrationValue, playerView,
          videoLayout, videoLayoutVertical, videoToReplay);
    }
    // The message uses the full resource name of the first absent ID. If player_view and
    // video_to_replay were both missing, only player_view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
