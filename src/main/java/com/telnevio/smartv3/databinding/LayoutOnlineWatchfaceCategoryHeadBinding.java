/*
 * Binds the LinearLayout root of layout_online_watchface_category_head and its two PFMedium
 * children, tvName and watchfaceMoreTv. inflate builds the tree from the resource and calls bind.
 * bind finds both children once and throws if either is absent, so a returned binding has both
 * fields non-null.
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

public final class LayoutOnlineWatchfaceCategoryHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium watchfaceMoreTv;

  private LayoutOnlineWatchfaceCategoryHeadBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium tvName, @NonNull PFMedium watchfaceMoreTv) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.watchfaceMoreTv = watchfaceMoreTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineWatchfaceCategoryHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached; the caller adds it and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineWatchfaceCategoryHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Attaching happens below through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_online_watchface_category_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineWatchfaceCategoryHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_name is checked before watchface_more_tv, so when both are missing the message names
      // tv_name.
      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.watchface_more_tv;
      PFMedium watchfaceMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (watchfaceMoreTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutOnlineWatchfaceCategoryHeadBinding((LinearLayout) rootView, tvName,
          watchfaceMoreTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
