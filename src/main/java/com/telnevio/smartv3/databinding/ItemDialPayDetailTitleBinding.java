/*
 * Gives typed access to the five child views of the item_dial_pay_detail_title layout, under a
 * LinearLayout root. inflate builds the view tree and hands it to bind. bind looks each child up
 * by id in a fixed order and returns a binding only when all five are found; otherwise it throws a
 * NullPointerException naming the first absent id. The fields are assigned once in the constructor
 * and never change.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemDialPayDetailTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium dialQrcodeSycnTitle3Tv;

  @NonNull
  public final PFMedium itemDialPayDetailLimitedTimeFree;

  @NonNull
  public final PFMedium itemDialPayDetailMemory;

  @NonNull
  public final PFMedium itemDialPayDetailNew;

  @NonNull
  public final TextView itemDialPayDetailTitleAmount;

  private ItemDialPayDetailTitleBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium dialQrcodeSycnTitle3Tv,
      @NonNull PFMedium itemDialPayDetailLimitedTimeFree, @NonNull PFMedium itemDialPayDetailMemory,
      @NonNull PFMedium itemDialPayDetailNew, @NonNull TextView itemDialPayDetailTitleAmount) {
    this.rootView = rootView;
    this.dialQrcodeSycnTitle3Tv = dialQrcodeSycnTitle3Tv;
    this.itemDialPayDetailLimitedTimeFree = itemDialPayDetailLimitedTimeFree;
    this.itemDialPayDetailMemory = itemDialPayDetailMemory;
    this.itemDialPayDetailNew = itemDialPayDetailNew;
    this.itemDialPayDetailTitleAmount = itemDialPayDetailTitleAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialPayDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes from XML are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialPayDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params, and the
    // manual addView below requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_pay_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialPayDetailTitleBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so the first missing one decides the message: if the
      // memory and new views are both absent, the exception names item_dial_pay_detail_memory.
      id = R.id.dial_qrcode_sycn_title3_tv;
      PFMedium dialQrcodeSycnTitle3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dialQrcodeSycnTitle3Tv == null) {
        break missingId;
      }

      id = R.id.item_dial_pay_detail_limited_time_free;
      PFMedium itemDialPayDetailLimitedTimeFree = ViewBindings.findChildViewById(rootView, id);
      if (itemDialPayDetailLimitedTimeFree == null) {
        break missingId;
      }

      id = R.id.item_dial_pay_detail_memory;
      PFMedium itemDialPayDetailMemory = ViewBindings.findChildViewById(rootView, id);
      if (itemDialPayDetailMemory == null) {
        break missingId;
      }

      id = R.id.item_dial_pay_detail_new;
      PFMedium itemDialPayDetailNew = ViewBindings.findChildViewById(rootView, id);
      if (itemDialPayDetailNew == null) {
        break missingId;
      }

      id = R.id.item_dial_pay_detail_title_amount;
      TextView itemDialPayDetailTitleAmount = ViewBindings.findChildViewById(rootView, id);
      if (itemDialPayDetailTitleAmount == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a LinearLayout fails here with a
      // ClassCastException after all five lookups succeed.
      return new ItemDialPayDetailTitleBinding((LinearLayout) rootView, dialQrcodeSycnTitle3Tv,
          itemDialPayDetailLimitedTimeFree, itemDialPayDetailMemory, itemDialPayDetailNew,
          itemDialPayDetailTitleAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
