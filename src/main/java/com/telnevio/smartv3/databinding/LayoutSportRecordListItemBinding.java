/*
 * Wraps R.layout.layout_sport_record_list_item, a LinearLayout root whose children are not
 * exposed, so the only state is the root view. inflate produces the tree unattached, optionally
 * adds it to parent, and hands it to bind, which checks for null and casts.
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

public final class LayoutSportRecordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutSportRecordListItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportRecordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportRecordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; adding is done explicitly below, so a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_sport_record_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportRecordListItemBinding bind(@NonNull View rootView) {
    // A null root is refused with an exception naming the parameter, since the @NonNull annotation
    // alone does not stop it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutSportRecordListItemBinding((LinearLayout) rootView);
  }
}
