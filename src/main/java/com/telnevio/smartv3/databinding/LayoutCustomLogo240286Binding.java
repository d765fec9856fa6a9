/*
 * Gives typed access to the layout_custom_logo_240_286 layout, a FrameLayout root with one
 * ImageViewRound child named customBg. inflate creates the tree detached, attaches it through
 * addView if asked, and hands the root to bind. bind finds customBg among the root's descendants.
 * If it is missing, bind throws NullPointerException naming it, and otherwise it casts the root
 * and wraps both views.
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

public final class LayoutCustomLogo240286Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageViewRound customBg;

  private LayoutCustomLogo240286Binding(@NonNull FrameLayout rootView,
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
  public static LayoutCustomLogo240286Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomLogo240286Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the parent to layout params only. addView below attaches the tree and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_custom_logo_240_286, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomLogo240286Binding bind(@NonNull View rootView) {
    int id;
    // With a single required child, leaving this block always reports R.id.customBg.
    missingId: {
      id = R.id.customBg;
      // The assignment casts to ImageViewRound, so a view of a different type under this id throws
      // ClassCastException rather than the missing-view exception.
      ImageViewRound customBg = ViewBindings.findChildViewById(rootView, id);
      if (customBg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new LayoutCustomLogo240286Binding((FrameLayout) rootView, customBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
