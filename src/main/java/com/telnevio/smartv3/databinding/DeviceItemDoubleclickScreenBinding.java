/*
 * Wraps the double-click screen device item layout in typed fields: its LinearLayout root, exposed
 * again as disturbLl, and the icon iv. The inflate overloads inflate
 * device_item_doubleclick_screen, optionally attach it, and call bind. bind reuses the root for
 * disturbLl and resolves iv by ID before building the binding.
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

public final class DeviceItemDoubleclickScreenBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same LinearLayout as rootView, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout disturbLl;

  @NonNull
  public final TintImageView iv;

  private DeviceItemDoubleclickScreenBinding(@NonNull LinearLayout rootView,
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
  public static DeviceItemDoubleclickScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the null parent is never
    // dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemDoubleclickScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_item_doubleclick_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemDoubleclickScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      LinearLayout disturbLl = (LinearLayout) rootView;

      id = R.id.iv;
      TintImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // rootView is cast twice, once earlier for disturbLl and again here, yielding the same
      // object for both fields.
      return new DeviceItemDoubleclickScreenBinding((LinearLayout) rootView, disturbLl, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
