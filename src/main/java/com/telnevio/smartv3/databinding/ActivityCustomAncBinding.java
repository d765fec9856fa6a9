/*
 * Binds the activity_custom_anc layout, a LinearLayout root with mirrored left and right groups,
 * each made of a container, an edit icon, a RulerView and two PFMedium labels. inflate produces
 * the root and passes it to bind. bind resolves the ten children in a fixed order. It either
 * returns a holder whose fields all refer to views found under that root, or throws with the
 * resource name of the first view it could not find. Left and right members are distinct views
 * with distinct IDs, so code changing one side has to update its counterpart separately.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.otherdevice.jl.view.RulerView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityCustomAncBinding implements ViewBinding {
  /**
   * Same object handed to bind, cast to LinearLayout there; getRoot returns it for use as the
   * activity content view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout must declare a LinearLayout or subclass under this ID, because bind casts the
   * lookup result to this type on assignment.
   */
  @NonNull
  public final LinearLayout clModifyVoiceLeft;

  @NonNull
  public final LinearLayout clModifyVoiceRight;

  @NonNull
  public final ImageView ivModifyVoiceEditLeft;

  @NonNull
  public final ImageView ivModifyVoiceEditRight;

  /**
   * Ruler widget from another view package; the binding only holds it and sets no range or value
   * on it.
   */
  @NonNull
  public final RulerView rulerModifyVoiceLeft;

  @NonNull
  public final RulerView rulerModifyVoiceRight;

  @NonNull
  public final PFMedium tvModifyVoiceLeft;

  /**
   * Value labels sit beside the name labels of each side; both are PFMedium, so the layout must
   * use that class for all four.
   */
  @NonNull
  public final PFMedium tvModifyVoiceLeftValue;

  @NonNull
  public final PFMedium tvModifyVoiceRight;

  @NonNull
  public final PFMedium tvModifyVoiceRightValue;

  private ActivityCustomAncBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clModifyVoiceLeft, @NonNull LinearLayout clModifyVoiceRight,
      @NonNull ImageView ivModifyVoiceEditLeft, @NonNull ImageView ivModifyVoiceEditRight,
      @NonNull RulerView rulerModifyVoiceLeft, @NonNull RulerView rulerModifyVoiceRight,
      @NonNull PFMedium tvModifyVoiceLeft, @NonNull PFMedium tvModifyVoiceLeftValue,
      @NonNull PFMedium tvModifyVoiceRight, @NonNull PFMedium tvModifyVoiceRightValue) {
    // Stores the references only; the constructor is private, so instances come solely from bind
    // after every lookup succeeded.
    this.rootView = rootView;
    this.clModifyVoiceLeft = clModifyVoiceLeft;
    this.clModifyVoiceRight = clModifyVoiceRight;
    this.ivModifyVoiceEditLeft = ivModifyVoiceEditLeft;
    this.ivModifyVoiceEditRight = ivModifyVoiceEditRight;
    this.rulerModifyVoiceLeft = rulerModifyVoiceLeft;
    this.rulerModifyVoiceRight = rulerModifyVoiceRight;
    this.tvModifyVoiceLeft = tvModifyVoiceLeft;
    this.tvModifyVoiceLeftValue = tvModifyVoiceLeftValue;
    this.tvModifyVoiceRight = tvModifyVoiceRight;
    this.tvModifyVoiceRightValue = tvModifyVoiceRightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomAncBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience path with no container: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomAncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so the returned view is always the layout root
    // that bind expects, whatever attachToParent is.
    View root = inflater.inflate(R.layout.activity_custom_anc, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomAncBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Order matters only for the error message: if both ruler views are absent, id holds
    // R.id.ruler_modify_voice_left when the block is left, so the left one is reported.
    missingId: {
      id = R.id.cl_modify_voice_left;
      LinearLayout clModifyVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (clModifyVoiceLeft == null) {
        break missingId;
      }

      id = R.id.cl_modify_voice_right;
      LinearLayout clModifyVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (clModifyVoiceRight == null) {
        break missingId;
      }

      id = R.id.iv_modify_voice_edit_left;
      ImageView ivModifyVoiceEditLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyVoiceEditLeft == null) {
        break missingId;
      }

      id = R.id.iv_modify_voice_edit_right;
      ImageView ivModifyVoiceEditRight = ViewBindings.findChildViewById(rootView, id);
      if (ivModifyVoiceEditRight == null) {
        break missingId;
      }

      id = R.id.ruler_modify_voice_left;
      RulerView rulerModifyVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (rulerModifyVoiceLeft == null) {
        break missingId;
      }

      id = R.id.ruler_modify_voice_right;
      RulerView rulerModifyVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (rulerModifyVoiceRight == null) {
        break missingId;
      }

      id = R.id.tv_modify_voice_left;
      PFMedium tvModifyVoiceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyVoiceLeft == null) {
        break missingId;
      }

      id = R.id.tv_modify_voice_left_value;
      PFMedium tvModifyVoiceLeftValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyVoiceLeftValue == null) {
        break missingId;
      }

      id = R.id.tv_modify_voice_right;
      PFMedium tvModifyVoiceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyVoiceRight == null) {
        break missingId;
      }

      id = R.id.tv_modify_voice_right_value;
      PFMedium tvModifyVoiceRightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvModifyVoiceRightValue == null) {
        break missingId;
      }

      // All ten lookups passed, so each field is a live view under the same root.
      return new ActivityCustomAncBinding((LinearLayout) rootView, clModifyVoiceLeft,
          clModifyVoiceRight, ivModifyVoiceEditLeft, ivModifyVoiceEditRight, rulerModifyVoiceLeft,
          rulerModifyVoiceRight, tvModifyVoiceLeft, tvModifyVoiceLeftValue, tvModifyVoiceRight,
          tvModifyVoiceRightValue);
    }
    // For instance, a missing right value label gives
    // "com.telnevio.smartv3:id/tv_modify_voice_right_value" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
