/*
 * Wraps the item_code_type_split_line_1dp layout, which exposes no child views, so the binding
 * holds only the root as a plain View.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ItemCodeTypeSplitLine1dpBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemCodeTypeSplitLine1dpBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCodeTypeSplitLine1dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCodeTypeSplitLine1dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; addView then attaches the item so that
    // root stays the item itself.
    View root = inflater.inflate(R.layout.item_code_type_split_line_1dp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCodeTypeSplitLine1dpBinding bind(@NonNull View rootView) {
    // Nothing is looked up or cast here, so a null root is the only failure, reported as
    // NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemCodeTypeSplitLine1dpBinding(rootView);
  }
}
