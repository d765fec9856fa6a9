/*
 * Wraps the base_no_more_layout layout, which exposes no child views, so the binding stores only
 * its FrameLayout root. Every inflate path ends in bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class BaseNoMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private BaseNoMoreLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseNoMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_no_more_layout, parent, false);
    // The view was inflated unattached, so it is added here, and parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNoMoreLayoutBinding bind(@NonNull View rootView) {
    // A null root fails fast with an NPE whose message is rootView. A root that is not a
    // FrameLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BaseNoMoreLayoutBinding((FrameLayout) rootView);
  }
}
