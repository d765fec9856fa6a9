/*
 * Holds typed references into the dial device item layout, whose LinearLayout root contains a
 * single icon. The two inflate overloads share one path: inflating, optionally attaching, then
 * binding. bind checks that the icon exists before creating the immutable binding.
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

public final class DeviceItemDialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * TintImageView found under R.id.iv inside the root; public and final, so callers use it
   * directly.
   */
  @NonNull
  public final TintImageView iv;

  private DeviceItemDialBinding(@NonNull LinearLayout rootView, @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, cast to that type.
    return rootView;
  }

  @NonNull
  public static DeviceItemDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_dial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new DeviceItemDialBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name signals that the inflated layout does not
    // contain the view this binding expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
