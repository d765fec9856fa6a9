/*
 * Wraps the pop_date_time_picker_1 layout in an object holding its root LinearLayout and its
 * DateTimePicker child dateTimePicker. inflate builds the views and passes them to bind; bind
 * looks up date_time_picker below the root and constructs the binding only once that child is
 * found.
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
import com.telnevio.smartv3.view.picker.DateTimePicker;

public final class PopDateTimePicker1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePicker dateTimePicker;

  private PopDateTimePicker1Binding(@NonNull LinearLayout rootView,
      @NonNull DateTimePicker dateTimePicker) {
    this.rootView = rootView;
    this.dateTimePicker = dateTimePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDateTimePicker1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateTimePicker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is requested; the root is added to parent afterwards,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_date_time_picker_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateTimePicker1Binding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_time_picker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new PopDateTimePicker1Binding((LinearLayout) rootView, dateTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
