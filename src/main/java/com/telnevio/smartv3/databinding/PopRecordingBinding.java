/*
 * Holds typed references to two ImageViews of the pop_recording layout beneath its LinearLayout
 * root. The inflate overloads build the layout and pass its root to bind, which finds both images
 * by ID and throws if either is absent. bind also works on a root inflated elsewhere, as long as
 * that root is a LinearLayout.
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

public final class PopRecordingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView popRecordingClearImg;

  @NonNull
  public final ImageView popRecordingImg;

  private PopRecordingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView popRecordingClearImg, @NonNull ImageView popRecordingImg) {
    this.rootView = rootView;
    this.popRecordingClearImg = popRecordingClearImg;
    this.popRecordingImg = popRecordingImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_recording, parent, false);
    // Passing attachToParent as true with a null parent fails here with NullPointerException,
    // because addView is called directly on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRecordingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // pop_recording_clear_img is looked up first, so when both images are missing the exception
    // names that one. id is updated before each search so the message matches the lookup that
    // failed.
    missingId: {
      id = R.id.pop_recording_clear_img;
      ImageView popRecordingClearImg = ViewBindings.findChildViewById(rootView, id);
      if (popRecordingClearImg == null) {
        break missingId;
      }

      id = R.id.pop_recording_img;
      ImageView popRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (popRecordingImg == null) {
        break missingId;
      }

      return new PopRecordingBinding((LinearLayout) rootView, popRecordingClearImg, popRecordingImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
