/*
 * Wraps the item_watchface_pointer_select layout with the same shape as
 * ItemWatchfaceElementColorSelectBinding in this document: a RelativeLayout root, an ImageView
 * pointerIv, the root again as rv, and an ImageView selectStatus. bind resolves pointerIv then
 * selectStatus, and throws naming the first missing one.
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

public final class ItemWatchfacePointerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pointerIv;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView selectStatus;

  private ItemWatchfacePointerSelectBinding(@NonNull RelativeLayout rootView,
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
  public static ItemWatchfacePointerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller adds the returned root
    // wherever it is needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchfacePointerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach true would return the parent, which bind cannot use, so attaching is
    // done after inflate. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.item_watchface_pointer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchfacePointerSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.pointerIv;
      ImageView pointerIv = ViewBindings.findChildViewById(rootView, id);
      if (pointerIv == null) {
        break missingId;
      }

      // rv is the root view itself. It is cast instead of searched because findChildViewById skips
      // rootView, so this step can never take the missing-id path.
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.selectStatus;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new ItemWatchfacePointerSelectBinding((RelativeLayout) rootView, pointerIv, rv,
          selectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
