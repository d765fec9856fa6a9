/*
 * Binds the dialog_evaluation_confirmation layout, a ConstraintLayout holding a LinearLayoutCompat
 * and three TextViews, to final fields. Callers get an instance from inflate, which inflates the
 * layout and then delegates to bind, or from bind directly on an existing view. bind searches for
 * center_layout, tv_no, tv_title and tv_yes one after another. The first id that is not found
 * aborts the whole binding with a NullPointerException that carries the resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

/**
 * All four child references are required, so a layout variant lacking any of them cannot be bound
 * by this class.
 */
public final class DialogEvaluationConfirmationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYes;

  private DialogEvaluationConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat centerLayout, @NonNull TextView tvNo, @NonNull TextView tvTitle,
      @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEvaluationConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEvaluationConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attachToRoot false lets parent shape the layout params
    // while attaching stays under the flag checked next.
    View root = inflater.inflate(R.layout.dialog_evaluation_confirmation, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, yet this call needs it non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEvaluationConfirmationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.center_layout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // If center_layout was found but tv_no is missing, the break leaves id set to tv_no and that
      // name is what the exception reports.
      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // Casting to ConstraintLayout means a root of another class throws ClassCastException even
      // when every child id was found.
      return new DialogEvaluationConfirmationBinding((ConstraintLayout) rootView, centerLayout,
          tvNo, tvTitle, tvYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
