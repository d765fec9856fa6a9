/*
 * Wraps R.layout.layout_sport_empty, a LinearLayout root with no child views exposed here, so the
 * binding carries only the root. inflate builds the view unattached, adds it to parent only on
 * request, and passes it to bind for the cast and the null check.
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

public final class LayoutSportEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSportEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.layout_sport_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportEmptyBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here with an exception
    // naming the parameter instead of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSportEmptyBinding((LinearLayout) rootView);
  }
}
