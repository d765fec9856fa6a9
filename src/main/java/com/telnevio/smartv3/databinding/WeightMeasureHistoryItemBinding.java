/*
 * Binds a list-row layout with a RelativeLayout root to eight child views: a delete button, two
 * image views, two LinearLayout panels and three DINCondBold value fields. The inflate overloads
 * build the tree and pass it to bind. bind can also be called on a tree that is already inflated.
 * It looks up each child in a fixed order and leaves a labelled block at the first one that is
 * missing, then throws. Only when all eight are found does it build the binding.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class WeightMeasureHistoryItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btDeleteWeightRecord;

  @NonNull
  public final ImageView ivMeasureItemRight;

  @NonNull
  public final ImageView ivMeasureType;

  @NonNull
  public final LinearLayout llItemPanel;

  @NonNull
  public final LinearLayout menuWrapLayout;

  @NonNull
  public final DINCondBold tvBfrValue;

  @NonNull
  public final DINCondBold tvBmiValue;

  @NonNull
  public final DINCondBold tvWeightValue;

  /**
   * Private; every argument has already been checked non-null by bind, which is the only caller.
   */
  private WeightMeasureHistoryItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btDeleteWeightRecord, @NonNull ImageView ivMeasureItemRight,
      @NonNull ImageView ivMeasureType, @NonNull LinearLayout llItemPanel,
      @NonNull LinearLayout menuWrapLayout, @NonNull DINCondBold tvBfrValue,
      @NonNull DINCondBold tvBmiValue, @NonNull DINCondBold tvWeightValue) {
    this.rootView = rootView;
    this.btDeleteWeightRecord = btDeleteWeightRecord;
    this.ivMeasureItemRight = ivMeasureItemRight;
    this.ivMeasureType = ivMeasureType;
    this.llItemPanel = llItemPanel;
    this.menuWrapLayout = menuWrapLayout;
    this.tvBfrValue = tvBfrValue;
    this.tvBmiValue = tvBmiValue;
    this.tvWeightValue = tvWeightValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeightMeasureHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightMeasureHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root parent-specific layout params
    // without adding it. That keeps the later addView as the only attachment, and it means a null
    // parent with attachToParent true cannot be attached.
    View root = inflater.inflate(R.layout.weight_measure_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightMeasureHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block with id still set to the ID just tried. With several views
    // missing, only the first in this order (delete button before the three value fields) is
    // reported.
    missingId: {
      id = R.id.bt_delete_weight_record;
      ImageButton btDeleteWeightRecord = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteWeightRecord == null) {
        break missingId;
      }

      id = R.id.iv_measure_item_right;
      ImageView ivMeasureItemRight = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureItemRight == null) {
        break missingId;
      }

      id = R.id.iv_measure_type;
      ImageView ivMeasureType = ViewBindings.findChildViewById(rootView, id);
      if (ivMeasureType == null) {
        break missingId;
      }

      id = R.id.ll_item_panel;
      LinearLayout llItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (llItemPanel == null) {
        break missingId;
      }

      id = R.id.menu_wrap_layout;
      LinearLayout menuWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapLayout == null) {
        break missingId;
      }

      id = R.id.tv_bfrValue;
      DINCondBold tvBfrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBfrValue == null) {
        break missingId;
      }

      id = R.id.tv_bmiValue;
      DINCondBold tvBmiValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBmiValue == null) {
        break missingId;
      }

      id = R.id.tv_weightValue;
      DINCondBold tvWeightValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightValue == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast requires the root to be a
      // RelativeLayout, or it throws ClassCastException.
      return new WeightMeasureHistoryItemBinding((RelativeLayout) rootView, btDeleteWeightRecord,
          ivMeasureItemRight, ivMeasureType, llItemPanel, menuWrapLayout, tvBfrValue, tvBmiValue,
          tvWeightValue);
    }
    // The ID of the failed lookup is turned into its resource name for the message. The
    // NullPointerException marks the layout as not matching what this binding expects.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
