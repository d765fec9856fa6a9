/*
 * Wraps the device_item_ebook_manager layout in an object that holds its LinearLayout root and the
 * TintImageView with id iv. Both inflate overloads end in bind, which is the only place an
 * instance is built. A layout without iv therefore fails at once, with an exception naming the
 * missing id.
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

public final class DeviceItemEbookManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView iv;

  private DeviceItemEbookManagerBinding(@NonNull LinearLayout rootView,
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
  public static DeviceItemEbookManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemEbookManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params, and attaching is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.device_item_ebook_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemEbookManagerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new DeviceItemEbookManagerBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
