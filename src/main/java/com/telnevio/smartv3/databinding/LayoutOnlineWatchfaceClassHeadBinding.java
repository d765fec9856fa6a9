/*
 * Wraps layout_online_watchface_class_head, whose root is a RecyclerView exposed again as
 * myClassRecyclerView, so both fields refer to the same view. bind does no child lookups; it
 * rejects null, casts and returns.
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

public final class LayoutOnlineWatchfaceClassHeadBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  /**
   * The same instance as rootView and getRoot(), so setting an adapter or layout manager through
   * either affects both.
   */
  @NonNull
  public final RecyclerView myClassRecyclerView;

  private LayoutOnlineWatchfaceClassHeadBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView myClassRecyclerView) {
    this.rootView = rootView;
    this.myClassRecyclerView = myClassRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnlineWatchfaceClassHeadBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnlineWatchfaceClassHeadBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_online_watchface_class_head, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnlineWatchfaceClassHeadBinding bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException whose message is rootView, because casting null
    // succeeds in Java and would otherwise leave both fields null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView myClassRecyclerView = (RecyclerView) rootView;

    return new LayoutOnlineWatchfaceClassHeadBinding((RecyclerView) rootView,
        myClassRecyclerView);
  }
}
