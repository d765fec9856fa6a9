/*
 * Binds the activity_health_connect layout, whose root is a ConstraintLayout, to typed references
 * for its buttons, check box, image and two PFMedium text views. inflate creates the tree and
 * passes it to bind, which finds each child by id and fails on the first one that is missing. An
 * instance exists only when all eight children are found. main and the private rootView returned
 * by getRoot are the same root object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityHealthConnectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btChanges;

  /**
   * This field is declared as TextView, unlike the other bt fields, so the layout entry for
   * bt_exercise_sessions only has to be some TextView.
   */
  @NonNull
  public final TextView btExerciseSessions;

  @NonNull
  public final Button btInputReadings;

  @NonNull
  public final Button btSleepSessions;

  @NonNull
  public final AppCompatCheckBox checkHealthConnect;

  @NonNull
  public final AppCompatImageView ivHealthConnect;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final PFMedium tvHintTitle;

  @NonNull
  public final PFMedium welcomeTv;

  private ActivityHealthConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btChanges, @NonNull TextView btExerciseSessions,
      @NonNull Button btInputReadings, @NonNull Button btSleepSessions,
      @NonNull AppCompatCheckBox checkHealthConnect, @NonNull AppCompatImageView ivHealthConnect,
      @NonNull ConstraintLayout main, @NonNull PFMedium tvHintTitle, @NonNull PFMedium welcomeTv) {
    this.rootView = rootView;
    this.btChanges = btChanges;
    this.btExerciseSessions = btExerciseSessions;
    this.btInputReadings = btInputReadings;
    this.btSleepSessions = btSleepSessions;
    this.checkHealthConnect = checkHealthConnect;
    this.ivHealthConnect = ivHealthConnect;
    this.main = main;
    this.tvHintTitle = tvHintTitle;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself, which bind needs for
    // its cast. Attaching is handled by the next step.
    View root = inflater.inflate(R.layout.activity_health_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthConnectBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id of the child that
    // was not found, and nothing after it is searched.
    missingId: {
      id = R.id.bt_changes;
      // The result is cast to the declared type. A view with this id but a different class raises
      // ClassCastException rather than the missing-view exception.
      Button btChanges = ViewBindings.findChildViewById(rootView, id);
      if (btChanges == null) {
        break missingId;
      }

      id = R.id.bt_exercise_sessions;
      TextView btExerciseSessions = ViewBindings.findChildViewById(rootView, id);
      if (btExerciseSessions == null) {
        break missingId;
      }

      id = R.id.bt_input_readings;
      Button btInputReadings = ViewBindings.findChildViewById(rootView, id);
      if (btInputReadings == null) {
        break missingId;
      }

      id = R.id.bt_sleep_sessions;
      Button btSleepSessions = ViewBindings.findChildViewById(rootView, id);
      if (btSleepSessions == null) {
        break missingId;
      }

      id = R.id.check_health_connect;
      AppCompatCheckBox checkHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (checkHealthConnect == null) {
        break missingId;
      }

      id = R.id.iv_health_connect;
      AppCompatImageView ivHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthConnect == null) {
        break missingId;
      }

      // main is the cast root, taken between lookups. If the root is not a ConstraintLayout, this
      // throws before tv_hint_title and welcome_tv are checked.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_hint_title;
      PFMedium tvHintTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHintTitle == null) {
        break missingId;
      }

      id = R.id.welcome_tv;
      PFMedium welcomeTv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTv == null) {
        break missingId;
      }

      return new ActivityHealthConnectBinding((ConstraintLayout) rootView, btChanges,
          btExerciseSessions, btInputReadings, btSleepSessions, checkHealthConnect,
          ivHealthConnect, main, tvHintTitle, welcomeTv);
    }
    // For example, if only welcome_tv is absent, all seven earlier lookups pass, id equals
    // R.id.welcome_tv, and the exception message ends with a resource name of the form
    // package:id/welcome_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
