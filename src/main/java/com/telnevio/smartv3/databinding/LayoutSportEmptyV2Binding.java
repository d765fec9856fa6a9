/*
 * Wraps R.layout.layout_sport_empty_v2, a LinearLayout root whose children are not exposed, so the
 * binding holds the root alone. The inflate overloads build the view unattached, optionally add it
 * to parent, and return whatever bind wraps.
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

public final class LayoutSportEmptyV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSportEmptyV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportEmptyV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportEmptyV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params without attaching it; attachToParent true
    // therefore requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_sport_empty_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportEmptyV2Binding bind(@NonNull View rootView) {
    // The annotation gives no runtime guarantee, so this explicit check turns a null argument into
    // a named NullPointerException before the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSportEmptyV2Binding((LinearLayout) rootView);
  }
}
