/*
 * Binds the item_all_pop_tv layout, a lone TextView used both as root and as courseTypeTv. inflate
 * builds the view, and bind wraps it after a cast.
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

public final class ItemAllPopTvBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView courseTypeTv;

  private ItemAllPopTvBinding(@NonNull TextView rootView, @NonNull TextView courseTypeTv) {
    this.rootView = rootView;
    this.courseTypeTv = courseTypeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllPopTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllPopTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, so the returned binding wraps the
    // TextView itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_all_pop_tv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllPopTvBinding bind(@NonNull View rootView) {
    // Null is rejected up front, since casting null succeeds in Java and would otherwise produce a
    // binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TextView courseTypeTv = (TextView) rootView;

    return new ItemAllPopTvBinding((TextView) rootView, courseTypeTv);
  }
}
