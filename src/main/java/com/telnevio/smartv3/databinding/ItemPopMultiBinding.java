/*
 * Binds item_pop_multi, a LinearLayout root with an AppCompatCheckBox and a PFMedium child, which
 * bind looks up in that order. Both inflate overloads delegate to bind, and a missing child ends
 * bind with a NullPointerException naming that child's ID.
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

public final class ItemPopMultiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up under R.id.checkbox; it must be an AppCompatCheckBox in the layout, otherwise bind
   * throws a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final PFMedium tvValue;

  /**
   * Private, so instances come only from bind after both children have been found.
   */
  private ItemPopMultiBinding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull PFMedium tvValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no parent layout params are applied and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; when attachToParent is true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_pop_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMultiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If checkbox is missing, tv_value is never searched and the message names checkbox.
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      // Searches the children of rootView; a view with this ID that is not a PFMedium throws a
      // ClassCastException.
      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws a ClassCastException.
      return new ItemPopMultiBinding((LinearLayout) rootView, checkbox, tvValue);
    }
    // id still holds the ID of the failed lookup, checkbox or tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
