/*
 * Holds typed references to the pop_date_picker3 layout's root LinearLayout and its DatePicker
 * child datePicker. Callers either inflate, which builds the tree and then calls bind, or call
 * bind on a tree they already have; either way the child is verified before the binding is built.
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

public final class PopDatePicker3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DatePicker datePicker;

  private PopDatePicker3Binding(@NonNull LinearLayout rootView, @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDatePicker3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDatePicker3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; attachment follows only when asked and then
    // needs parent non-null.
    View root = inflater.inflate(R.layout.pop_date_picker3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDatePicker3Binding bind(@NonNull View rootView) {
    // Looks up the required child; if missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // bind accepts any View, but this cast requires the root to be a LinearLayout.
      return new PopDatePicker3Binding((LinearLayout) rootView, datePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
