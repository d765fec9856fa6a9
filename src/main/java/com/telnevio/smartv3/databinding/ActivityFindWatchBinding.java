/*
 * Binds the find-watch layout, exposing an image view and a tip text view under a LinearLayout
 * root. inflate creates the tree and calls bind. bind looks up both children and returns the
 * binding, or throws a NullPointerException naming the first absent ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityFindWatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView findWatchImgButton;

  @NonNull
  public final TextView tvTip;

  private ActivityFindWatchBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView findWatchImgButton, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.findWatchImgButton = findWatchImgButton;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindWatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindWatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and then attaches through addView on request. That call requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_find_watch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindWatchBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips to the throw, and id identifies the view that was not
    // found.
    missingId: {
      id = R.id.find_watch_img_button;
      ImageView findWatchImgButton = ViewBindings.findChildViewById(rootView, id);
      if (findWatchImgButton == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root is cast only after both lookups pass; a root of another type throws
      // ClassCastException here.
      return new ActivityFindWatchBinding((LinearLayout) rootView, findWatchImgButton, tvTip);
    }
    // Resolves the failing ID to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
