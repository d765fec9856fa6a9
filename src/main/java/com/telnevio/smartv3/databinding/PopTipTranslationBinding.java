/*
 * Binds the pop_tip_translation layout, which has a FrameLayout root, to a holder with a button,
 * two images, a checkbox and three PFMedium texts. inflate passes the inflated root to bind, and
 * bind resolves the seven children in declaration order, stopping at the first missing id and
 * throwing a NullPointerException that names it. All fields are assigned once in the private
 * constructor, so the holder refers only to the tree it was bound from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopTipTranslationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btTip;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final AppCompatCheckBox tipCheck;

  @NonNull
  public final PFMedium tvTip1;

  @NonNull
  public final PFMedium tvTip2;

  @NonNull
  public final PFMedium tvTipTitle;

  private PopTipTranslationBinding(@NonNull FrameLayout rootView, @NonNull Button btTip,
      @NonNull ImageView imgClose, @NonNull ImageView imgTip, @NonNull AppCompatCheckBox tipCheck,
      @NonNull PFMedium tvTip1, @NonNull PFMedium tvTip2, @NonNull PFMedium tvTipTitle) {
    this.rootView = rootView;
    this.btTip = btTip;
    this.imgClose = imgClose;
    this.imgTip = imgTip;
    this.tipCheck = tipCheck;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTipTitle = tvTipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTipTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with no parent; the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTipTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_tip_translation, parent, false);
    if (attachToParent) {
      // Attaches only when requested; a true attachToParent with a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTipTranslationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.bt_tip;
      Button btTip = ViewBindings.findChildViewById(rootView, id);
      if (btTip == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // The checkbox comes fourth in the lookup order, so if it and a later text view are both
      // absent, the error names tip_check.
      id = R.id.tip_check;
      AppCompatCheckBox tipCheck = ViewBindings.findChildViewById(rootView, id);
      if (tipCheck == null) {
        break missingId;
      }

      id = R.id.tv_tip_1;
      PFMedium tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip_2;
      PFMedium tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_tip_title;
      PFMedium tvTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipTitle == null) {
        break missingId;
      }

      // Every one of the seven lookups returned non-null to reach this point, matching the
      // @NonNull fields.
      return new PopTipTranslationBinding((FrameLayout) rootView, btTip, imgClose, imgTip, tipCheck,
          tvTip1, tvTip2, tvTipTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
