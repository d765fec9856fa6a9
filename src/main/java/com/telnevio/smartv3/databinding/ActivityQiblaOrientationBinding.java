/*
 * Binds the Qibla orientation layout. It exposes four ImageView fields (tvNextTimeName among
 * them), a RelativeLayout panel, five PFMedium views, and the LinearLayout root under the extra
 * name root. inflate builds the tree and calls bind. bind checks ten ids in field order and
 * returns a holder only if every one resolves. Otherwise it throws, naming the first missing id.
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

public final class ActivityQiblaOrientationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivQiblaArrow;

  @NonNull
  public final ImageView ivQiblaArrowTop;

  @NonNull
  public final ImageView ivQiblaDial;

  @NonNull
  public final RelativeLayout qiblaPanel;

  /**
   * Same object as rootView, set from the cast root in bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PFMedium tvAddress;

  @NonNull
  public final PFMedium tvAngleBig;

  @NonNull
  public final PFMedium tvCal;

  @NonNull
  public final PFMedium tvNextTime;

  /**
   * Typed as ImageView, unlike the PFMedium fields beside it, so text methods are not available on
   * it.
   */
  @NonNull
  public final ImageView tvNextTimeName;

  @NonNull
  public final PFMedium tvQiblaAngle;

  /**
   * Takes the views in bind's lookup order, with root inserted at the point where bind casts it;
   * bind is its only caller.
   */
  private ActivityQiblaOrientationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivQiblaArrow, @NonNull ImageView ivQiblaArrowTop,
      @NonNull ImageView ivQiblaDial, @NonNull RelativeLayout qiblaPanel,
      @NonNull LinearLayout root, @NonNull PFMedium tvAddress, @NonNull PFMedium tvAngleBig,
      @NonNull PFMedium tvCal, @NonNull PFMedium tvNextTime, @NonNull ImageView tvNextTimeName,
      @NonNull PFMedium tvQiblaAngle) {
    this.rootView = rootView;
    this.ivQiblaArrow = ivQiblaArrow;
    this.ivQiblaArrowTop = ivQiblaArrowTop;
    this.ivQiblaDial = ivQiblaDial;
    this.qiblaPanel = qiblaPanel;
    this.root = root;
    this.tvAddress = tvAddress;
    this.tvAngleBig = tvAngleBig;
    this.tvCal = tvCal;
    this.tvNextTime = tvNextTime;
    this.tvNextTimeName = tvNextTimeName;
    this.tvQiblaAngle = tvQiblaAngle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaOrientationBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached, so the caller must place getRoot() into a window or parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaOrientationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qibla_orientation, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaOrientationBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    // The block is left at the first failure, so a layout missing both iv_qibla_dial and tv_cal
    // reports only iv_qibla_dial.
    missingId: {
      id = R.id.iv_qibla_arrow;
      ImageView ivQiblaArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivQiblaArrow == null) {
        break missingId;
      }

      id = R.id.iv_qibla_arrow_top;
      ImageView ivQiblaArrowTop = ViewBindings.findChildViewById(rootView, id);
      if (ivQiblaArrowTop == null) {
        break missingId;
      }

      id = R.id.iv_qibla_dial;
      ImageView ivQiblaDial = ViewBindings.findChildViewById(rootView, id);
      if (ivQiblaDial == null) {
        break missingId;
      }

      id = R.id.qibla_panel;
      RelativeLayout qiblaPanel = ViewBindings.findChildViewById(rootView, id);
      if (qiblaPanel == null) {
        break missingId;
      }

      // Reached after the first four lookups. A root that is not a LinearLayout throws
      // ClassCastException here, before the text views are checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_address;
      PFMedium tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_angle_big;
      PFMedium tvAngleBig = ViewBindings.findChildViewById(rootView, id);
      if (tvAngleBig == null) {
        break missingId;
      }

      id = R.id.tv_cal;
      PFMedium tvCal = ViewBindings.findChildViewById(rootView, id);
      if (tvCal == null) {
        break missingId;
      }

      id = R.id.tv_next_time;
      PFMedium tvNextTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTime == null) {
        break missingId;
      }

      id = R.id.tv_next_time_name;
      // Looked up as an ImageView; if the view under this id is of another type, the assignment
      // fails with ClassCastException rather than a missing-view error.
      ImageView tvNextTimeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextTimeName == null) {
        break missingId;
      }

      id = R.id.tv_qibla_angle;
      PFMedium tvQiblaAngle = ViewBindings.findChildViewById(rootView, id);
      if (tvQiblaAngle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, matching the constructor's non-null
      // parameters.
      return new ActivityQiblaOrientationBinding((LinearLayout) rootView, ivQiblaArrow,
          ivQiblaArrowTop, ivQiblaDial, qiblaPanel, root, tvAddress, tvAngleBig, tvCal, tvNextTime,
          tvNextTimeName, tvQiblaAngle);
    }
    // Converts the id of the failed step into its resource name, so the message reads like
    // id/tv_cal instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
