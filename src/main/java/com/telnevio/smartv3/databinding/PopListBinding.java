/*
 * Binds the pop_list layout, whose root view is itself the RecyclerView. There is no child search:
 * bind casts the given view, so getRoot and popListRecycler return the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class PopListBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView popListRecycler;

  private PopListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView popListRecycler) {
    this.rootView = rootView;
    this.popListRecycler = popListRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Without a parent the root gets no layout params from one. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.pop_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopListBinding bind(@NonNull View rootView) {
    // No lookup would fail first, and casting null succeeds, so without this check a null root
    // would yield a binding that holds nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView fails here with ClassCastException.
    RecyclerView popListRecycler = (RecyclerView) rootView;
    return new PopListBinding((RecyclerView) rootView, popListRecycler);
  }
}
