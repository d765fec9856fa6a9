/*
 * Binds the fragment_gps_sport layout, whose RelativeLayout root holds two map views of different
 * types, a TextureMapView and a CustomGoogleMapView, along with a FrameLayout and an ImageView.
 * bind requires all four children and checks them in the order bMapView, fl_map, gMapView, iv_bg.
 * The first one absent is named in a NullPointerException. The root is stored twice, as the
 * private value behind getRoot and as the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;

public final class FragmentGpsSportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * Required like every other child: the binding cannot be built unless both map views are
   * present.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final ImageView ivBg;

  /**
   * Not a separate child: bind fills it with the same cast root as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private FragmentGpsSportBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextureMapView bMapView, @NonNull FrameLayout flMap,
      @NonNull CustomGoogleMapView gMapView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.bMapView = bMapView;
    this.flMap = flMap;
    this.gMapView = gMapView;
    this.ivBg = ivBg;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGpsSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gps_sport, parent, false);
    // A non-null parent is required when attachToParent is true; the single-argument inflate
    // always leaves the view detached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsSportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // Cast only after all four lookups succeed, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new FragmentGpsSportBinding((RelativeLayout) rootView, bMapView, flMap, gMapView,
          ivBg, rootView_);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
