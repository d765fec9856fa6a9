/*
 * Binds the layout_watchface_pointer layout, a LinearLayout root with two RecyclerViews, rvPointer
 * and rvScale. The inflate overloads produce the view tree and pass it to bind, which requires
 * both lists and throws, naming whichever is missing first.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutWatchfacePointerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPointer;

  @NonNull
  public final RecyclerView rvScale;

  private LayoutWatchfacePointerBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPointer, @NonNull RecyclerView rvScale) {
    this.rootView = rootView;
    this.rvPointer = rvPointer;
    this.rvScale = rvScale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchfacePointerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchfacePointerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent supplies only layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watchface_pointer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchfacePointerBinding bind(@NonNull View rootView) {
    int id;
    // rvPointer is looked up first, so if both lists are absent only rvPointer's name appears in
    // the exception. If just rvScale is absent, id has moved on to R.id.rvScale and that name is
    // reported.
    missingId: {
      id = R.id.rvPointer;
      RecyclerView rvPointer = ViewBindings.findChildViewById(rootView, id);
      if (rvPointer == null) {
        break missingId;
      }

      id = R.id.rvScale;
      RecyclerView rvScale = ViewBindings.findChildViewById(rootView, id);
      if (rvScale == null) {
        break missingId;
      }

      return new LayoutWatchfacePointerBinding((LinearLayout) rootView, rvPointer, rvScale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
