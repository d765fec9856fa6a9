/*
 * Binds the camera screen layout, whose root is a RelativeLayout, to typed fields. inflate builds
 * the tree from R.layout.activity_camera and passes it to bind, which finds the three
 * ImageButtons, the CameraView and the back ImageView by id. A binding is built only when all five
 * are found. Otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.cameraview.CameraView;
import com.telnevio.smartv3.R;

public final class ActivityCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnAlbum;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageButton btnSwitchCamera;

  /**
   * A widget from the com.google.android.cameraview library. bind only finds it and does not
   * configure or start it.
   */
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  private ActivityCameraBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btnAlbum,
      @NonNull ImageButton btnCapture, @NonNull ImageButton btnSwitchCamera,
      @NonNull CameraView cameraView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnAlbum = btnAlbum;
    this.btnCapture = btnCapture;
    this.btnSwitchCamera = btnSwitchCamera;
    this.cameraView = cameraView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while false stops the inflater from attaching; attaching
    // happens on the next line only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The lookup order is btn_album, btn_capture, btn_switch_camera, camera_view, iv_back. If both
    // camera_view and iv_back are absent, id is R.id.camera_view at the break, so only that one is
    // reported.
    missingId: {
      id = R.id.btn_album;
      ImageButton btnAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnAlbum == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageButton btnCapture = ViewBindings.findChildViewById(rootView, id);
      if (btnCapture == null) {
        break missingId;
      }

      id = R.id.btn_switch_camera;
      ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCamera == null) {
        break missingId;
      }

      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // This cast is the only check on the root's type: a root that is not a RelativeLayout passes
      // every lookup and then throws ClassCastException.
      return new ActivityCameraBinding((RelativeLayout) rootView, btnAlbum, btnCapture,
          btnSwitchCamera, cameraView, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
