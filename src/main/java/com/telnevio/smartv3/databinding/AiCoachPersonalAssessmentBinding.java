/*
 * Binds the ai_coach_personal_assessment layout, holding its LinearLayout root and ten children
 * found by id: a RelativeLayout button area, eight PFMedium texts of which five are rank labels,
 * and an ImageView. inflate creates the tree, attaches it only on request, and passes it to bind,
 * which looks up each child in a fixed order and throws naming the first id not found. The root
 * also fills the public rootView field, so root and rootView hold the same LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiCoachPersonalAssessmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RelativeLayout btnLayoutView;

  @NonNull
  public final PFMedium btnLayoutViewTitle;

  /**
   * One of five rank labels; each is looked up on its own, so all five must be present for bind to
   * succeed.
   */
  @NonNull
  public final PFMedium coachRankAthleticTv;

  @NonNull
  public final PFMedium coachRankBeginnerTv;

  @NonNull
  public final PFMedium coachRankChallengerTv;

  @NonNull
  public final PFMedium coachRankElementaryTv;

  @NonNull
  public final PFMedium coachRankIntermediateTv;

  @NonNull
  public final PFMedium personalGoalTv;

  @NonNull
  public final ImageView personalTipImg;

  /**
   * Same object as root, exposed publicly.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium startTitleTv;

  private AiCoachPersonalAssessmentBinding(@NonNull LinearLayout root,
      @NonNull RelativeLayout btnLayoutView, @NonNull PFMedium btnLayoutViewTitle,
      @NonNull PFMedium coachRankAthleticTv, @NonNull PFMedium coachRankBeginnerTv,
      @NonNull PFMedium coachRankChallengerTv, @NonNull PFMedium coachRankElementaryTv,
      @NonNull PFMedium coachRankIntermediateTv, @NonNull PFMedium personalGoalTv,
      @NonNull ImageView personalTipImg, @NonNull LinearLayout rootView,
      @NonNull PFMedium startTitleTv) {
    this.root = root;
    this.btnLayoutView = btnLayoutView;
    this.btnLayoutViewTitle = btnLayoutViewTitle;
    this.coachRankAthleticTv = coachRankAthleticTv;
    this.coachRankBeginnerTv = coachRankBeginnerTv;
    this.coachRankChallengerTv = coachRankChallengerTv;
    this.coachRankElementaryTv = coachRankElementaryTv;
    this.coachRankIntermediateTv = coachRankIntermediateTv;
    this.personalGoalTv = personalGoalTv;
    this.personalTipImg = personalTipImg;
    this.rootView = rootView;
    this.startTitleTv = startTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiCoachPersonalAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachPersonalAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs before bind, so a bind that throws leaves the
    // inflated view already in the parent.
    View root = inflater.inflate(R.layout.ai_coach_personal_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachPersonalAssessmentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup overwrites id before searching, so the exception after the block names the first
    // missing view; with btn_layout_view absent, no later lookup runs.
    missingId: {
      id = R.id.btn_layout_view;
      RelativeLayout btnLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutView == null) {
        break missingId;
      }

      id = R.id.btn_layout_view_title;
      PFMedium btnLayoutViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutViewTitle == null) {
        break missingId;
      }

      // Rank labels follow in the order athletic, beginner, challenger, elementary, intermediate;
      // a missing one stops the search there and the later ones are not checked.
      id = R.id.coach_rank_athletic_tv;
      PFMedium coachRankAthleticTv = ViewBindings.findChildViewById(rootView, id);
      if (coachRankAthleticTv == null) {
        break missingId;
      }

      id = R.id.coach_rank_beginner_tv;
      PFMedium coachRankBeginnerTv = ViewBindings.findChildViewById(rootView, id);
      if (coachRankBeginnerTv == null) {
        break missingId;
      }

      id = R.id.coach_rank_challenger_tv;
      PFMedium coachRankChallengerTv = ViewBindings.findChildViewById(rootView, id);
      if (coachRankChallengerTv == null) {
        break missingId;
      }

      id = R.id.coach_rank_elementary_tv;
      PFMedium coachRankElementaryTv = ViewBindings.findChildViewById(rootView, id);
      if (coachRankElementaryTv == null) {
        break missingId;
      }

      id = R.id.coach_rank_intermediate_tv;
      PFMedium coachRankIntermediateTv = ViewBindings.findChildViewById(rootView, id);
      if (coachRankIntermediateTv == null) {
        break missingId;
      }

      id = R.id.personal_goal_tv;
      PFMedium personalGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (personalGoalTv == null) {
        break missingId;
      }

      id = R.id.personal_tip_img;
      ImageView personalTipImg = ViewBindings.findChildViewById(rootView, id);
      if (personalTipImg == null) {
        break missingId;
      }

      // The root is cast only after nine children are found, so a wrong root type is detected once
      // those lookups pass; it needs no lookup of its own.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.start_title_tv;
      PFMedium startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      // The same passed-in view goes in as both root and rootView_.
      return new AiCoachPersonalAssessmentBinding((LinearLayout) rootView, btnLayoutView,
          btnLayoutViewTitle, coachRankAthleticTv, coachRankBeginnerTv, coachRankChallengerTv,
          coachRankElementaryTv, coachRankIntermediateTv, personalGoalTv, personalTipImg, rootView_,
          startTitleTv);
    }
    // Reached only through a break from the block; getResourceName resolves the failing id to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
