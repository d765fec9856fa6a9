/*
 * Wraps the pop_count_down layout in an object that holds typed references to its root FrameLayout
 * and to the children flNum, tvDetail and tvNum. Both inflate overloads build the view tree and
 * pass it to bind, which looks up each child before the private constructor runs, so a returned
 * binding never holds a null view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopCountDownBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flNum;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvNum;

  private PopCountDownBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flNum,
      @NonNull TextView tvDetail, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.flNum = flNum;
    this.tvDetail = tvDetail;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params generated from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; parent only supplies layout params, and attaching is done by
    // hand below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_count_down, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCountDownBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.fl_num;
      FrameLayout flNum = ViewBindings.findChildViewById(rootView, id);
      if (flNum == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      return new PopCountDownBinding((FrameLayout) rootView, flNum, tvDetail, tvNum);
    }
    // id holds the ID checked last: if fl_num and tv_detail exist but tv_num is absent, id is
    // R.id.tv_num and getResourceName turns it into its package:id/tv_num form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
