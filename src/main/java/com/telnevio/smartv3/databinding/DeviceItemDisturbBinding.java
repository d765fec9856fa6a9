/*
 * Gives typed access to the disturb device item layout, exposing the root twice, as getRoot and as
 * disturbLl, plus the icon iv. Inflation and optional attachment lead into bind. bind takes
 * disturbLl straight from the root and looks up iv by ID, throwing with the resource name if it is
 * missing.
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

public final class DeviceItemDisturbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView rather than by a lookup.
   */
  @NonNull
  public final LinearLayout disturbLl;

  @NonNull
  public final TintImageView iv;

  private DeviceItemDisturbBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout disturbLl, @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.disturbLl = disturbLl;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemDisturbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemDisturbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_disturb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDisturbBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup is done because disturbLl is the root itself, so this step cannot reach the
      // missing-ID path; a root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout disturbLl = (LinearLayout) rootView;

      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new DeviceItemDisturbBinding((LinearLayout) rootView, disturbLl, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
