/*
 * Binds the ai_coach_personal_assessment_cofirm layout. Each inflate overload builds the view tree
 * and hands its root to bind. bind looks up the three PFMedium children by id and passes them,
 * along with the root, to the private constructor. Because bind is the only way to get an
 * instance, every field of a returned binding is set. When a child is missing, bind throws instead
 * of returning a partial object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiCoachPersonalAssessmentCofirmBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final PFMedium assessmentDuration;

  @NonNull
  public final PFMedium assessmentYouLevel;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PFMedium startTitleTv;

  private AiCoachPersonalAssessmentCofirmBinding(@NonNull FrameLayout rootView_,
      @NonNull PFMedium assessmentDuration, @NonNull PFMedium assessmentYouLevel,
      @NonNull FrameLayout rootView, @NonNull PFMedium startTitleTv) {
    this.rootView_ = rootView_;
    this.assessmentDuration = assessmentDuration;
    this.assessmentYouLevel = assessmentYouLevel;
    this.rootView = rootView;
    this.startTitleTv = startTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AiCoachPersonalAssessmentCofirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned tree is detached, so the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachPersonalAssessmentCofirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the call return the inflated layout root rather than the parent,
    // which is the view bind expects. Passing parent still lets the inflater build layout params
    // for the root.
    View root = inflater.inflate(R.layout.ai_coach_personal_assessment_cofirm, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachPersonalAssessmentCofirmBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.assessment_duration;
      PFMedium assessmentDuration = ViewBindings.findChildViewById(rootView, id);
      if (assessmentDuration == null) {
        break missingId;
      }

      id = R.id.assessment_you_level;
      PFMedium assessmentYouLevel = ViewBindings.findChildViewById(rootView, id);
      if (assessmentYouLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout. It runs after the
      // first two lookups, so a missing child among those two is reported first.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.start_title_tv;
      PFMedium startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      return new AiCoachPersonalAssessmentCofirmBinding((FrameLayout) rootView, assessmentDuration,
          assessmentYouLevel, rootView_, startTitleTv);
    }
    // id still holds the last id tried, which is the one that failed. For example, a missing
    // start_title_tv gives a resource name ending in id/start_title_tv in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
