/*
 * Binds the item_notification_others layout to the same three fields, IDs and LinearLayout root
 * type as the item_notification binding; only the inflated layout resource differs. inflate
 * creates the tree and passes its root to bind, which returns a binding only after check_enabled,
 * iv_icon and tv_name are all found and otherwise throws naming the first one missing.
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

public final class ItemNotificationOthersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkEnabled;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final PFMedium tvName;

  private ItemNotificationOthersBinding(@NonNull LinearLayout rootView,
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
  public static ItemNotificationOthersBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the returned root detached, with no layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationOthersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns this layout's root, which bind needs; attaching is
    // done separately below and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_notification_others, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationOthersBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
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

      // The LinearLayout cast throws ClassCastException for a root of another type; otherwise the
      // three looked-up views become the binding's final fields.
      return new ItemNotificationOthersBinding((LinearLayout) rootView, checkEnabled, ivIcon,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
