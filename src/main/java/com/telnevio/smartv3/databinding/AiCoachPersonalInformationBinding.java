/*
 * Binds the ai_coach_personal_information layout, which has four pairs of views: a RelativeLayout
 * and a PFMedium for each of date birth, gender, height and weight. inflate creates the tree and
 * calls bind. bind fetches all eight children in a fixed order, and only after that casts the root
 * to LinearLayout. The result is a binding whose fields are all non-null. If a lookup fails, bind
 * stops and throws with the resource name of the first id that could not be found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiCoachPersonalInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RelativeLayout personalLlDateBirthLayout;

  @NonNull
  public final PFMedium personalLlDateBirthTv;

  @NonNull
  public final RelativeLayout personalLlGenderLayout;

  @NonNull
  public final PFMedium personalLlGenderTv;

  @NonNull
  public final RelativeLayout personalLlHeightLayout;

  @NonNull
  public final PFMedium personalLlHeightTv;

  @NonNull
  public final RelativeLayout personalLlWeightLayout;

  @NonNull
  public final PFMedium personalLlWeightTv;

  /**
   * Receives the last constructor argument, which bind fills with the same root that goes into
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  private AiCoachPersonalInformationBinding(@NonNull LinearLayout rootView_,
      @NonNull RelativeLayout personalLlDateBirthLayout, @NonNull PFMedium personalLlDateBirthTv,
      @NonNull RelativeLayout personalLlGenderLayout, @NonNull PFMedium personalLlGenderTv,
      @NonNull RelativeLayout personalLlHeightLayout, @NonNull PFMedium personalLlHeightTv,
      @NonNull RelativeLayout personalLlWeightLayout, @NonNull PFMedium personalLlWeightTv,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.personalLlDateBirthLayout = personalLlDateBirthLayout;
    this.personalLlDateBirthTv = personalLlDateBirthTv;
    this.personalLlGenderLayout = personalLlGenderLayout;
    this.personalLlGenderTv = personalLlGenderTv;
    this.personalLlHeightLayout = personalLlHeightLayout;
    this.personalLlHeightTv = personalLlHeightTv;
    this.personalLlWeightLayout = personalLlWeightLayout;
    this.personalLlWeightTv = personalLlWeightTv;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AiCoachPersonalInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree; the caller is responsible for attaching getRoot() to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachPersonalInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs. The
    // parent argument is still used to create matching layout params for that root.
    View root = inflater.inflate(R.layout.ai_coach_personal_information, parent, false);
    // If attachToParent is true, parent must not be null, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachPersonalInformationBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      // The eight lookups run in the same order as the constructor parameters, each layout view
      // followed by its tv. The first null stops the rest, so only one missing id is ever reported
      // per call.
      id = R.id.personal_ll_date_birth_layout;
      RelativeLayout personalLlDateBirthLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLlDateBirthLayout == null) {
        break missingId;
      }

      id = R.id.personal_ll_date_birth_tv;
      PFMedium personalLlDateBirthTv = ViewBindings.findChildViewById(rootView, id);
      if (personalLlDateBirthTv == null) {
        break missingId;
      }

      id = R.id.personal_ll_gender_layout;
      RelativeLayout personalLlGenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLlGenderLayout == null) {
        break missingId;
      }

      id = R.id.personal_ll_gender_tv;
      PFMedium personalLlGenderTv = ViewBindings.findChildViewById(rootView, id);
      if (personalLlGenderTv == null) {
        break missingId;
      }

      id = R.id.personal_ll_height_layout;
      RelativeLayout personalLlHeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLlHeightLayout == null) {
        break missingId;
      }

      id = R.id.personal_ll_height_tv;
      PFMedium personalLlHeightTv = ViewBindings.findChildViewById(rootView, id);
      if (personalLlHeightTv == null) {
        break missingId;
      }

      id = R.id.personal_ll_weight_layout;
      RelativeLayout personalLlWeightLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalLlWeightLayout == null) {
        break missingId;
      }

      id = R.id.personal_ll_weight_tv;
      PFMedium personalLlWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (personalLlWeightTv == null) {
        break missingId;
      }

      // Cast only after all children are found. A root that is not a LinearLayout therefore fails
      // with ClassCastException only when every lookup has succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The root is passed first as rootView_ and last as rootView, so both fields refer to the
      // same view.
      return new AiCoachPersonalInformationBinding((LinearLayout) rootView,
          personalLlDateBirthLayout, personalLlDateBirthTv, personalLlGenderLayout,
          personalLlGenderTv, personalLlHeightLayout, personalLlHeightTv, personalLlWeightLayout,
          personalLlWeightTv, rootView_);
    }
    // id holds the lookup that returned null. For example, a missing personal_ll_weight_tv makes
    // the message end with a name ending in id/personal_ll_weight_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
