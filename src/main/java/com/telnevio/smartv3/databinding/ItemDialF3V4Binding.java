/*
 * Binds the item_dial_f3_v4 layout, whose root is a LinearLayout, to four typed child views: a
 * FrameLayout, a SquareImageView, a ProgressButtonV2 and a PFMedium. inflate builds the view tree
 * and bind looks up the four children in the order the fields are declared, throwing on the first
 * one absent. Only bind calls the private constructor, so no instance holds a null view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ProgressButtonV2;
import com.telnevio.smartv3.view.SquareImageView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemDialF3V4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDialNewLl;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final ProgressButtonV2 pb;

  @NonNull
  public final PFMedium pbAmount;

  private ItemDialF3V4Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemDialNewLl,
      @NonNull SquareImageView iv, @NonNull ProgressButtonV2 pb, @NonNull PFMedium pbAmount) {
    this.rootView = rootView;
    this.itemDialNewLl = itemDialNewLl;
    this.iv = iv;
    this.pb = pb;
    this.pbAmount = pbAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialF3V4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialF3V4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_f3_v4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialF3V4Binding bind(@NonNull View rootView) {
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

      id = R.id.pb;
      ProgressButtonV2 pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // Checked last: if both pb and pb_amount are absent, the error names pb, because the block
      // breaks before this lookup runs.
      id = R.id.pb_amount;
      PFMedium pbAmount = ViewBindings.findChildViewById(rootView, id);
      if (pbAmount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the four lookups, so a wrong root class
      // throws ClassCastException rather than the missing-view error.
      return new ItemDialF3V4Binding((LinearLayout) rootView, itemDialNewLl, iv, pb, pbAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When only pb_amount is absent, the message ends in ":id/pb_amount" after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
