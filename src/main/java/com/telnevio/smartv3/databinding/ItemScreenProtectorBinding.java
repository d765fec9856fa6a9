/*
 * Wraps the item_screen_protector layout, whose root LinearLayout is exposed twice: as rootView
 * through getRoot and as the public itemLl field. Its only looked-up child is an ImageViewRound
 * with ID iv. inflate creates the tree and hands it to bind. bind casts the root, finds iv, and
 * either builds the binding or throws with the missing ID's name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;

public final class ItemScreenProtectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final ImageViewRound iv;

  private ItemScreenProtectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout itemLl,
      @NonNull ImageViewRound iv) {
    this.rootView = rootView;
    this.itemLl = itemLl;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenProtectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenProtectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only to compute the root's layout params. Attachment is a
    // separate addView step, taken only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_screen_protector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenProtectorBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // itemLl is the root view itself, taken by cast rather than by lookup. rootView and itemLl
      // therefore always refer to the same object.
      LinearLayout itemLl = (LinearLayout) rootView;

      // Only iv can be missing here; the root cast above cannot take the missing-ID path.
      id = R.id.iv;
      ImageViewRound iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // Both constructor arguments come from the same root, so changing one field's view changes
      // the other.
      return new ItemScreenProtectorBinding((LinearLayout) rootView, itemLl, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
