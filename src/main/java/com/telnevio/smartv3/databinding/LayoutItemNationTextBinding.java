/*
 * Holds the RelativeLayout root of layout_item_nation_text together with its checkSelectedIcon
 * image and itemContent text, both found once when bind runs. inflate creates the tree from the
 * resource and calls bind; callers that already hold a tree call bind directly.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutItemNationTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView checkSelectedIcon;

  @NonNull
  public final TextView itemContent;

  private LayoutItemNationTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView checkSelectedIcon, @NonNull TextView itemContent) {
    this.rootView = rootView;
    this.checkSelectedIcon = checkSelectedIcon;
    this.itemContent = itemContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNationTextBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root comes back unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNationTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout params but false for attaching. The addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_nation_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNationTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // check_selected_icon is looked up first, so if both views are missing the exception names
      // it, not item_content.
      id = R.id.check_selected_icon;
      ImageView checkSelectedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkSelectedIcon == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout.
      return new LayoutItemNationTextBinding((RelativeLayout) rootView, checkSelectedIcon,
          itemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
