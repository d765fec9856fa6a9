/*
 * Binds the item_dial_f3_v5 layout, whose root is a LinearLayout, to five typed child views: a
 * FrameLayout, a SquareImageView, an ImageView, a ProgressButtonV2 and a PFMedium. inflate turns
 * the resource into a view tree and optionally adds it to a parent. bind then checks the five
 * children in a fixed order and builds the object through the private constructor. Because bind is
 * public, it also wraps a tree inflated elsewhere, as long as every id is present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ProgressButtonV2;
import com.telnevio.smartv3.view.SquareImageView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemDialF3V5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDialNewLl;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressButtonV2 pb;

  @NonNull
  public final PFMedium pbAmount;

  private ItemDialF3V5Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemDialNewLl,
      @NonNull SquareImageView iv, @NonNull ImageView ivIcon, @NonNull ProgressButtonV2 pb,
      @NonNull PFMedium pbAmount) {
    this.rootView = rootView;
    this.itemDialNewLl = itemDialNewLl;
    this.iv = iv;
    this.ivIcon = ivIcon;
    this.pb = pb;
    this.pbAmount = pbAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialF3V5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialF3V5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which is what bind must
    // receive; the parent only lends layout params.
    View root = inflater.inflate(R.layout.item_dial_f3_v5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialF3V5Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_dial_new_ll;
      FrameLayout itemDialNewLl = ViewBindings.findChildViewById(rootView, id);
      if (itemDialNewLl == null) {
        break missingId;
      }

      id = R.id.iv;
      SquareImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // iv_icon is searched after iv; since ImageView is a general type, any ImageView subclass
      // under this id passes.
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressButtonV2 pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.pb_amount;
      PFMedium pbAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbAmount == null) {
        break missingId;
      }

      // Example: a tree holding every view except pb_amount breaks at the fifth lookup, so id is
      // pb_amount and no binding is created.
      return new ItemDialF3V5Binding((LinearLayout) rootView, itemDialNewLl, iv, ivIcon, pb,
          pbAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
