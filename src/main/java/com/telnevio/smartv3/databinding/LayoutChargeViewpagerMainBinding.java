/*
 * Binds the layout_charge_viewpager_main layout, a FrameLayout root with a FrameLayout child and
 * an ImageViewRound child. inflate builds the tree, optionally attaches it to the parent, and
 * passes the root to bind. bind resolves item_charge_bind first and iv_screensaver second. It
 * stops at the first one missing and reports that id, and it wraps the three views only when both
 * lookups succeed.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;

public final class LayoutChargeViewpagerMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemChargeBind;

  @NonNull
  public final ImageViewRound ivScreensaver;

  private LayoutChargeViewpagerMainBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemChargeBind, @NonNull ImageViewRound ivScreensaver) {
    this.rootView = rootView;
    this.itemChargeBind = itemChargeBind;
    this.ivScreensaver = ivScreensaver;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargeViewpagerMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeViewpagerMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. A true attachToParent with a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_charge_viewpager_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeViewpagerMainBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If item_charge_bind is found but iv_screensaver is not, id
    // holds R.id.iv_screensaver when the block is left, and that name goes into the message.
    missingId: {
      id = R.id.item_charge_bind;
      FrameLayout itemChargeBind = ViewBindings.findChildViewById(rootView, id);
      if (itemChargeBind == null) {
        break missingId;
      }

      id = R.id.iv_screensaver;
      // The assignment casts the generic result to ImageViewRound, so a view of another type with
      // this id throws ClassCastException.
      ImageViewRound ivScreensaver = ViewBindings.findChildViewById(rootView, id);
      if (ivScreensaver == null) {
        break missingId;
      }

      // The root cast to FrameLayout happens only after both children are found.
      return new LayoutChargeViewpagerMainBinding((FrameLayout) rootView, itemChargeBind,
          ivScreensaver);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
