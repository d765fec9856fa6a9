/*
 * Binds item_pop_multi_left_round, a LinearLayout root with an AppCompatCheckBox (checkbox), a
 * plain View (item_line_view) and a PFMedium (tv_value), which bind looks up in that order. The
 * inflate overloads create the tree and delegate to bind. The first child that is not found ends
 * bind with a NullPointerException naming that child.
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

public final class ItemPopMultiLeftRoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  /**
   * Declared as plain View, so any view class with the ID item_line_view passes the lookup; only
   * its absence makes bind fail.
   */
  @NonNull
  public final View itemLineView;

  @NonNull
  public final PFMedium tvValue;

  /**
   * Arguments follow the lookup order in bind; adding a view means updating the field, this
   * signature and bind together.
   */
  private ItemPopMultiLeftRoundBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull View itemLineView,
      @NonNull PFMedium tvValue) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.itemLineView = itemLineView;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopMultiLeftRoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers without a parent: the root gets no parent layout params and
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopMultiLeftRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself comes back; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_pop_multi_left_round, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopMultiLeftRoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.checkbox;
      // Example: if this lookup succeeds but item_line_view is absent, id becomes
      // R.id.item_line_view, tv_value is never searched, and the message names item_line_view.
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.item_line_view;
      // No narrowing cast applies here, so this step cannot throw a ClassCastException, unlike the
      // checkbox and tv_value lookups.
      View itemLineView = ViewBindings.findChildViewById(rootView, id);
      if (itemLineView == null) {
        break missingId;
      }

      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, otherwise a ClassCastException is
      // thrown after all three lookups succeed.
      return new ItemPopMultiLeftRoundBinding((LinearLayout) rootView, checkbox, itemLineView,
          tvValue);
    }
    // Reached only through a break, with id set to checkbox, item_line_view or tv_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
