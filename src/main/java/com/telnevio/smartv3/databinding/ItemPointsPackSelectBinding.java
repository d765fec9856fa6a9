/*
 * Binds item_points_pack_select, a FrameLayout root containing a FrameLayout, a LinearLayout and
 * three PFMedium children. The rv field refers to the root itself; the other five come from
 * lookups in bind, which stops at the first missing ID and reports it by resource name. Both
 * inflate overloads end in bind, so a layout change that drops or retypes one of these views shows
 * up as an exception when the item is inflated.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemPointsPackSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A child FrameLayout found by ID, distinct from the root, whereas rv is the root itself.
   */
  @NonNull
  public final FrameLayout recommendStatus;

  /**
   * Same object as rootView, exposed publicly while rootView is reachable only through getRoot.
   */
  @NonNull
  public final FrameLayout rv;

  @NonNull
  public final LinearLayout selectStatusAmount;

  @NonNull
  public final PFMedium tvAmount;

  @NonNull
  public final PFMedium tvOriginalAmount;

  @NonNull
  public final PFMedium tvPackName;

  /**
   * rootView and rv both receive the root instance passed to bind.
   */
  private ItemPointsPackSelectBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout recommendStatus, @NonNull FrameLayout rv,
      @NonNull LinearLayout selectStatusAmount, @NonNull PFMedium tvAmount,
      @NonNull PFMedium tvOriginalAmount, @NonNull PFMedium tvPackName) {
    this.rootView = rootView;
    this.recommendStatus = recommendStatus;
    this.rv = rv;
    this.selectStatusAmount = selectStatusAmount;
    this.tvAmount = tvAmount;
    this.tvOriginalAmount = tvOriginalAmount;
    this.tvPackName = tvPackName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsPackSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsPackSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching, when requested,
    // goes through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_points_pack_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsPackSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First lookup; if recommendStatus is missing, no later ID is checked and the message names
      // recommendStatus.
      id = R.id.recommendStatus;
      FrameLayout recommendStatus = ViewBindings.findChildViewById(rootView, id);
      if (recommendStatus == null) {
        break missingId;
      }

      // Cast of the root between two lookups; it cannot break out of the block, and a root that is
      // not a FrameLayout throws a ClassCastException here.
      FrameLayout rv = (FrameLayout) rootView;

      id = R.id.selectStatusAmount;
      // Declared as LinearLayout, so the view with this ID must be a LinearLayout or the
      // assignment throws a ClassCastException.
      LinearLayout selectStatusAmount = ViewBindings.findChildViewById(rootView, id);
      if (selectStatusAmount == null) {
        break missingId;
      }

      // The three PFMedium lookups run last, so a missing tv_amount is reported only after
      // recommendStatus and selectStatusAmount were found.
      id = R.id.tv_amount;
      PFMedium tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_original_amount;
      PFMedium tvOriginalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalAmount == null) {
        break missingId;
      }

      id = R.id.tv_pack_name;
      PFMedium tvPackName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackName == null) {
        break missingId;
      }

      // Reached only when all five children were found.
      return new ItemPointsPackSelectBinding((FrameLayout) rootView, recommendStatus, rv,
          selectStatusAmount, tvAmount, tvOriginalAmount, tvPackName);
    }
    // id names whichever of the five looked-up children was missing; the root's own ID is never
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
