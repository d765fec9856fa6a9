/*
 * Holds the pop_height_picker layout's LinearLayout root and its HeightPicker child, so callers
 * can configure the picker directly. Inflation creates the view tree and then calls bind, the only
 * place that constructs the holder.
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
import com.telnevio.smartv3.view.picker.HeightPicker;

public final class PopHeightPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the view found at height_picker to this HeightPicker type, so a view of another
   * class there fails with ClassCastException.
   */
  @NonNull
  public final HeightPicker heightPicker;

  private PopHeightPickerBinding(@NonNull LinearLayout rootView,
      @NonNull HeightPicker heightPicker) {
    this.rootView = rootView;
    this.heightPicker = heightPicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopHeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopHeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_height_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so attaching never changes which
    // views are found.
    return bind(root);
  }

  @NonNull
  public static PopHeightPickerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block exits early only when height_picker is not found; otherwise the return inside it
    // ends bind.
    missingId: {
      id = R.id.height_picker;
      HeightPicker heightPicker = ViewBindings.findChildViewById(rootView, id);
      if (heightPicker == null) {
        break missingId;
      }

      return new PopHeightPickerBinding((LinearLayout) rootView, heightPicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
