/*
 * Binds the item_sport_record_content layout, a LinearLayout root with an ImageView iv and a
 * DINCondBold view tv. inflate builds the tree and passes it to bind, which looks up iv and then
 * tv. If either is missing, bind throws a NullPointerException with the resource name of the first
 * one missing; it casts the root only after both are found.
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
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ItemSportRecordContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final DINCondBold tv;

  private ItemSportRecordContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull DINCondBold tv) {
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
  public static ItemSportRecordContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportRecordContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for it; attaching is done
    // separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sport_record_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportRecordContentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv;
      DINCondBold tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemSportRecordContentBinding((LinearLayout) rootView, iv, tv);
    }
    // Example: a layout with tv but no iv stops at the first lookup, so the message names iv even
    // though tv exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
