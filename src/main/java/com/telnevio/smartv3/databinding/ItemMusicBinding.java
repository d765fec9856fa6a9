/*
 * Binds the item_music layout, a LinearLayout root with an ImageButton btnDelete and a PFMedium
 * view, to final fields. Inflation and binding both end in bind, which either returns a fully
 * populated binding or throws naming the first missing view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final PFMedium tv;

  private ItemMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnDelete,
      @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root for bind; attaching happens
    // afterwards only when requested, and throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // btn_delete is checked first, so if both views are absent the message names btn_delete.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv;
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another class throws ClassCastException.
      return new ItemMusicBinding((LinearLayout) rootView, btnDelete, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
