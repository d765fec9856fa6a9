/*
 * Collects typed references to the dialog_hint_comment layout: a ConstraintLayout root with a
 * LinearLayoutCompat and three TextViews. Inflation through either inflate overload passes the
 * root to bind, which looks up center_layout, tv_no, tv_title and tv_yes in sequence. The first
 * absent id ends the search with a NullPointerException naming it. Otherwise bind returns a holder
 * whose references are all non-null.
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
 * Instances are immutable view holders; nothing here sets listeners or text on the referenced
 * views.
 */
public final class DialogHintCommentBinding implements ViewBinding {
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

  private DialogHintCommentBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogHintCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with a null parent and false, so the root is left detached for the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here keeps the inflater from adding the view; the check below attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.dialog_hint_comment, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent makes this call fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintCommentBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.center_layout;
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      // tv_no is only searched after center_layout is found, so a layout missing both reports
      // center_layout.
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

      // bind accepts any View but casts it to ConstraintLayout here, so the root must be of that
      // class.
      return new DialogHintCommentBinding((ConstraintLayout) rootView, centerLayout, tvNo, tvTitle,
          tvYes);
    }
    // The message carries the full resource name of the id that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
