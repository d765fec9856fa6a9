/*
 * Binds the item_all_pop_tv2 layout, whose root is a single TextView exposed both as the root and
 * as courseTypeTv; bind does no child lookups, only a cast.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ItemAllPopTv2Binding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView courseTypeTv;

  private ItemAllPopTv2Binding(@NonNull TextView rootView, @NonNull TextView courseTypeTv) {
    this.rootView = rootView;
    this.courseTypeTv = courseTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPopTv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPopTv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_all_pop_tv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPopTv2Binding bind(@NonNull View rootView) {
    // The explicit null check throws a NullPointerException with the message rootView before the
    // cast. Without it, a null root would pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root and courseTypeTv are one object, so a root of any other type throws
    // ClassCastException here.
    TextView courseTypeTv = (TextView) rootView;

    return new ItemAllPopTv2Binding((TextView) rootView, courseTypeTv);
  }
}
