/*
 * Gives typed access to the two text views of the item_app_store_title_name layout, rooted in a
 * ConstraintLayout. The inflate overloads build the layout and defer to bind, which resolves
 * app_store_more_tv and then tv_name, and builds the binding only if both exist.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemAppStoreTitleNameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PFMedium appStoreMoreTv;

  @NonNull
  public final PFMedium tvName;

  private ItemAppStoreTitleNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull PFMedium appStoreMoreTv, @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.appStoreMoreTv = appStoreMoreTv;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppStoreTitleNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppStoreTitleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the new root; attachment happens below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_app_store_title_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppStoreTitleNameBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Lookups run in this order, so if both views are absent the exception names
      // app_store_more_tv.
      id = R.id.app_store_more_tv;
      PFMedium appStoreMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (appStoreMoreTv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemAppStoreTitleNameBinding((ConstraintLayout) rootView, appStoreMoreTv, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
