/*
 * Binds the dialog_comment layout: a ConstraintLayout root containing a LinearLayoutCompat
 * center_layout, a RatingBar rat_bar and a TextView tv_next. inflate builds the tree and passes
 * its root to bind, which looks up the three children in that order and returns a holder only if
 * all exist. Field names follow the ids in camel case, so rat_bar becomes ratBar.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class DialogCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat centerLayout;

  @NonNull
  public final RatingBar ratBar;

  @NonNull
  public final TextView tvNext;

  private DialogCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat centerLayout, @NonNull RatingBar ratBar,
      @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.centerLayout = centerLayout;
    this.ratBar = ratBar;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the ConstraintLayout root is what bind receives; it is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If center_layout and tv_next are both missing, only center_layout is reported, since the
      // first failed lookup breaks out.
      LinearLayoutCompat centerLayout = ViewBindings.findChildViewById(rootView, R.id.center_layout);
      if (centerLayout == null) {
        id = R.id.center_layout;
        break missingId;
      }
      RatingBar ratBar = ViewBindings.findChildViewById(rootView, R.id.rat_bar);
      if (ratBar == null) {
        id = R.id.rat_bar;
        break missingId;
      }
      TextView tvNext = ViewBindings.findChildViewById(rootView, R.id.tv_next);
      if (tvNext == null) {
        id = R.id.tv_next;
        break missingId;
      }
      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new DialogCommentBinding((ConstraintLayout) rootView, centerLayout, ratBar, tvNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
