/*
 * Binds the layout_watchface_time_digital_content layout, a LinearLayout root with one required
 * ImageView iv. Both inflate overloads create the tree and pass it to bind.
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

public final class LayoutWatchfaceTimeDigitalContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  private LayoutWatchfaceTimeDigitalContentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchfaceTimeDigitalContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchfaceTimeDigitalContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent supplies only layout parameters; parent must be non-null when
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.layout_watchface_time_digital_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchfaceTimeDigitalContentBinding bind(@NonNull View rootView) {
    int id;
    // With a single child, id can only be R.id.iv when the block is left early, so the exception
    // always names iv. Otherwise the root is cast to LinearLayout and wrapped.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout,
      // even when iv was found.
      return new LayoutWatchfaceTimeDigitalContentBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
