/*
 * Holds the views of the device_item_find_watch layout: the LinearLayout root and the
 * TintImageView with id iv. Both inflate overloads inflate the layout and pass the result to bind,
 * which builds the instance only when iv is present. Otherwise it throws with the resource name of
 * iv.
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

public final class DeviceItemFindWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemFindWatchBinding(@NonNull LinearLayout rootView, @NonNull TintImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemFindWatchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is left detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach; addView does that instead, so calling with attachToParent
    // true and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.device_item_find_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemFindWatchBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the layout's root is a LinearLayout.
      return new DeviceItemFindWatchBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
