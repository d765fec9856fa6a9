/*
 * Binds a layout with a RelativeLayout root containing a WheelView, wv1, and a LinearLayout, wvs.
 * Both inflate overloads route through bind, which needs both views found by id before it calls
 * the private constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.WheelView.WheelView;

public final class ViewValuePickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final LinearLayout wvs;

  private ViewValuePickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView wv1,
      @NonNull LinearLayout wvs) {
    this.rootView = rootView;
    this.wv1 = wv1;
    this.wvs = wvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only shapes the root's layout params, and addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.view_value_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewValuePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // wv1 is checked first, so when both are missing the exception names wv1; when only wvs is
    // missing, id was reassigned to R.id.wvs before the break.
    missingId: {
      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wvs;
      // The generic lookup is cast to LinearLayout at this assignment, so a view of another type
      // under this id throws ClassCastException.
      LinearLayout wvs = ViewBindings.findChildViewById(rootView, id);
      if (wvs == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ViewValuePickerBinding((RelativeLayout) rootView, wv1, wvs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
