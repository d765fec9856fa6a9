/*
 * Binds the stock settings layout, a LinearLayout root that holds one settings item for the color
 * type. inflate creates the view tree and hands it to bind. bind throws a NullPointerException
 * that names the item ID when that child is absent.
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
import com.telnevio.smartv3.view.AbhSettingsItem;

public final class ActivityStockSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsItem itemColortype;

  /**
   * Refers to the same object that getRoot returns, exposed publicly under the root's own ID.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityStockSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsItem itemColortype, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemColortype = itemColortype;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStockSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes layout params; the view is added below only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_stock_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_colortype;
      AbhSettingsItem itemColortype = ViewBindings.findChildViewById(rootView, id);
      if (itemColortype == null) {
        break missingId;
      }

      // This needs no lookup because the root itself carries the ID. It is only cast, and a root
      // that is not a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityStockSettingsBinding((LinearLayout) rootView, itemColortype, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
