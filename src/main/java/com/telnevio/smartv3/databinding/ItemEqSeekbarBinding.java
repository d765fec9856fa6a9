/*
 * Wraps the item_eq_seekbar layout, whose ConstraintLayout root is exposed both by getRoot and as
 * clMain, with one VerticalSeekBarView child under vsb_eq. bind casts the root, looks up the seek
 * bar, and throws a NullPointerException naming vsb_eq if it is absent. The inflate overloads
 * inflate the layout and defer to bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.otherdevice.jl.view.VerticalSeekBarView;

public final class ItemEqSeekbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final VerticalSeekBarView vsbEq;

  private ItemEqSeekbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull VerticalSeekBarView vsbEq) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.vsbEq = vsbEq;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEqSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEqSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_eq_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEqSeekbarBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      // The root cast comes before the lookup, so a root of the wrong type throws
      // ClassCastException even if vsb_eq exists.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.vsb_eq;
      VerticalSeekBarView vsbEq = ViewBindings.findChildViewById(rootView, id);
      if (vsbEq == null) {
        break missingId;
      }

      return new ItemEqSeekbarBinding((ConstraintLayout) rootView, clMain, vsbEq);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
