/*
 * Typed view holder for the custom logo device item layout, exposing its LinearLayout root and its
 * one icon. Callers inflate through either inflate overload or pass an existing root to bind.
 * Every path ends in bind, which looks the icon up among the root's descendants and builds the
 * binding only when it is found.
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
import com.telnevio.smartv3.view.TintImageView;

public final class DeviceItemCustomLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemCustomLogoBinding(@NonNull LinearLayout rootView, @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemCustomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the returned root has no parent until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemCustomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_custom_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemCustomLogoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new DeviceItemCustomLogoBinding((LinearLayout) rootView, iv);
    }
    // Turns the integer ID into its resource name in package:type/entry form, so the message shows
    // a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
