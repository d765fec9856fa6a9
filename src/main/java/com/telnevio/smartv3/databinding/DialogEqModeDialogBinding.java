/*
 * Wraps the dialog_eq_mode_dialog layout in typed references to its root ConstraintLayout, its
 * RecyclerView and its two TextViews. The two inflate overloads both end in bind, and bind can
 * also be called on a view tree that is already inflated. bind looks up the three child ids in a
 * fixed order and stops at the first one it cannot find. It then throws a NullPointerException
 * that names that resource, so any instance it returns has every field non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

/**
 * The constructor is private, so instances come only from bind, and each reference is fixed once
 * assigned.
 */
public final class DialogEqModeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvEqMode;

  @NonNull
  public final TextView tvEqModeCancel;

  @NonNull
  public final TextView tvEqModeTitle;

  private DialogEqModeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvEqMode, @NonNull TextView tvEqModeCancel,
      @NonNull TextView tvEqModeTitle) {
    this.rootView = rootView;
    this.rvEqMode = rvEqMode;
    this.tvEqModeCancel = tvEqModeCancel;
    this.tvEqModeTitle = tvEqModeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEqModeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false means the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEqModeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and addView below
    // does any attaching; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.dialog_eq_mode_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEqModeDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.rv_eq_mode;
      RecyclerView rvEqMode = ViewBindings.findChildViewById(rootView, id);
      if (rvEqMode == null) {
        break missingId;
      }

      id = R.id.tv_eq_mode_cancel;
      TextView tvEqModeCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvEqModeCancel == null) {
        break missingId;
      }

      id = R.id.tv_eq_mode_title;
      TextView tvEqModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEqModeTitle == null) {
        break missingId;
      }

      // The cast needs the given root to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all three lookups have passed.
      return new DialogEqModeDialogBinding((ConstraintLayout) rootView, rvEqMode, tvEqModeCancel,
          tvEqModeTitle);
    }
    // Reached only through a break, with id holding the first id that was missing: if rv_eq_mode
    // is found but tv_eq_mode_cancel is not, the message names tv_eq_mode_cancel and
    // tv_eq_mode_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
