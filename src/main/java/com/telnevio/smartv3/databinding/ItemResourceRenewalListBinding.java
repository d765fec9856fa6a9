/*
 * Binds the item_resource_renewal_list layout, a LinearLayout root holding two PFMedium text views
 * for a size and a title, to typed public fields. The inflate overloads create the tree and hand
 * it to bind. bind resolves item_quran_size and then item_quran_title and builds the binding only
 * when both are present; otherwise it throws NullPointerException naming the first missing id.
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

public final class ItemResourceRenewalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemQuranSize;

  @NonNull
  public final PFMedium itemQuranTitle;

  private ItemResourceRenewalListBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemQuranSize, @NonNull PFMedium itemQuranTitle) {
    this.rootView = rootView;
    this.itemQuranSize = itemQuranSize;
    this.itemQuranTitle = itemQuranTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResourceRenewalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResourceRenewalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent. It
    // also keeps the returned view as the inflated root, which bind needs.
    View root = inflater.inflate(R.layout.item_resource_renewal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResourceRenewalListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_quran_size;
      PFMedium itemQuranSize = ViewBindings.findChildViewById(rootView, id);
      if (itemQuranSize == null) {
        break missingId;
      }

      id = R.id.item_quran_title;
      PFMedium itemQuranTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemQuranTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for any root other than a LinearLayout.
      return new ItemResourceRenewalListBinding((LinearLayout) rootView, itemQuranSize,
          itemQuranTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
