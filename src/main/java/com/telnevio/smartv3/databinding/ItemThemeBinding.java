/*
 * Binds the theme item layout to an ImageView, a nested RelativeLayout and a plain TextView.
 * inflate builds R.layout.item_theme and passes the root to bind, which finds isSelectIv, themeRl
 * and themeTv in that order and builds the binding only when all three exist.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemThemeBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the given root to LinearLayout, so the RelativeLayout themeRl is a
   * separate view found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView isSelectIv;

  @NonNull
  public final RelativeLayout themeRl;

  @NonNull
  public final TextView themeTv;

  private ItemThemeBinding(@NonNull LinearLayout rootView, @NonNull ImageView isSelectIv,
      @NonNull RelativeLayout themeRl, @NonNull TextView themeTv) {
    this.rootView = rootView;
    this.isSelectIv = isSelectIv;
    this.themeRl = themeRl;
    this.themeTv = themeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThemeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only shapes layout params here; attaching is done below, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThemeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.isSelectIv;
      ImageView isSelectIv = ViewBindings.findChildViewById(rootView, id);
      if (isSelectIv == null) {
        break missingId;
      }

      id = R.id.themeRl;
      // A view with this id that is not a RelativeLayout fails with ClassCastException on
      // assignment rather than reaching the missing-view path.
      RelativeLayout themeRl = ViewBindings.findChildViewById(rootView, id);
      if (themeRl == null) {
        break missingId;
      }

      id = R.id.themeTv;
      TextView themeTv = ViewBindings.findChildViewById(rootView, id);
      if (themeTv == null) {
        break missingId;
      }

      return new ItemThemeBinding((LinearLayout) rootView, isSelectIv, themeRl, themeTv);
    }
    // With isSelectIv missing, id still holds R.id.isSelectIv and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
