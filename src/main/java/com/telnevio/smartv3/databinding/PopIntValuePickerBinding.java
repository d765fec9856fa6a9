/*
 * Binds the pop_int_value_picker layout, a LinearLayout root with one IntValuePicker below it.
 * Both inflate overloads build the view tree and then pass the new root to bind. A caller can also
 * call bind directly with a root it already has. bind either returns a holder with final
 * references to the root and picker, or throws an exception naming the absent view.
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
import com.telnevio.smartv3.view.picker.IntValuePicker;

public final class PopIntValuePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IntValuePicker intValuePicker;

  private PopIntValuePickerBinding(@NonNull LinearLayout rootView,
      @NonNull IntValuePicker intValuePicker) {
    this.rootView = rootView;
    this.intValuePicker = intValuePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopIntValuePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopIntValuePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens in the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_int_value_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopIntValuePickerBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block gives the failed lookup one exit: break skips the return and lands on the
    // throw below, with id already set.
    missingId: {
      IntValuePicker intValuePicker = ViewBindings.findChildViewById(rootView, R.id.int_value_picker);
      if (intValuePicker == null) {
        id = R.id.int_value_picker;
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeds, so a root of another class
      // fails here with ClassCastException.
      return new PopIntValuePickerBinding((LinearLayout) rootView, intValuePicker);
    }
    // The local variable can share the label's name because Java keeps labels in a separate
    // namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
