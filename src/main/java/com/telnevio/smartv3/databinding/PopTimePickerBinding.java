/*
 * Wraps the pop_time_picker layout, whose LinearLayout root holds a single TimePicker, so callers
 * get the picker as a typed field. inflate builds the tree and hands it to bind, which either
 * finds the picker by R.id.time_picker or throws a NullPointerException naming that id.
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
import com.telnevio.smartv3.view.picker.TimePicker;

public final class PopTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimePicker timePicker;

  private PopTimePickerBinding(@NonNull LinearLayout rootView, @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is built without a parent and left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopTimePickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      // Reached only when the picker exists; the root is cast to LinearLayout, so any other root
      // type would throw ClassCastException.
      return new PopTimePickerBinding((LinearLayout) rootView, timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
