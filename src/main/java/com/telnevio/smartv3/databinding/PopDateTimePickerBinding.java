/*
 * Holds typed references to the pop_date_time_picker layout's root LinearLayout and its
 * DateTimePicker child dateTimePicker. The inflate overloads create the tree and hand it to bind,
 * which verifies the child exists before the private constructor runs, so both fields are set once
 * and never null.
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

public final class PopDateTimePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DateTimePicker dateTimePicker;

  private PopDateTimePickerBinding(@NonNull LinearLayout rootView,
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
  public static PopDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater generates no layout params for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so inflation and attaching stay separate; a true attachToParent
    // then calls addView, which needs parent non-null.
    View root = inflater.inflate(R.layout.pop_date_time_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDateTimePickerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_time_picker;
      DateTimePicker dateTimePicker = ViewBindings.findChildViewById(rootView, id);
      if (dateTimePicker == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout.
      return new PopDateTimePickerBinding((LinearLayout) rootView, dateTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
