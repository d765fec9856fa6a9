/*
 * Holds the pop_duration_picker layout's LinearLayout root and its DurationPicker child, so
 * callers can configure the picker without searching the tree. inflate builds the view and defers
 * to bind, whose only check is for duration_picker. The holder exists only when that child is
 * present.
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
import com.telnevio.smartv3.view.picker.DurationPicker;

public final class PopDurationPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The view found at duration_picker is assigned to this declared type in bind, so a view of
   * another class at that id fails with ClassCastException.
   */
  @NonNull
  public final DurationPicker durationPicker;

  private PopDurationPickerBinding(@NonNull LinearLayout rootView,
      @NonNull DurationPicker durationPicker) {
    this.rootView = rootView;
    this.durationPicker = durationPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDurationPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDurationPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_duration_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDurationPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.duration_picker;
      DurationPicker durationPicker = ViewBindings.findChildViewById(rootView, id);
      if (durationPicker == null) {
        break missingId;
      }

      return new PopDurationPickerBinding((LinearLayout) rootView, durationPicker);
    }
    // id can only be duration_picker here, since the block makes a single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
