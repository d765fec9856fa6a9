/*
 * Binds the item_quran_list layout, a LinearLayout root holding three PFMedium text views, to
 * typed public fields. inflate builds the tree, optionally adds it to a parent and passes it to
 * bind. bind looks up item_quran_size, item_quran_title and tv_renew in that order and constructs
 * the binding only once all three are found; otherwise it throws with the first missing id.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemQuranListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemQuranSize;

  @NonNull
  public final PFMedium itemQuranTitle;

  @NonNull
  public final PFMedium tvRenew;

  private ItemQuranListBinding(@NonNull LinearLayout rootView, @NonNull PFMedium itemQuranSize,
      @NonNull PFMedium itemQuranTitle, @NonNull PFMedium tvRenew) {
    this.rootView = rootView;
    this.itemQuranSize = itemQuranSize;
    this.itemQuranTitle = itemQuranTitle;
    this.tvRenew = tvRenew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuranListBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attaching, so the root gets no layout
    // params from a parent until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuranListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quran_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuranListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_quran_size;
      PFMedium itemQuranSize = ViewBindings.findChildViewById(rootView, id);
      if (itemQuranSize == null) {
        // A break skips the remaining lookups, so later children are not checked once one is
        // missing.
        break missingId;
      }

      id = R.id.item_quran_title;
      PFMedium itemQuranTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuranTitle == null) {
        break missingId;
      }

      id = R.id.tv_renew;
      PFMedium tvRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvRenew == null) {
        break missingId;
      }

      return new ItemQuranListBinding((LinearLayout) rootView, itemQuranSize, itemQuranTitle,
          tvRenew);
    }
    // The message holds the full resource name of the missing id, for example naming
    // item_quran_title when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
