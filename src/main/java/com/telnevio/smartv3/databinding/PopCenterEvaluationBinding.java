/*
 * Binds the centered evaluation popup: six required views plus a RelativeLayout root. inflate
 * builds the tree from R.layout.pop_center_evaluation, may attach it to a parent, then delegates
 * to bind. bind resolves the views in a fixed order: feedback text, praise button, prompt image,
 * content, title, reminders. It stops at the first lookup that fails. Because only bind calls the
 * private constructor, every public field of an instance is non-null and tied to the same inflated
 * tree.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopCenterEvaluationBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot as a RelativeLayout, so callers get the typed root
   * without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView popCenterEvaluationFeedback;

  @NonNull
  public final Button popCenterEvaluationPraise;

  @NonNull
  public final ImageView popCenterPromptImg;

  @NonNull
  public final TextView popCenterPromptImgContent;

  @NonNull
  public final TextView popCenterPromptImgTitle;

  @NonNull
  public final TextView popCenterPromptReminders;

  private PopCenterEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView popCenterEvaluationFeedback, @NonNull Button popCenterEvaluationPraise,
      @NonNull ImageView popCenterPromptImg, @NonNull TextView popCenterPromptImgContent,
      @NonNull TextView popCenterPromptImgTitle, @NonNull TextView popCenterPromptReminders) {
    this.rootView = rootView;
    this.popCenterEvaluationFeedback = popCenterEvaluationFeedback;
    this.popCenterEvaluationPraise = popCenterEvaluationPraise;
    this.popCenterPromptImg = popCenterPromptImg;
    this.popCenterPromptImgContent = popCenterPromptImgContent;
    this.popCenterPromptImgTitle = popCenterPromptImgTitle;
    this.popCenterPromptReminders = popCenterPromptReminders;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCenterEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned view as the layout root, which bind
    // needs. The parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.pop_center_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterEvaluationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_center_evaluation_feedback;
      // Each lookup searches the descendants of rootView rather than the root itself. A null
      // result means the id is absent from this tree.
      TextView popCenterEvaluationFeedback = ViewBindings.findChildViewById(rootView, id);
      if (popCenterEvaluationFeedback == null) {
        break missingId;
      }

      id = R.id.pop_center_evaluation_praise;
      // The generic lookup result is cast to Button on assignment, so a view with this id of
      // another type throws ClassCastException here rather than returning null.
      Button popCenterEvaluationPraise = ViewBindings.findChildViewById(rootView, id);
      if (popCenterEvaluationPraise == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img;
      ImageView popCenterPromptImg = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImg == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_content;
      TextView popCenterPromptImgContent = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgContent == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_title;
      TextView popCenterPromptImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgTitle == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_reminders;
      TextView popCenterPromptReminders = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptReminders == null) {
        break missingId;
      }

      // All six views were found at this point. The cast still fails with ClassCastException if
      // the bound root is not a RelativeLayout.
      return new PopCenterEvaluationBinding((RelativeLayout) rootView, popCenterEvaluationFeedback,
          popCenterEvaluationPraise, popCenterPromptImg, popCenterPromptImgContent,
          popCenterPromptImgTitle, popCenterPromptReminders);
    }
    // id still holds the id whose lookup failed. If both the praise button and the reminders text
    // are absent, the message names only pop_center_evaluation_praise, because checking stops at
    // the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
