/*
 * Binds a LinearLayout-rooted layout holding two TimePicker views, picker_start and picker_end,
 * exposed as pickerStart and pickerEnd. inflate creates the tree, attaches it only on request and
 * calls bind. bind checks picker_end before picker_start and builds the binding only when both
 * exist.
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

public final class ViewTimeRangePickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id picker_end. The constructor takes it before pickerStart, so the
   * argument order is end then start.
   */
  @NonNull
  public final TimePicker pickerEnd;

  @NonNull
  public final TimePicker pickerStart;

  private ViewTimeRangePickerBinding(@NonNull LinearLayout rootView, @NonNull TimePicker pickerEnd,
      @NonNull TimePicker pickerStart) {
    this.rootView = rootView;
    this.pickerEnd = pickerEnd;
    this.pickerStart = pickerStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimeRangePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_time_range_picker, parent, false);
    if (attachToParent) {
      // addView throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimeRangePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Because picker_end is looked up first, a layout missing both pickers reports picker_end in
      // the exception.
      id = R.id.picker_end;
      TimePicker pickerEnd = ViewBindings.findChildViewById(rootView, id);
      if (pickerEnd == null) {
        break missingId;
      }

      id = R.id.picker_start;
      TimePicker pickerStart = ViewBindings.findChildViewById(rootView, id);
      if (pickerStart == null) {
        break missingId;
      }

      // Arguments follow the constructor order, end first and then start, matching the lookup
      // order above.
      return new ViewTimeRangePickerBinding((LinearLayout) rootView, pickerEnd, pickerStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
