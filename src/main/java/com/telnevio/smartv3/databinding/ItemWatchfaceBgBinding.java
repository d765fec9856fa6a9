/*
 * Wraps the item_watchface_bg layout, a RelativeLayout root with two image children stored as
 * final fields iv and ivStatus. inflate builds the tree and passes its root to bind, which
 * requires both ids and throws naming the first absent one.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;

public final class ItemWatchfaceBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound iv;

  @NonNull
  public final ImageView ivStatus;

  private ItemWatchfaceBgBinding(@NonNull RelativeLayout rootView, @NonNull ImageViewRound iv,
      @NonNull ImageView ivStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivStatus = ivStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchfaceBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchfaceBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached during inflate, so bind receives the RelativeLayout root rather
    // than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_watchface_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchfaceBgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // iv is searched first, so if both views are missing the exception names iv.
      id = R.id.iv;
      ImageViewRound iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The unchecked cast means bind fails with ClassCastException when the root is not a
      // RelativeLayout.
      return new ItemWatchfaceBgBinding((RelativeLayout) rootView, iv, ivStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
