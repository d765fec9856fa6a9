package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;

/** Binding for fm_my_collent. */
public final class FmMyCollentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvMyCollection;

  @NonNull
  public final SmEmptyViewBinding empty;

  private FmMyCollentBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvMyCollection, @NonNull SmEmptyViewBinding empty) {
    this.rootView = rootView;
    this.rvMyCollection = rvMyCollection;
    this.empty = empty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmMyCollentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmMyCollentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_my_collent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmMyCollentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_my_collection;
      RecyclerView rvMyCollection = ViewBindings.findChildViewById(rootView, id);
      if (rvMyCollection == null) {
        break missingId;
      }

      id = R.id.empty;
      View empty_ = ViewBindings.findChildViewById(rootView, id);
      if (empty_ == null) {
        break missingId;
      }
      SmEmptyViewBinding empty = SmEmptyViewBinding.bind(empty_);

      return new FmMyCollentBinding((FrameLayout) rootView, rvMyCollection, empty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
