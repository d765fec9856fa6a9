/*
 * Binds the item_pop_single layout, a LinearLayout root holding a check box and one PFMedium value
 * view, to typed public fields. The inflate overloads create the view tree and pass it to bind.
 * bind looks up checkbox and then tv_value, and it constructs the binding only once both are
 * found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemPopSingleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final PFMedium tvValue;

  private ItemPopSingleBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull PFMedium tvValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvValue = tvValue;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers get the root without a cast. It
   * is the same view that was given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSingleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // checkbox is checked before tv_value, so when both are missing the exception reports
      // checkbox.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemPopSingleBinding((LinearLayout) rootView, checkbox, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
