/*
 * Inflates or wraps the item_horizontal_dial_class layout and exposes an ImageView, a PFMedium and
 * a LinearLayout field. The LinearLayout field is the root itself, not a looked-up child. inflate
 * always delegates to bind, which looks up the image and text views and throws, naming the id, if
 * either is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemHorizontalDialClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemDialClassIv;

  @NonNull
  public final LinearLayout itemDialClassLl;

  @NonNull
  public final PFMedium itemDialClassTv;

  private ItemHorizontalDialClassBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemDialClassIv, @NonNull LinearLayout itemDialClassLl,
      @NonNull PFMedium itemDialClassTv) {
    this.rootView = rootView;
    this.itemDialClassIv = itemDialClassIv;
    this.itemDialClassLl = itemDialClassLl;
    this.itemDialClassTv = itemDialClassTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalDialClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root comes back with no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalDialClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is done below, and only when the
    // flag is set.
    View root = inflater.inflate(R.layout.item_horizontal_dial_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalDialClassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // Only two ids are searched for, so only item_dial_class_iv or item_dial_class_tv can be named
    // in the failure message.
    missingId: {
      id = R.id.item_dial_class_iv;
      ImageView itemDialClassIv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialClassIv == null) {
        break missingId;
      }

      // itemDialClassLl is the root view cast, not a search result, so it is the same object
      // getRoot() returns and it can never cause the missing-view exception.
      LinearLayout itemDialClassLl = (LinearLayout) rootView;

      id = R.id.item_dial_class_tv;
      PFMedium itemDialClassTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDialClassTv == null) {
        break missingId;
      }

      // The same LinearLayout is passed twice, once as the root and once as itemDialClassLl.
      return new ItemHorizontalDialClassBinding((LinearLayout) rootView, itemDialClassIv,
          itemDialClassLl, itemDialClassTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
