/*
 * Binds the connect-image popup from R.layout.pop_connect_img, a FrameLayout root holding a close
 * image and a connect image. inflate builds the tree, may attach it to a parent, then delegates to
 * bind. bind looks up img_close and then img_connect. It constructs the binding only when both
 * exist, so neither public field is ever null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopConnectImgBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgConnect;

  private PopConnectImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgConnect) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgConnect = imgConnect;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopConnectImgBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopConnectImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root itself, which bind requires. The parent, if any, only
    // shapes the root's layout params.
    View root = inflater.inflate(R.layout.pop_connect_img, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopConnectImgBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_close;
      // Lookups cover the descendants of rootView, so the root cannot stand in for either image.
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_connect;
      ImageView imgConnect = ViewBindings.findChildViewById(rootView, id);
      if (imgConnect == null) {
        break missingId;
      }

      // Both images were found. The cast still requires the root to be a FrameLayout.
      return new PopConnectImgBinding((FrameLayout) rootView, imgClose, imgConnect);
    }
    // id names the first missing view. If img_close is missing, the message reports img_close and
    // img_connect is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
