/*
 * Wraps the item_watchface_element_color_select layout, a RelativeLayout root holding two
 * ImageViews, colorIv and selectStatus, exposed as final fields. bind checks those two ids in
 * order. rv is not looked up but is the root itself, so rv and getRoot() return the same object.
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

public final class ItemWatchfaceElementColorSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView selectStatus;

  private ItemWatchfaceElementColorSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView colorIv, @NonNull RelativeLayout rv, @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.colorIv = colorIv;
    this.rv = rv;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWatchfaceElementColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result carries no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWatchfaceElementColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind receives this layout's root rather than the parent.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_watchface_element_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWatchfaceElementColorSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.colorIv;
      ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      // findChildViewById searches below rootView and never matches rootView itself. So rv is
      // taken by casting the root and needs no missing check, and a wrong root type throws
      // ClassCastException here.
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.selectStatus;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new ItemWatchfaceElementColorSelectBinding((RelativeLayout) rootView, colorIv, rv,
          selectStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
