/*
 * Gives typed access to the layout_charge_viewpager_earphone layout: a FrameLayout root holding
 * one required FrameLayout child. inflate builds the tree detached, adds it to the parent if
 * asked, and calls bind. bind looks up item_earphone_bind below the root and wraps both views. If
 * that child is missing, it throws NullPointerException with the child's resource name.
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

public final class LayoutChargeViewpagerEarphoneBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is a child found by id, distinct from rootView, unlike the title bar bindings where the
   * field aliases the root.
   */
  @NonNull
  public final FrameLayout itemEarphoneBind;

  private LayoutChargeViewpagerEarphoneBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemEarphoneBind) {
    this.rootView = rootView;
    this.itemEarphoneBind = itemEarphoneBind;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChargeViewpagerEarphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChargeViewpagerEarphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false means bind always receives this layout's own root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_charge_viewpager_earphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChargeViewpagerEarphoneBinding bind(@NonNull View rootView) {
    int id;
    // A break here can only come from the single lookup, so the error always names
    // R.id.item_earphone_bind.
    missingId: {
      id = R.id.item_earphone_bind;
      FrameLayout itemEarphoneBind = ViewBindings.findChildViewById(rootView, id);
      if (itemEarphoneBind == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutChargeViewpagerEarphoneBinding((FrameLayout) rootView, itemEarphoneBind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
