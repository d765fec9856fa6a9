/*
 * Gives typed access to the root LinearLayout of the fragment_climbing layout. inflate builds the
 * view tree from that resource and passes it to bind. bind only checks and casts the root, because
 * the class exposes no child views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class FragmentClimbingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentClimbingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClimbingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClimbingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // happens by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_climbing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClimbingBinding bind(@NonNull View rootView) {
    // An explicit check despite the annotation, so a null root fails with a named message rather
    // than inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentClimbingBinding((LinearLayout) rootView);
  }
}
