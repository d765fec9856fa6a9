/*
 * Binds the item_color_select layout: a RelativeLayout root, an image colorIv and a selectStatus
 * image. bind looks up the two images by ID and exposes the root a second time as rv, so rv and
 * getRoot() are the same view.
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

public final class ItemColorSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView colorIv;

  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView selectStatus;

  private ItemColorSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView colorIv,
      @NonNull RelativeLayout rv, @NonNull ImageView selectStatus) {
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
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the item rather than the parent and still applies the parent's
    // layout parameters; attaching then happens through addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemColorSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.colorIv;
      ImageView colorIv = ViewBindings.findChildViewById(rootView, id);
      if (colorIv == null) {
        break missingId;
      }

      // rv needs no lookup; this cast is where a non-RelativeLayout root fails, with
      // ClassCastException rather than the missing-view message.
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.selectStatus;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      return new ItemColorSelectBinding((RelativeLayout) rootView, colorIv, rv, selectStatus);
    }
    // Reached only through a break, when id is either R.id.colorIv or R.id.selectStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
