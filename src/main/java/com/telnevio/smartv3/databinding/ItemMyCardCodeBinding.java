/*
 * Binds the item_my_card_code layout, whose root is a RelativeLayout rather than a LinearLayout,
 * to an ImageViewRound and two PFMedium fields. inflate creates the view tree and delegates to
 * bind; bind finds iv_qrcode, tv_name and tv_number in that order and builds the binding only when
 * all three exist, otherwise throwing with the first missing ID.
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

public final class ItemMyCardCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound ivQrcode;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvNumber;

  private ItemMyCardCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound ivQrcode, @NonNull PFMedium tvName, @NonNull PFMedium tvNumber) {
    this.rootView = rootView;
    this.ivQrcode = ivQrcode;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCardCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCardCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the RelativeLayout root that bind expects;
    // the optional addView below attaches it, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_my_card_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCardCodeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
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

      // The cast requires a RelativeLayout root; passing the root of a LinearLayout-based item
      // layout here fails with ClassCastException.
      return new ItemMyCardCodeBinding((RelativeLayout) rootView, ivQrcode, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
