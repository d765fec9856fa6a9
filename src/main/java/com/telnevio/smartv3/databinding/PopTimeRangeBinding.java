/*
 * Wraps the pop_time_range layout, a LinearLayout root with one TimeRangePicker, exposing both as
 * non-null references fixed at construction. Callers inflate, optionally attaching to a parent,
 * and bind resolves R.id.time_range_picker under the root; since there is only one lookup, a
 * missing picker is always the id reported in the thrown NullPointerException.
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
import com.telnevio.smartv3.view.picker.TimeRangePicker;

public final class PopTimeRangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimeRangePicker timeRangePicker;

  private PopTimeRangeBinding(@NonNull LinearLayout rootView,
      @NonNull TimeRangePicker timeRangePicker) {
    this.rootView = rootView;
    this.timeRangePicker = timeRangePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimeRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimeRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; passing attachToRoot false keeps the returned view
    // the layout root, so bind receives the right tree.
    View root = inflater.inflate(R.layout.pop_time_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimeRangeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.time_range_picker;
      TimeRangePicker timeRangePicker = ViewBindings.findChildViewById(rootView, id);
      if (timeRangePicker == null) {
        break missingId;
      }

      return new PopTimeRangeBinding((LinearLayout) rootView, timeRangePicker);
    }
    // The resource name is looked up only on failure, building a message that ends in
    // id/time_range_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
