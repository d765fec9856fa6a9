/*
 * Binds the touch repair screen layout: a media3 PlayerView inside a CardView, a replay text view,
 * and the root LinearLayout, exposed both through getRoot and as the public root field. Inflation
 * paths end in bind, which requires three children by id and fails with the name of the first one
 * missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityTouchRepairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPlayerView;

  @NonNull
  public final PlayerView playerView;

  /**
   * The same LinearLayout object as rootView, assigned in bind from a cast rather than found by
   * id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PFMedium videoToReplay;

  /**
   * The rootView and root parameters receive the same object from bind.
   */
  private ActivityTouchRepairBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPlayerView, @NonNull PlayerView playerView, @NonNull LinearLayout root,
      @NonNull PFMedium videoToReplay) {
    this.rootView = rootView;
    this.cvPlayerView = cvPlayerView;
    this.playerView = playerView;
    this.root = root;
    this.videoToReplay = videoToReplay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTouchRepairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTouchRepairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null because addView is called on it; parent
    // is passed so the root gets fitting layout params.
    View root = inflater.inflate(R.layout.activity_touch_repair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTouchRepairBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Only three lookups can fail here, namely cv_player_view, player_view and video_to_replay.
    // The root field is not among them, since it comes from a cast.
    missingId: {
      id = R.id.cv_player_view;
      CardView cvPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (cvPlayerView == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Needs no null check or id assignment, so id still holds R.id.player_view at this point,
      // but no break follows this step. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.video_to_replay;
      PFMedium videoToReplay = ViewBindings.findChildViewById(rootView, id);
      if (videoToReplay == null) {
        break missingId;
      }

      return new ActivityTouchRepairBinding((LinearLayout) rootView, cvPlayerView, playerView, root,
          videoToReplay);
    }
    // For example, if video_to_replay is absent, the message ends in ":id/video_to_replay".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
