/*
 * Binds the common-set exercise layout: a removal button, several LinearLayout and RelativeLayout
 * containers, and two text views under a LinearLayout root. inflate creates the tree from
 * R.layout.activity_exercise_course_common_set and delegates to bind. bind looks up nine
 * descendants by ID and casts the root once for the public rootView field and again for getRoot.
 * The first lookup that returns null ends the search with a NullPointerException carrying that
 * view's resource name. Because the constructor is private, every binding in use has all eleven
 * references filled.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityExerciseCourseCommonSetBinding implements ViewBinding {
  /**
   * The root returned by getRoot; it is the same object as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btRemove;

  @NonNull
  public final LinearLayout exerciseL1;

  @NonNull
  public final LinearLayout exerciseL2Amf;

  @NonNull
  public final LinearLayout exerciseL2Easy;

  @NonNull
  public final LinearLayout exerciseL3;

  @NonNull
  public final RelativeLayout ivExerciseBg;

  /**
   * Not a found child: bind assigns the root itself here, so this equals rootLayout and either can
   * be used.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RelativeLayout syncRl;

  @NonNull
  public final PFMedium syncTv;

  @NonNull
  public final PFMedium tvExerciseDesc;

  private ActivityExerciseCourseCommonSetBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btRemove, @NonNull LinearLayout exerciseL1,
      @NonNull LinearLayout exerciseL2Amf, @NonNull LinearLayout exerciseL2Easy,
      @NonNull LinearLayout exerciseL3, @NonNull RelativeLayout ivExerciseBg,
      @NonNull LinearLayout rootView, @NonNull RelativeLayout syncRl, @NonNull PFMedium syncTv,
      @NonNull PFMedium tvExerciseDesc) {
    this.rootLayout = rootLayout;
    this.btRemove = btRemove;
    this.exerciseL1 = exerciseL1;
    this.exerciseL2Amf = exerciseL2Amf;
    this.exerciseL2Easy = exerciseL2Easy;
    this.exerciseL3 = exerciseL3;
    this.ivExerciseBg = ivExerciseBg;
    this.rootView = rootView;
    this.syncRl = syncRl;
    this.syncTv = syncTv;
    this.tvExerciseDesc = tvExerciseDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityExerciseCourseCommonSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseCourseCommonSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then attaches manually when asked. Requesting attachment with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_exercise_course_common_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseCourseCommonSetBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each missing view breaks out to the throw below with id naming it. Lookups
    // after the failing one never run.
    missingId: {
      id = R.id.btRemove;
      Button btRemove = ViewBindings.findChildViewById(rootView, id);
      if (btRemove == null) {
        break missingId;
      }

      id = R.id.exerciseL1;
      LinearLayout exerciseL1 = ViewBindings.findChildViewById(rootView, id);
      if (exerciseL1 == null) {
        break missingId;
      }

      id = R.id.exerciseL2Amf;
      LinearLayout exerciseL2Amf = ViewBindings.findChildViewById(rootView, id);
      if (exerciseL2Amf == null) {
        break missingId;
      }

      id = R.id.exerciseL2Easy;
      LinearLayout exerciseL2Easy = ViewBindings.findChildViewById(rootView, id);
      if (exerciseL2Easy == null) {
        break missingId;
      }

      id = R.id.exerciseL3;
      LinearLayout exerciseL3 = ViewBindings.findChildViewById(rootView, id);
      if (exerciseL3 == null) {
        break missingId;
      }

      id = R.id.ivExerciseBg;
      // The generic lookup is checked against the declared type on assignment, so a view with this
      // ID that is not a RelativeLayout raises ClassCastException rather than the missing-view
      // error.
      RelativeLayout ivExerciseBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExerciseBg == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a LinearLayout fails here, after the first
      // six lookups have succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.syncRl;
      RelativeLayout syncRl = ViewBindings.findChildViewById(rootView, id);
      if (syncRl == null) {
        break missingId;
      }

      id = R.id.syncTv;
      PFMedium syncTv = ViewBindings.findChildViewById(rootView, id);
      if (syncTv == null) {
        break missingId;
      }

      id = R.id.tvExerciseDesc;
      PFMedium tvExerciseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseDesc == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout and as rootView_, so both fields hold the same
      // view.
      return new ActivityExerciseCourseCommonSetBinding((LinearLayout) rootView, btRemove,
          exerciseL1, exerciseL2Amf, exerciseL2Easy, exerciseL3, ivExerciseBg, rootView_, syncRl,
          syncTv, tvExerciseDesc);
    }
    // Turns the last attempted ID into a resource name so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
