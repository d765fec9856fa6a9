/*
 * Wraps the me_item_bottom layout, which exposes no child views, so the holder keeps only the
 * root. inflate builds the tree, may attach it to a parent, and then calls bind, which checks only
 * the root.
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

public final class MeItemBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MeItemBottomBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred so the parent is used just for layout params.
    View root = inflater.inflate(R.layout.me_item_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemBottomBinding bind(@NonNull View rootView) {
    // With no children to look up, a null root is the only input rejected, and the message names
    // the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast.
    return new MeItemBottomBinding((LinearLayout) rootView);
  }
}
