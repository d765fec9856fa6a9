/*
 * Wraps an inflated status_item_health_btn_layout tree and keeps typed references to its button,
 * its tip container and three PFMedium texts, so callers use fields instead of repeated ID
 * lookups. Both inflate methods build the tree and pass it to bind. bind can also wrap a tree that
 * was inflated elsewhere. bind resolves every child once and calls the private constructor only
 * after all lookups succeed, so any instance it returns has every public field set.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class StatusItemHealthBtnLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommonHeathy;

  /**
   * This is the root view itself: bind casts the root into this field instead of looking up a
   * child.
   */
  @NonNull
  public final LinearLayout itemHealthBtnLayout;

  @NonNull
  public final LinearLayout questionsHealthyTipLayout;

  @NonNull
  public final PFMedium tvCommonHealthyQuestions;

  @NonNull
  public final PFMedium tvCommonHeathy;

  @NonNull
  public final PFMedium tvCommonHeathyTip;

  private StatusItemHealthBtnLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCommonHeathy, @NonNull LinearLayout itemHealthBtnLayout,
      @NonNull LinearLayout questionsHealthyTipLayout,
      @NonNull PFMedium tvCommonHealthyQuestions, @NonNull PFMedium tvCommonHeathy,
      @NonNull PFMedium tvCommonHeathyTip) {
    this.rootView = rootView;
    this.btnCommonHeathy = btnCommonHeathy;
    this.itemHealthBtnLayout = itemHealthBtnLayout;
    this.questionsHealthyTipLayout = questionsHealthyTipLayout;
    this.tvCommonHealthyQuestions = tvCommonHealthyQuestions;
    this.tvCommonHeathy = tvCommonHeathy;
    this.tvCommonHeathyTip = tvCommonHeathyTip;
  }

  /**
   * Returns the same view that bind received, so it is also the object held by
   * itemHealthBtnLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemHealthBtnLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemHealthBtnLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that its layout params apply to the root, but the attach flag is
    // always false. Attaching is done by the addView below, so bind sees the same root either way.
    // When attachToParent is true the parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.status_item_health_btn_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemHealthBtnLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the first ID that was not
    // found. For example, if the button is found but questions_healthy_tip_layout is not, the
    // exception names that tip layout.
    missingId: {
      id = R.id.btn_common_heathy;
      Button btnCommonHeathy = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonHeathy == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout or this cast throws ClassCastException; the
      // constructor call below casts it again for rootView.
      LinearLayout itemHealthBtnLayout = (LinearLayout) rootView;

      id = R.id.questions_healthy_tip_layout;
      LinearLayout questionsHealthyTipLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionsHealthyTipLayout == null) {
        break missingId;
      }

      id = R.id.tv_common_healthy_questions;
      PFMedium tvCommonHealthyQuestions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonHealthyQuestions == null) {
        break missingId;
      }

      id = R.id.tv_common_heathy;
      PFMedium tvCommonHeathy = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonHeathy == null) {
        break missingId;
      }

      id = R.id.tv_common_heathy_tip;
      PFMedium tvCommonHeathyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonHeathyTip == null) {
        break missingId;
      }

      return new StatusItemHealthBtnLayoutBinding((LinearLayout) rootView, btnCommonHeathy,
          itemHealthBtnLayout, questionsHealthyTipLayout, tvCommonHealthyQuestions, tvCommonHeathy,
          tvCommonHeathyTip);
    }
    // Reached only through a break; this turns the numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
