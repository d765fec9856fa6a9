/*
 * Binds red_badge, a RelativeLayout holding a single ImageView, so callers reach both through
 * typed fields. inflate inflates the layout and passes the root to bind, which either finds
 * ivRemind or throws naming its ID.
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

public final class RedBadgeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivRemind;

  private RedBadgeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivRemind) {
    this.rootView = rootView;
    this.ivRemind = ivRemind;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RedBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the root is added to parent
    // below only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.red_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedBadgeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ivRemind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; getRoot returns it with that type.
      return new RedBadgeBinding((RelativeLayout) rootView, ivRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
