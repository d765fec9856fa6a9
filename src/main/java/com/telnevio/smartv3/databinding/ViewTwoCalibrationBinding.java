/*
 * Binds a layout whose LinearLayout root holds two WheelView children, wv1 and wv2. inflate
 * creates the tree and calls bind, which looks the wheels up in order and builds the instance only
 * when both are found, so neither public field is ever null.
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
import com.telnevio.smartv3.view.WheelView.WheelView;

public final class ViewTwoCalibrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * First wheel; bind checks it before wv2.
   */
  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  private ViewTwoCalibrationBinding(@NonNull LinearLayout rootView, @NonNull WheelView wv1,
      @NonNull WheelView wv2) {
    this.rootView = rootView;
    this.wv1 = wv1;
    this.wv2 = wv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTwoCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTwoCalibrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root; attaching is done below only when asked.
    View root = inflater.inflate(R.layout.view_two_calibration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTwoCalibrationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in order, so if both wheels are missing, id holds R.id.wv1 at the break and only
    // wv1 is named.
    missingId: {
      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, else ClassCastException.
      return new ViewTwoCalibrationBinding((LinearLayout) rootView, wv1, wv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
