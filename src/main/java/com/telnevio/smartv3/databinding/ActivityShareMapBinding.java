/*
 * Binds the share-map layout to seven typed views, six LinearLayout containers and one ImageView,
 * under a LinearLayout root. inflate loads the layout and hands its root to bind. bind looks up
 * each id in turn and calls the private constructor only once all of them are found. The first
 * missing id ends binding with a NullPointerException that names it.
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

public final class ActivityShareMapBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot. Unlike the public fields, it is reachable
   * only through that method.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout shareMapBtnLl;

  @NonNull
  public final ImageView shareMapImage;

  @NonNull
  public final LinearLayout shareMapImageLl2;

  @NonNull
  public final LinearLayout shareMapVideoLl;

  @NonNull
  public final LinearLayout shareMapVideoLl2;

  @NonNull
  public final LinearLayout shareMapWxLayout;

  @NonNull
  public final LinearLayout shareMapWxPyqLayout;

  /**
   * Called only from bind, with every view already checked non-null. The six LinearLayout
   * parameters must be passed in this order, since swapping them still compiles.
   */
  private ActivityShareMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout shareMapBtnLl,
      @NonNull ImageView shareMapImage, @NonNull LinearLayout shareMapImageLl2,
      @NonNull LinearLayout shareMapVideoLl, @NonNull LinearLayout shareMapVideoLl2,
      @NonNull LinearLayout shareMapWxLayout, @NonNull LinearLayout shareMapWxPyqLayout) {
    this.rootView = rootView;
    this.shareMapBtnLl = shareMapBtnLl;
    this.shareMapImage = shareMapImage;
    this.shareMapImageLl2 = shareMapImageLl2;
    this.shareMapVideoLl = shareMapVideoLl;
    this.shareMapVideoLl2 = shareMapVideoLl2;
    this.shareMapWxLayout = shareMapWxLayout;
    this.shareMapWxPyqLayout = shareMapWxPyqLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent cannot be null because addView is called on it. The view is
   * attached before bind checks its children.
   */
  @NonNull
  public static ActivityShareMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_share_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMapBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Order matters only for the error: the first id in this sequence that has no matching view
      // is the one reported.
      id = R.id.share_map_btn_ll;
      LinearLayout shareMapBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (shareMapBtnLl == null) {
        break missingId;
      }

      id = R.id.share_map_image;
      ImageView shareMapImage = ViewBindings.findChildViewById(rootView, id);
      if (shareMapImage == null) {
        break missingId;
      }

      id = R.id.share_map_image_ll2;
      LinearLayout shareMapImageLl2 = ViewBindings.findChildViewById(rootView, id);
      if (shareMapImageLl2 == null) {
        break missingId;
      }

      id = R.id.share_map_video_ll;
      LinearLayout shareMapVideoLl = ViewBindings.findChildViewById(rootView, id);
      if (shareMapVideoLl == null) {
        break missingId;
      }

      id = R.id.share_map_video_ll2;
      LinearLayout shareMapVideoLl2 = ViewBindings.findChildViewById(rootView, id);
      if (shareMapVideoLl2 == null) {
        break missingId;
      }

      id = R.id.share_map_wx_layout;
      LinearLayout shareMapWxLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareMapWxLayout == null) {
        break missingId;
      }

      id = R.id.share_map_wx_pyq_layout;
      LinearLayout shareMapWxPyqLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareMapWxPyqLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, and this happens
      // only after all seven lookups succeed.
      return new ActivityShareMapBinding((LinearLayout) rootView, shareMapBtnLl, shareMapImage,
          shareMapImageLl2, shareMapVideoLl, shareMapVideoLl2, shareMapWxLayout,
          shareMapWxPyqLayout);
    }
    // Reached only by a break, with id still set to the failed lookup. For example, a missing
    // share_map_image gives a message ending in a name of the form package:id/share_map_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
