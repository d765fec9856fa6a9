/*
 * Binds sport_item_more, whose root is itself a RecyclerView, so the binding exposes that one view
 * under two names. inflate inflates it and passes it to bind, which casts the root and performs no
 * child lookups.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class SportItemMoreBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView startRecyclerview;

  private SportItemMoreBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView startRecyclerview) {
    this.rootView = rootView;
    this.startRecyclerview = startRecyclerview;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_item_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemMoreBinding bind(@NonNull View rootView) {
    // With no lookup to fail on a null root, this check is what stops a binding with null fields
    // from being created.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // startRecyclerview and getRoot return the same object; the cast throws ClassCastException if
    // the root is not a RecyclerView.
    RecyclerView startRecyclerview = (RecyclerView) rootView;

    return new SportItemMoreBinding((RecyclerView) rootView, startRecyclerview);
  }
}
