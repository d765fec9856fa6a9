/*
 * Binds the pop_ele_measure_tip layout, exposing a card with a title, close icon and confirm
 * button, plus a panel holding a check icon and a label. Unlike the other fields, eleTipCard is
 * never searched for: bind takes it as the root itself, so eleTipCard and getRoot return the same
 * LinearLayout. The other six children are looked up in a fixed order, and the holder is built
 * only after every lookup succeeds.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;
import com.telnevio.smartv3.view.text.PFRegular;

public final class PopEleMeasureTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView eleNoTipCheck;

  /**
   * bind assigns the view at ele_no_tip_label to this PFRegular type, so a view of an unrelated
   * class there fails with ClassCastException.
   */
  @NonNull
  public final PFRegular eleNoTipLabel;

  @NonNull
  public final LinearLayout eleNoTipPanel;

  /**
   * This is the same object as rootView, so changes made through this field, such as visibility,
   * apply to the whole layout.
   */
  @NonNull
  public final LinearLayout eleTipCard;

  @NonNull
  public final ImageView eleTipClose;

  @NonNull
  public final Button eleTipConfirm;

  @NonNull
  public final PFMedium eleTipTitle;

  private PopEleMeasureTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView eleNoTipCheck, @NonNull PFRegular eleNoTipLabel,
      @NonNull LinearLayout eleNoTipPanel, @NonNull LinearLayout eleTipCard,
      @NonNull ImageView eleTipClose, @NonNull Button eleTipConfirm,
      @NonNull PFMedium eleTipTitle) {
    this.rootView = rootView;
    this.eleNoTipCheck = eleNoTipCheck;
    this.eleNoTipLabel = eleNoTipLabel;
    this.eleNoTipPanel = eleNoTipPanel;
    this.eleTipCard = eleTipCard;
    this.eleTipClose = eleTipClose;
    this.eleTipConfirm = eleTipConfirm;
    this.eleTipTitle = eleTipTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEleMeasureTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEleMeasureTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_ele_measure_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEleMeasureTipBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order check, label, panel, close, confirm, title; the first absent id in
    // that order is the one reported.
    missingId: {
      id = R.id.ele_no_tip_check;
      ImageView eleNoTipCheck = ViewBindings.findChildViewById(rootView, id);
      if (eleNoTipCheck == null) {
        break missingId;
      }

      id = R.id.ele_no_tip_label;
      PFRegular eleNoTipLabel = ViewBindings.findChildViewById(rootView, id);
      if (eleNoTipLabel == null) {
        break missingId;
      }

      id = R.id.ele_no_tip_panel;
      LinearLayout eleNoTipPanel = ViewBindings.findChildViewById(rootView, id);
      if (eleNoTipPanel == null) {
        break missingId;
      }

      // rootView is annotated non-null and is not searched by id, so no null check or break is
      // needed for the card.
      LinearLayout eleTipCard = (LinearLayout) rootView;

      id = R.id.ele_tip_close;
      ImageView eleTipClose = ViewBindings.findChildViewById(rootView, id);
      if (eleTipClose == null) {
        break missingId;
      }

      id = R.id.ele_tip_confirm;
      Button eleTipConfirm = ViewBindings.findChildViewById(rootView, id);
      if (eleTipConfirm == null) {
        break missingId;
      }

      id = R.id.ele_tip_title;
      PFMedium eleTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (eleTipTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as eleTipCard.
      return new PopEleMeasureTipBinding((LinearLayout) rootView, eleNoTipCheck, eleNoTipLabel,
          eleNoTipPanel, eleTipCard, eleTipClose, eleTipConfirm, eleTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
