/*
 * Binds the activity_sparkchain_multidevice layout: a LinearLayout root with a left and a right
 * pair of a PFMedium view and an ImageView, one more ImageView (popRecordingImg) and a
 * RecyclerView. inflate creates the tree, and bind fetches the six children by ID, returning the
 * binding only when every one is found. The fields are final view references; no text, image,
 * adapter or listener is set on them here.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySparkchainMultideviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Left-side pair, leftRecordDetail and leftRecordingImg; the right-side fields mirror them.
   */
  @NonNull
  public final PFMedium leftRecordDetail;

  @NonNull
  public final ImageView leftRecordingImg;

  @NonNull
  public final ImageView popRecordingImg;

  @NonNull
  public final PFMedium rightRecordDetail;

  @NonNull
  public final ImageView rightRecordingImg;

  /**
   * The RecyclerView gets neither an adapter nor a layout manager from this binding, so the caller
   * must supply both before any items can show.
   */
  @NonNull
  public final RecyclerView rv;

  private ActivitySparkchainMultideviceBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium leftRecordDetail, @NonNull ImageView leftRecordingImg,
      @NonNull ImageView popRecordingImg, @NonNull PFMedium rightRecordDetail,
      @NonNull ImageView rightRecordingImg, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.leftRecordDetail = leftRecordDetail;
    this.leftRecordingImg = leftRecordingImg;
    this.popRecordingImg = popRecordingImg;
    this.rightRecordDetail = rightRecordDetail;
    this.rightRecordingImg = rightRecordingImg;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkchainMultideviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkchainMultideviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true and parent is null, parent.addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sparkchain_multidevice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkchainMultideviceBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run through the left pair, popRecordingImg, the right pair, then rv. id keeps the ID
    // of the last lookup tried, so if both left_recording_img and rv are absent, the message names
    // left_recording_img.
    missingId: {
      id = R.id.left_record_detail;
      PFMedium leftRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (leftRecordDetail == null) {
        break missingId;
      }

      id = R.id.left_recording_img;
      ImageView leftRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (leftRecordingImg == null) {
        break missingId;
      }

      id = R.id.pop_recording_img;
      ImageView popRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (popRecordingImg == null) {
        break missingId;
      }

      id = R.id.right_record_detail;
      PFMedium rightRecordDetail = ViewBindings.findChildViewById(rootView, id);
      if (rightRecordDetail == null) {
        break missingId;
      }

      id = R.id.right_recording_img;
      ImageView rightRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (rightRecordingImg == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // Cast to LinearLayout; a root of another type throws ClassCastException.
      return new ActivitySparkchainMultideviceBinding((LinearLayout) rootView, leftRecordDetail,
          leftRecordingImg, popRecordingImg, rightRecordDetail, rightRecordingImg, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
