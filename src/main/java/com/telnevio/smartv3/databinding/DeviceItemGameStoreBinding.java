/*
 * Gives typed access to the device_item_game_store layout: its LinearLayout root and the ImageView
 * with id game_store_icon, exposed as gameStoreIcon. Both inflate overloads inflate the layout and
 * then call bind, the only place an instance is created. If game_store_icon is absent, bind
 * throws, naming that id.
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

public final class DeviceItemGameStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView gameStoreIcon;

  private DeviceItemGameStoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView gameStoreIcon) {
    this.rootView = rootView;
    this.gameStoreIcon = gameStoreIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemGameStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the layout with no container, so it is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemGameStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView does any attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item_game_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemGameStoreBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.game_store_icon;
      ImageView gameStoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameStoreIcon == null) {
        break missingId;
      }

      // The root view is cast to LinearLayout, which throws ClassCastException for any other root
      // type.
      return new DeviceItemGameStoreBinding((LinearLayout) rootView, gameStoreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
