/*
 * Binds a layout with a RelativeLayout root that contains two WheelView children, wv1 and wv2, and
 * a LinearLayout with id wvs. bind checks wv1, wv2 and wvs in that order and builds the binding
 * only when all three exist. Both inflate overloads end in bind, and getRoot returns the
 * RelativeLayout root.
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

public final class ViewHeightPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final LinearLayout wvs;

  private ViewHeightPickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView wv1,
      @NonNull WheelView wv2, @NonNull LinearLayout wvs) {
    this.rootView = rootView;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wvs = wvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that was passed to bind. Callers add this view to a
    // hierarchy themselves when inflate was called without attaching.
    return rootView;
  }

  @NonNull
  public static ViewHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHeightPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      // wvs is checked last, so if wv1 is also absent the message names wv1 instead. For example,
      // with only wvs missing, id equals R.id.wvs when the block is left.
      id = R.id.wvs;
      LinearLayout wvs = ViewBindings.findChildViewById(rootView, id);
      if (wvs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; otherwise ClassCastException is
      // thrown.
      return new ViewHeightPickerBinding((RelativeLayout) rootView, wv1, wv2, wvs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
