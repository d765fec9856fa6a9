/*
 * Wraps the charge_item_split_line layout, whose root is a plain View. bind only checks the root
 * for null and stores it, so any View type is accepted.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ChargeItemSplitLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ChargeItemSplitLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChargeItemSplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChargeItemSplitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent resolves the root's layout params against it without attaching. addView below
    // attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.charge_item_split_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChargeItemSplitLineBinding bind(@NonNull View rootView) {
    // A null root throws an NPE with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChargeItemSplitLineBinding(rootView);
  }
}
