/*
 * Binds sport_item_navigator, a layout whose LinearLayout root has no child exposed here, so the
 * binding only carries getRoot. inflate inflates it and bind wraps the cast root.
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

public final class SportItemNavigatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SportItemNavigatorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemNavigatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemNavigatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sport_item_navigator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemNavigatorBinding bind(@NonNull View rootView) {
    // Explicit null check, since without any child lookup nothing else would reject a null root
    // before construction.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not a LinearLayout.
    return new SportItemNavigatorBinding((LinearLayout) rootView);
  }
}
