/*
 * Binds the pop_date_picker layout: it keeps the root LinearLayout and the DatePicker child
 * datePicker as final fields. inflate creates the views and delegates to bind, which searches
 * below the root for date_picker and throws NullPointerException naming the ID if none is found.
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
import com.telnevio.smartv3.view.picker.DatePicker;

public final class PopDatePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  private PopDatePickerBinding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatePickerBinding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Casting assumes the root of the layout is a LinearLayout.
      return new PopDatePickerBinding((LinearLayout) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
