/*
 * Wraps the item_sport_data layout, which pairs an ImageView with ID iv and a PFMedium text view
 * with ID tv inside a root LinearLayout. inflate creates the tree and passes it to bind. bind
 * looks up iv, then tv, and either returns a binding with both set or throws naming the first
 * absent ID. bind may also be called on an already inflated row whose root is a LinearLayout.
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

public final class ItemSportDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PFMedium tv;

  private ItemSportDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is a separate step that runs
    // only when requested.
    View root = inflater.inflate(R.layout.item_sport_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // iv is resolved before tv. For example, with both missing, id still equals the iv ID when
      // the break jumps, so iv is named.
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; any other root type throws
      // ClassCastException.
      return new ItemSportDataBinding((LinearLayout) rootView, iv, tv);
    }
    // Only a failed lookup reaches this line, and the exception text names that lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
