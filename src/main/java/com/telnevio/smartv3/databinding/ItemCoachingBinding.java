/*
 * Binds the item_coaching layout, a RelativeLayout root with a sync image and two PFMedium text
 * views. Inflation funnels into bind, which resolves the three child IDs in order and either
 * returns the filled holder or throws NullPointerException naming the first ID not found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemCoachingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSync;

  @NonNull
  public final PFMedium tvDescription;

  @NonNull
  public final PFMedium tvTitle;

  private ItemCoachingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSync,
      @NonNull PFMedium tvDescription, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.ivSync = ivSync;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching is done by addView so
    // the returned root is the item itself, and parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_coaching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    missingId: {
      id = R.id.iv_sync;
      ImageView ivSync = ViewBindings.findChildViewById(rootView, id);
      if (ivSync == null) {
        break missingId;
      }

      id = R.id.tv_description;
      PFMedium tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All three lookups succeeded to get here; the cast still throws ClassCastException if the
      // layout's root is not a RelativeLayout.
      return new ItemCoachingBinding((RelativeLayout) rootView, ivSync, tvDescription, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
