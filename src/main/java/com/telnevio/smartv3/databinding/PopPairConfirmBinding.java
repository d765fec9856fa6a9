/*
 * Holds typed references to four views of the pop_pair_confirm layout under a LinearLayout root.
 * Both inflate overloads build the layout and hand its root to bind, which looks up each view by
 * ID in a fixed order and throws on the first one missing. Instances come only from bind through
 * the private constructor, with every reference final.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopPairConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PFMedium popPairConfirmTvTip;

  @NonNull
  public final PFMedium popPairConfirmTvTitle;

  @NonNull
  public final PFMedium tv;

  private PopPairConfirmBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull PFMedium popPairConfirmTvTip, @NonNull PFMedium popPairConfirmTvTitle,
      @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.popPairConfirmTvTip = popPairConfirmTvTip;
    this.popPairConfirmTvTitle = popPairConfirmTvTitle;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPairConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPairConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_pair_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPairConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the view that
    // was not found. For example, if iv and the tip are found but the title is absent, id is
    // R.id.pop_pair_confirm_tv_title when the block is left.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pop_pair_confirm_tv_tip;
      PFMedium popPairConfirmTvTip = ViewBindings.findChildViewById(rootView, id);
      if (popPairConfirmTvTip == null) {
        break missingId;
      }

      id = R.id.pop_pair_confirm_tv_title;
      PFMedium popPairConfirmTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (popPairConfirmTvTitle == null) {
        break missingId;
      }

      id = R.id.tv;
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new PopPairConfirmBinding((LinearLayout) rootView, iv, popPairConfirmTvTip,
          popPairConfirmTvTitle, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
