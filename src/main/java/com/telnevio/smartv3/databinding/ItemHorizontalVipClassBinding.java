/*
 * Inflates or wraps the item_horizontal_vip_class layout and exposes an ImageView, a PFMedium and
 * its LinearLayout root under the same field names and ids as ItemHorizontalDialClassBinding.
 * inflate always delegates to bind. bind looks up item_dial_class_iv and item_dial_class_tv in
 * that order, reuses the root as itemDialClassLl, and throws, naming the id, when a lookup comes
 * back null.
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

public final class ItemHorizontalVipClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDialClassIv;

  @NonNull
  public final LinearLayout itemDialClassLl;

  @NonNull
  public final PFMedium itemDialClassTv;

  private ItemHorizontalVipClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDialClassIv, @NonNull LinearLayout itemDialClassLl,
      @NonNull PFMedium itemDialClassTv) {
    this.rootView = rootView;
    this.itemDialClassIv = itemDialClassIv;
    this.itemDialClassLl = itemDialClassLl;
    this.itemDialClassTv = itemDialClassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalVipClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalVipClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced false so the parent only shapes layout params; the addView below
    // depends on attachToParent.
    View root = inflater.inflate(R.layout.item_horizontal_vip_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalVipClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // If both views are absent, item_dial_class_iv is reported, because it is checked first.
    missingId: {
      id = R.id.item_dial_class_iv;
      ImageView itemDialClassIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialClassIv == null) {
        break missingId;
      }

      // The root itself fills this field, so it needs no lookup and cannot trigger the
      // missing-view path; it is the same object getRoot() returns.
      LinearLayout itemDialClassLl = (LinearLayout) rootView;

      id = R.id.item_dial_class_tv;
      PFMedium itemDialClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialClassTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException.
      return new ItemHorizontalVipClassBinding((LinearLayout) rootView, itemDialClassIv,
          itemDialClassLl, itemDialClassTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
