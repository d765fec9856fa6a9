/*
 * Binds the directory item layout to its two PFMedium text views. inflate builds
 * R.layout.item_tera_box_dir and passes the root to bind, which finds the tip view and then the
 * title view and builds the binding only when both exist.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemTeraBoxDirBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the given view to LinearLayout, so the layout's top element must be
   * one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemTeraBoxTip;

  @NonNull
  public final PFMedium itemTeraBoxTitle;

  private ItemTeraBoxDirBinding(@NonNull LinearLayout rootView, @NonNull PFMedium itemTeraBoxTip,
      @NonNull PFMedium itemTeraBoxTitle) {
    this.rootView = rootView;
    this.itemTeraBoxTip = itemTeraBoxTip;
    this.itemTeraBoxTitle = itemTeraBoxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeraBoxDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeraBoxDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; the explicit addView below attaches, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tera_box_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeraBoxDirBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.item_tera_box_tip;
      PFMedium itemTeraBoxTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTeraBoxTip == null) {
        break missingId;
      }

      id = R.id.item_tera_box_title;
      PFMedium itemTeraBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeraBoxTitle == null) {
        break missingId;
      }

      return new ItemTeraBoxDirBinding((LinearLayout) rootView, itemTeraBoxTip, itemTeraBoxTitle);
    }
    // With the tip missing, the title is never looked up and the message names item_tera_box_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
