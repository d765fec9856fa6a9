/*
 * The banner_item layout's root is itself an ImageView. bind casts that root and stores it both as
 * the root and as bannerImage, so both fields refer to one view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class BannerItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView bannerImage;

  private BannerItemBinding(@NonNull ImageView rootView, @NonNull ImageView bannerImage) {
    this.rootView = rootView;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to resolve layout params. Attaching happens in the next step,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.banner_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView fails here with a ClassCastException.
    ImageView bannerImage = (ImageView) rootView;

    return new BannerItemBinding((ImageView) rootView, bannerImage);
  }
}
