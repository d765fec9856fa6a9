/*
 * Wraps the pop_weight_picker layout, a LinearLayout root containing one WeightPicker, in a holder
 * with a single public field plus getRoot. Either inflate overload ends in bind, which finds the
 * picker by R.id.weight_picker below the root and returns the holder, or throws a
 * NullPointerException carrying that id's resource name when it is absent.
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
import com.telnevio.smartv3.view.picker.WeightPicker;

public final class PopWeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WeightPicker weightPicker;

  private PopWeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull WeightPicker weightPicker) {
    this.rootView = rootView;
    this.weightPicker = weightPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, so attaching or showing it displays the
    // picker this holder refers to.
    return rootView;
  }

  @NonNull
  public static PopWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopWeightPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.weight_picker;
      WeightPicker weightPicker = ViewBindings.findChildViewById(rootView, id);
      // A null here means the layout has no child with R.id.weight_picker; control jumps past the
      // return to the throw.
      if (weightPicker == null) {
        break missingId;
      }

      return new PopWeightPickerBinding((LinearLayout) rootView, weightPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
