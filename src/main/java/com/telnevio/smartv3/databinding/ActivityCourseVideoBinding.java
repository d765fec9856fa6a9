/*
 * Gathers fourteen typed child views of the activity_course_video layout, a FrameLayout root with
 * a media3 PlayerView, playback buttons, a seek bar, two time labels and several text views, so a
 * screen can drive them without repeated lookups. Inflation goes through inflate, which always
 * hands the fresh root to bind. bind checks the children one by one in a fixed order and builds
 * the holder only when every one is found. A missing layout entry therefore fails at bind time
 * with its resource name, rather than surfacing later as a null field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.VideoSeekBar;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityCourseVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View centerView;

  @NonNull
  public final RelativeLayout courseControllerLayout;

  @NonNull
  public final ImageView courseLockScreen;

  @NonNull
  public final ImageView courseNext;

  @NonNull
  public final ImageView coursePlay;

  @NonNull
  public final ImageView coursePrevious;

  @NonNull
  public final VideoSeekBar courseSeekBar;

  @NonNull
  public final PFMedium courseVideoCurTime;

  @NonNull
  public final PFMedium courseVideoMaxTime;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final LinearLayout seekLayout;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvOnBack;

  @NonNull
  public final TextView tvOnPlay;

  private ActivityCourseVideoBinding(@NonNull FrameLayout rootView, @NonNull View centerView,
      @NonNull RelativeLayout courseControllerLayout, @NonNull ImageView courseLockScreen,
      @NonNull ImageView courseNext, @NonNull ImageView coursePlay,
      @NonNull ImageView coursePrevious, @NonNull VideoSeekBar courseSeekBar,
      @NonNull PFMedium courseVideoCurTime, @NonNull PFMedium courseVideoMaxTime,
      @NonNull PlayerView playerView, @NonNull LinearLayout seekLayout,
      @NonNull TextView tvHintTitle, @NonNull TextView tvOnBack, @NonNull TextView tvOnPlay) {
    // Every argument comes from a successful lookup in bind, which is the only caller since the
    // constructor is private.
    this.rootView = rootView;
    this.centerView = centerView;
    this.courseControllerLayout = courseControllerLayout;
    this.courseLockScreen = courseLockScreen;
    this.courseNext = courseNext;
    this.coursePlay = coursePlay;
    this.coursePrevious = coursePrevious;
    this.courseSeekBar = courseSeekBar;
    this.courseVideoCurTime = courseVideoCurTime;
    this.courseVideoMaxTime = courseVideoMaxTime;
    this.playerView = playerView;
    this.seekLayout = seekLayout;
    this.tvHintTitle = tvHintTitle;
    this.tvOnBack = tvOnBack;
    this.tvOnPlay = tvOnPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent layout params; the result still has to be placed
    // in a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view equal to the layout root; inflating with
    // attach true would return the parent instead, and bind would then search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.activity_course_video, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws here, so callers that want attaching must supply a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order, centre view first and play label last; with several IDs absent,
    // the message names the earliest one in this sequence, e.g. course_next rather than
    // seek_layout.
    missingId: {
      id = R.id.center_view;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.course_controller_layout;
      RelativeLayout courseControllerLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseControllerLayout == null) {
        break missingId;
      }

      id = R.id.course_lock_screen;
      ImageView courseLockScreen = ViewBindings.findChildViewById(rootView, id);
      if (courseLockScreen == null) {
        break missingId;
      }

      id = R.id.course_next;
      ImageView courseNext = ViewBindings.findChildViewById(rootView, id);
      if (courseNext == null) {
        break missingId;
      }

      id = R.id.course_play;
      ImageView coursePlay = ViewBindings.findChildViewById(rootView, id);
      if (coursePlay == null) {
        break missingId;
      }

      id = R.id.course_previous;
      ImageView coursePrevious = ViewBindings.findChildViewById(rootView, id);
      if (coursePrevious == null) {
        break missingId;
      }

      id = R.id.course_seek_bar;
      VideoSeekBar courseSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (courseSeekBar == null) {
        break missingId;
      }

      id = R.id.course_video_cur_time;
      PFMedium courseVideoCurTime = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoCurTime == null) {
        break missingId;
      }

      id = R.id.course_video_max_time;
      PFMedium courseVideoMaxTime = ViewBindings.findChildViewById(rootView, id);
      if (courseVideoMaxTime == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.seek_layout;
      LinearLayout seekLayout = ViewBindings.findChildViewById(rootView, id);
      if (seekLayout == null) {
        break missingId;
      }

      id = R.id.tv_hint_title;
      TextView tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.tv_on_back;
      TextView tvOnBack = ViewBindings.findChildViewById(rootView, id);
      if (tvOnBack == null) {
        break missingId;
      }

      id = R.id.tv_on_play;
      TextView tvOnPlay = ViewBindings.findChildViewById(rootView, id);
      if (tvOnPlay == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, so no field of the holder can
      // be null.
      return new ActivityCourseVideoBinding((FrameLayout) rootView, centerView,
          courseControllerLayout, courseLockScreen, courseNext, coursePlay, coursePrevious,
          courseSeekBar, courseVideoCurTime, courseVideoMaxTime, playerView, seekLayout,
          tvHintTitle, tvOnBack, tvOnPlay);
    }
    // getResourceName yields package:type/entry, e.g. "com.telnevio.smartv3:id/tv_on_play" when only
    // the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
