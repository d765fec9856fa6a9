/*
 * Binds the pop_measurement_complete layout: a LinearLayout root with two FontTextView children,
 * tv_content and tv_title. inflate creates the views and hands the root to bind. bind looks both
 * children up by ID and returns an immutable holder of references. If either is absent, bind
 * throws, naming the first absent one. Text and behaviour are left to whoever uses the holder.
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
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopMeasurementCompleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private PopMeasurementCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull FontTextView tvContent, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMeasurementCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMeasurementCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching follows below when requested,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_measurement_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMeasurementCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each break skips the return and reaches the throw after the block, with id already holding
    // the absent view's ID.
    missingId: {
      // findChildViewById looks below the root's children, and its generic result is cast to
      // FontTextView on assignment. A view with this ID of another class throws
      // ClassCastException.
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Reached only after both lookups succeed. The cast requires the root to be a LinearLayout.
      return new PopMeasurementCompleteBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // getResourceName gives a package:id/name string for the message. For example, when only
    // tv_title is absent, the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
