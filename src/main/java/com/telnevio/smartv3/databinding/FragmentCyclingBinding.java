/*
 * Gives typed access to the root LinearLayout of the fragment_cycling layout. Both inflate
 * overloads end in bind, which only rejects a null root and casts it, since no child views are
 * exposed.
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

public final class FragmentCyclingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentCyclingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCyclingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent for layout parameters but never attaches. Attaching is left to
    // the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cycling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCyclingBinding bind(@NonNull View rootView) {
    // Fails early with a labelled exception instead of letting a null reach the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentCyclingBinding((LinearLayout) rootView);
  }
}
