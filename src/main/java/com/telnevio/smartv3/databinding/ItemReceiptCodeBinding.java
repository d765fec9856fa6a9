/*
 * Binds the item_receipt_code layout, a RelativeLayout root with an ImageViewRound and two
 * PFMedium text views, to typed public fields. Both inflate overloads finish in bind, which may
 * also be called on a root inflated elsewhere. bind checks iv_qrcode, tv_name and tv_number in
 * that order and throws NullPointerException naming the first one it cannot find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemReceiptCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivQrcode;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvNumber;

  private ItemReceiptCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivQrcode, @NonNull PFMedium tvName, @NonNull PFMedium tvNumber) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiptCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiptCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_receipt_code, parent, false);
    // Attaching is done here rather than by the inflater, so bind always receives the inflated
    // root itself rather than the parent. A null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiptCodeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_qrcode;
      ImageViewRound ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      PFMedium tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, which can happen only after
      // all three children were found.
      return new ItemReceiptCodeBinding((RelativeLayout) rootView, ivQrcode, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
