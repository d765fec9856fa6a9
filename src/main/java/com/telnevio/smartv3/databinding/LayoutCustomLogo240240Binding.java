/*
 * Wraps the layout_custom_logo_240_240 layout, a FrameLayout root with one required ImageViewRound
 * child. inflate builds the tree without attaching, adds it to the parent when asked, and calls
 * bind. bind finds customBg below the root, casts the root, and builds the binding. It throws
 * NullPointerException with the resource name if the child is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;

public final class LayoutCustomLogo240240Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewRound customBg;

  private LayoutCustomLogo240240Binding(@NonNull FrameLayout rootView,
      @NonNull ImageViewRound customBg) {
    this.rootView = rootView;
    this.customBg = customBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomLogo240240Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLogo240240Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.layout_custom_logo_240_240, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLogo240240Binding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so any break means R.id.customBg was not found under this root.
    missingId: {
      id = R.id.customBg;
      // The result is cast to ImageViewRound on assignment, so a view of another type with this id
      // throws ClassCastException.
      ImageViewRound customBg = ViewBindings.findChildViewById(rootView, id);
      if (customBg == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails here with ClassCastException.
      return new LayoutCustomLogo240240Binding((FrameLayout) rootView, customBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
