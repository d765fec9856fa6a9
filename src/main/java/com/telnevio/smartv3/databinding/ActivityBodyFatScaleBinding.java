/*
 * Maps the body fat scale screen's layout to typed view fields. inflate builds the tree from
 * R.layout.activity_body_fat_scale and passes its root to bind. bind finds ten child views by id
 * in a fixed order, casts the root for two of the fields, and throws with the name of the first
 * missing id. Every field is final and set once in the private constructor, so a binding is either
 * complete or never created. Only a root that is a LinearLayout can be bound.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityBodyFatScaleBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is the same object as the public rootView field, since both are
   * taken from the argument to bind.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnMeasureWeight;

  @NonNull
  public final LinearLayout llWeightMeasure;

  @NonNull
  public final RelativeLayout llWeightMeasureInfo;

  @NonNull
  public final FrameLayout measurePanel;

  /**
   * Not looked up by id: bind fills it with the cast root itself, so it always equals rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium tvGreet;

  @NonNull
  public final PFMedium tvMeasureTip;

  @NonNull
  public final PFMedium tvTip;

  @NonNull
  public final PFMedium tvWeightUnit;

  @NonNull
  public final DINCondBold tvWeightValue;

  private ActivityBodyFatScaleBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnMeasureWeight, @NonNull LinearLayout llWeightMeasure,
      @NonNull RelativeLayout llWeightMeasureInfo, @NonNull FrameLayout measurePanel,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium tvGreet, @NonNull PFMedium tvMeasureTip, @NonNull PFMedium tvTip,
      @NonNull PFMedium tvWeightUnit, @NonNull DINCondBold tvWeightValue) {
    this.rootView_ = rootView_;
    this.btnMeasureWeight = btnMeasureWeight;
    this.llWeightMeasure = llWeightMeasure;
    this.llWeightMeasureInfo = llWeightMeasureInfo;
    this.measurePanel = measurePanel;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvGreet = tvGreet;
    this.tvMeasureTip = tvMeasureTip;
    this.tvTip = tvTip;
    this.tvWeightUnit = tvWeightUnit;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and no attachment, so the root's layout_ attributes have
    // no container to build params from until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBodyFatScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag stops the inflater from attaching, while parent still supplies the layout
    // params; addView below attaches only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_body_fat_scale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBodyFatScaleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id first, so a break carries the id of the view that failed. For example, a
    // layout that lacks only tv_tip breaks after seven successful finds with id naming tv_tip, and
    // tv_weightUnit and tv_weightValue are never searched.
    missingId: {
      id = R.id.btn_measure_weight;
      Button btnMeasureWeight = ViewBindings.findChildViewById(rootView, id);
      if (btnMeasureWeight == null) {
        break missingId;
      }

      id = R.id.ll_weight_measure;
      LinearLayout llWeightMeasure = ViewBindings.findChildViewById(rootView, id);
      if (llWeightMeasure == null) {
        break missingId;
      }

      id = R.id.ll_weight_measure_info;
      RelativeLayout llWeightMeasureInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeightMeasureInfo == null) {
        break missingId;
      }

      id = R.id.measure_panel;
      FrameLayout measurePanel = ViewBindings.findChildViewById(rootView, id);
      if (measurePanel == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException after measure_panel is found and before scrollView is searched.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_greet;
      PFMedium tvGreet = ViewBindings.findChildViewById(rootView, id);
      if (tvGreet == null) {
        break missingId;
      }

      id = R.id.tv_measure_tip;
      PFMedium tvMeasureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_weightUnit;
      PFMedium tvWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_weightValue;
      DINCondBold tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // The first argument and rootView0 are the same root object, cast twice.
      return new ActivityBodyFatScaleBinding((LinearLayout) rootView, btnMeasureWeight,
          llWeightMeasure, llWeightMeasureInfo, measurePanel, rootView0, scrollView, tvGreet,
          tvMeasureTip, tvTip, tvWeightUnit, tvWeightValue);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
