/*
 * Holds typed references to the pop_password layout's views under a LinearLayout root: a PFMedium
 * named action2, an EditText and a GridLayout number panel. Inflation feeds the root into bind,
 * which resolves the three views by ID and throws if any is missing. References never change after
 * the private constructor sets them.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium action2;

  @NonNull
  public final EditText edt;

  @NonNull
  public final GridLayout numberPanel;

  private PopPasswordBinding(@NonNull LinearLayout rootView, @NonNull PFMedium action2,
      @NonNull EditText edt, @NonNull GridLayout numberPanel) {
    this.rootView = rootView;
    this.action2 = action2;
    this.edt = edt;
    this.numberPanel = numberPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the layout root bind expects;
    // attaching, when requested, happens next through addView.
    View root = inflater.inflate(R.layout.pop_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopPasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order action2, edt, number_panel. The first lookup that returns null
    // breaks out with id still set to that ID, and the remaining lookups are skipped.
    missingId: {
      id = R.id.action2;
      PFMedium action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.number_panel;
      GridLayout numberPanel = ViewBindings.findChildViewById(rootView, id);
      if (numberPanel == null) {
        break missingId;
      }

      return new PopPasswordBinding((LinearLayout) rootView, action2, edt, numberPanel);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message. For
    // example, a missing edt gives a name ending in id/edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
