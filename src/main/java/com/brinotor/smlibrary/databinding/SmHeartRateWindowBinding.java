package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.brinotor.smlibrary.R;

/** Binding for sm_heart_rate_window: the floating heart-rate window's frame. */
public final class SmHeartRateWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private SmHeartRateWindowBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmHeartRateWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmHeartRateWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sm_heart_rate_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmHeartRateWindowBinding bind(@NonNull View rootView) {
    return new SmHeartRateWindowBinding((FrameLayout) rootView);
  }
}
