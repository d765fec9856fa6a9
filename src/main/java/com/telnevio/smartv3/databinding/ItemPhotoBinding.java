/*
 * Wraps the item_photo layout, whose root is itself an ImageView, so the binding holds that one
 * view both as the root and as the iv field. inflate builds and optionally attaches it, then
 * delegates to bind, which performs no child lookups.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ItemPhotoBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as rootView; the layout has no children to look up.
   */
  @NonNull
  public final ImageView iv;

  private ItemPhotoBinding(@NonNull ImageView rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoBinding bind(@NonNull View rootView) {
    // The explicit check yields a NullPointerException naming the argument rather than failing
    // later; a root of any class other than ImageView throws a ClassCastException on the next
    // line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView iv = (ImageView) rootView;

    return new ItemPhotoBinding((ImageView) rootView, iv);
  }
}
