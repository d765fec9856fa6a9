/*
 * Binds the item_notification layout, a LinearLayout root with an AppCompatCheckBox, an ImageView
 * ivIcon and a PFMedium name view, to final fields. Both inflate overloads create the tree and
 * hand its root to bind, which looks up check_enabled, iv_icon and tv_name and returns a binding
 * only when all are present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkEnabled;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PFMedium tvName;

  private ItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkEnabled, @NonNull ImageView ivIcon,
      @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.checkEnabled = checkEnabled;
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value as the layout root; attaching
    // afterwards, only when asked, keeps bind working on that root, and a null parent with
    // attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // A missing check_enabled stops the block immediately, so later views are never looked up
      // and the message names check_enabled.
      id = R.id.check_enabled;
      AppCompatCheckBox checkEnabled = ViewBindings.findChildViewById(rootView, id);
      if (checkEnabled == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemNotificationBinding((LinearLayout) rootView, checkEnabled, ivIcon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
