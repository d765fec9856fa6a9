/*
 * Binds the item_charge_screensaver_select layout to typed fields. Either inflate overload builds
 * the view tree and hands its root to bind. bind looks up each required child by ID and builds the
 * holder, or throws naming the first ID it could not find. The root RelativeLayout doubles as the
 * rv field, so the two refer to the same object.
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

public final class ItemChargeScreensaverSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageViewRound iv;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView selectStatus;

  private ItemChargeScreensaverSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageViewRound iv, @NonNull RelativeLayout rv, @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.iv = iv;
    this.rv = rv;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChargeScreensaverSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChargeScreensaverSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout parameters, and the
    // explicit addView afterwards keeps root pointing at the inflated item rather than at the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_charge_screensaver_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChargeScreensaverSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.iv;
      ImageViewRound iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // No lookup happens here: rv is the root itself, and the cast throws ClassCastException
      // rather than the missing-view error if the layout's root is not a RelativeLayout.
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.selectStatus;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new ItemChargeScreensaverSelectBinding((RelativeLayout) rootView, iv, rv, selectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
