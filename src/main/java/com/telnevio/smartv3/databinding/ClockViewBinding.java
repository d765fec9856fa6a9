/*
 * Inflates the clock_view layout, or wraps a view tree that is already inflated, and holds typed
 * references to its two text views and its LinearLayout root. Both inflate overloads end in bind.
 * The private constructor is called only from bind, so a binding exists only after every required
 * view has been found.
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
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ClockViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINCondBold tv1;;

  @NonNull
  public final PFMedium tv2;;

  private ClockViewBinding(@NonNull LinearLayout rootView, @NonNull DINCondBold tv1,
      @NonNull PFMedium tv2) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is left false, so the parent only supplies layout
    // parameters. Attaching is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.clock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockViewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.tv1;
      DINCondBold tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      PFMedium tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ClockViewBinding((LinearLayout) rootView, tv1, tv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
