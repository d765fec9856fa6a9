/*
 * Inflates or wraps the item_heath_reports_list layout and keeps its LinearLayout root, one
 * ImageView and two PFMedium text views as fields. inflate always goes through bind, so both ways
 * of creating a binding share the same lookup and failure path. bind checks the image first, then
 * the time view, then the title view, and throws on the first one that cannot be found.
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

public final class ItemHeathReportsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemHeathIv;

  @NonNull
  public final PFMedium itemHeathTime;

  @NonNull
  public final PFMedium itemHeathTitle;

  private ItemHeathReportsListBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemHeathIv,
      @NonNull PFMedium itemHeathTime, @NonNull PFMedium itemHeathTitle) {
    this.rootView = rootView;
    this.itemHeathIv = itemHeathIv;
    this.itemHeathTime = itemHeathTime;
    this.itemHeathTitle = itemHeathTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeathReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument inflate with no parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeathReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to resolve layout params; attaching is done
    // separately below when the flag asks for it.
    View root = inflater.inflate(R.layout.item_heath_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeathReportsListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // The order of these lookups fixes which id is named when more than one child is absent.
    missingId: {
      id = R.id.item_heath_iv;
      ImageView itemHeathIv = ViewBindings.findChildViewById(rootView, id);
      if (itemHeathIv == null) {
        break missingId;
      }

      id = R.id.item_heath_time;
      PFMedium itemHeathTime = ViewBindings.findChildViewById(rootView, id);
      if (itemHeathTime == null) {
        break missingId;
      }

      id = R.id.item_heath_title;
      PFMedium itemHeathTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHeathTitle == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemHeathReportsListBinding((LinearLayout) rootView, itemHeathIv, itemHeathTime,
          itemHeathTitle);
    }
    // getResourceName throws Resources.NotFoundException instead of returning a name if id is not
    // a resource known to the root view's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
