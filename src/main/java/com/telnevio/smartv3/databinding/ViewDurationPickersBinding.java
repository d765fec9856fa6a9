/*
 * Wraps a layout with a LinearLayout root and two WheelView children, wv1 and wv2, exposing them
 * as public final fields. inflate creates the tree detached, adds it to the parent only when
 * asked, and delegates to bind. bind fails fast with an exception naming the first id it cannot
 * find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.WheelView.WheelView;

public final class ViewDurationPickersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  private ViewDurationPickersBinding(@NonNull LinearLayout rootView, @NonNull WheelView wv1,
      @NonNull WheelView wv2) {
    this.rootView = rootView;
    this.wv1 = wv1;
    this.wv2 = wv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDurationPickersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDurationPickersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent's layout params be applied to the
    // root without adding it here; it is added once below when attachToParent is true.
    View root = inflater.inflate(R.layout.view_duration_pickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDurationPickersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.wv1;
      // findChildViewById returns null rather than throwing when the id is absent, and that null
      // is what triggers the break to the error path.
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      return new ViewDurationPickersBinding((LinearLayout) rootView, wv1, wv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
