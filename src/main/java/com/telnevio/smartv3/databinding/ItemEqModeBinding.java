/*
 * Holds typed references to the item_eq_mode layout: a ConstraintLayout root with an ImageView and
 * a TextView. bind finds the image first and the name second and returns a binding when both
 * exist. Otherwise it throws a NullPointerException naming whichever lookup failed first. The
 * inflate overloads inflate the layout and pass the result to bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemEqModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEqModeBmp;

  @NonNull
  public final TextView tvEqModeName;

  private ItemEqModeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivEqModeBmp,
      @NonNull TextView tvEqModeName) {
    this.rootView = rootView;
    this.ivEqModeBmp = ivEqModeBmp;
    this.tvEqModeName = tvEqModeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, not by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_eq_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqModeBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_eq_mode_bmp;
      ImageView ivEqModeBmp = ViewBindings.findChildViewById(rootView, id);
      if (ivEqModeBmp == null) {
        break missingId;
      }

      id = R.id.tv_eq_mode_name;
      TextView tvEqModeName = ViewBindings.findChildViewById(rootView, id);
      if (tvEqModeName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new ItemEqModeBinding((ConstraintLayout) rootView, ivEqModeBmp, tvEqModeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
