/*
 * Connects the device_item_wechat_hardware layout to a typed holder. inflate builds the view tree
 * from that layout, optionally adds it to a parent, then passes its root to bind. bind looks up
 * the one required child, iv, and either returns a holder with the root and that child or throws,
 * naming the missing id.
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

public final class DeviceItemWechatHardwareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemWechatHardwareBinding(@NonNull LinearLayout rootView,
      @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemWechatHardwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemWechatHardwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root, which bind casts;
    // the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.device_item_wechat_hardware, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemWechatHardwareBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      TintImageView iv = ViewBindings.findChildViewById(rootView, R.id.iv);
      if (iv == null) {
        id = R.id.iv;
        break missingId;
      }
      return new DeviceItemWechatHardwareBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
