/*
 * Exposes the confirm button and two RecyclerViews, rvPointer and rvScale, of the pop_dial_point
 * layout as final fields. Inflation always inflates detached, optionally adds the root to the
 * parent, then binds. bind checks confirmButton, rvPointer and rvScale in that order and
 * constructs the holder only when all three exist.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopDialPointBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RecyclerView rvPointer;

  @NonNull
  public final RecyclerView rvScale;

  private PopDialPointBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull RecyclerView rvPointer, @NonNull RecyclerView rvScale) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.rvPointer = rvPointer;
    this.rvScale = rvScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachment false lets the root take layout params suited to
    // that parent, and keeps the returned view the root rather than the parent.
    View root = inflater.inflate(R.layout.pop_dial_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialPointBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups stop at the first null: if rvPointer is missing, rvScale is never searched and the
    // exception names rvPointer.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.rvPointer;
      RecyclerView rvPointer = ViewBindings.findChildViewById(rootView, id);
      if (rvPointer == null) {
        break missingId;
      }

      id = R.id.rvScale;
      RecyclerView rvScale = ViewBindings.findChildViewById(rootView, id);
      if (rvScale == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout without a check, so binding a view whose root is another
      // type throws ClassCastException.
      return new PopDialPointBinding((LinearLayout) rootView, confirmButton, rvPointer, rvScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
