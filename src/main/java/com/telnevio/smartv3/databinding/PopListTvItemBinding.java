/*
 * Binds the pop_list_tv_item layout, whose root view is itself the TextView. bind does no lookup:
 * it casts the root, so getRoot and popTv are the same object.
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

public final class PopListTvItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView popTv;

  private PopListTvItemBinding(@NonNull TextView rootView, @NonNull TextView popTv) {
    this.rootView = rootView;
    this.popTv = popTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListTvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListTvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params, and attaching is done
    // below on request.
    View root = inflater.inflate(R.layout.pop_list_tv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListTvItemBinding bind(@NonNull View rootView) {
    // An explicit guard, since casting null would not fail and the binding would otherwise hold
    // null references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view class throws ClassCastException here.
    TextView popTv = (TextView) rootView;
    return new PopListTvItemBinding((TextView) rootView, popTv);
  }
}
