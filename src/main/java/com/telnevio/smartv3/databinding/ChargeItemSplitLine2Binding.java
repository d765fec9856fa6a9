/*
 * Wraps the charge_item_split_line_2 layout, whose root is a plain View with no children looked
 * up, so the binding holds only that root and needs no cast.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ChargeItemSplitLine2Binding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChargeItemSplitLine2Binding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeItemSplitLine2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeItemSplitLine2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created unattached. The next step adds it when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.charge_item_split_line_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeItemSplitLine2Binding bind(@NonNull View rootView) {
    // This is the only check bind makes: a null root throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChargeItemSplitLine2Binding(rootView);
  }
}
