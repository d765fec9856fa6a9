/*
 * Wraps the item_watchface_pointer_select_r layout in typed references to its views. Callers
 * either use inflate, which builds the view tree and passes its root to bind, or call bind on a
 * tree that already exists. bind finds each required child, casts the root, and throws if a child
 * is missing. The object holds final references, so it stays tied to the one view tree it was
 * built from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemWatchfacePointerSelectRBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pointerIv;

  /**
   * This is the root layout itself, not a separate child: bind assigns the same object here and to
   * rootView.
   */
  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView selectStatus;

  private ItemWatchfacePointerSelectRBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView pointerIv, @NonNull RelativeLayout rv, @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.pointerIv = pointerIv;
    this.rv = rv;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchfacePointerSelectRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchfacePointerSelectRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from the parent without
    // attaching. Any attaching is done by addView below, so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.item_watchface_pointer_select_r, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchfacePointerSelectRBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id looked up, so a break leaves it on the view that was not found.
    // For example, if pointerIv exists but selectStatus does not, the exception names
    // R.id.selectStatus.
    missingId: {
      id = R.id.pointerIv;
      ImageView pointerIv = ViewBindings.findChildViewById(rootView, id);
      if (pointerIv == null) {
        break missingId;
      }

      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.selectStatus;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new ItemWatchfacePointerSelectRBinding((RelativeLayout) rootView, pointerIv, rv,
          selectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
