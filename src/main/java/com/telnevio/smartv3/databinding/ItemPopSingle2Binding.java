/*
 * Binds the item_pop_single_2 layout, a LinearLayout root with a check box and title and subtitle
 * text views, to typed public fields. inflate either leaves the new root detached or adds it to
 * the given parent, then passes it to bind. bind checks the children in the order checkbox,
 * tv_sub_title, tv_title and builds the binding only when all three exist.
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

public final class ItemPopSingle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final PFMedium tvSubTitle;

  @NonNull
  public final PFMedium tvTitle;

  private ItemPopSingle2Binding(@NonNull LinearLayout rootView, @NonNull AppCompatCheckBox checkbox,
      @NonNull PFMedium tvSubTitle, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopSingle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopSingle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pop_single_2, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopSingle2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      PFMedium tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPopSingle2Binding((LinearLayout) rootView, checkbox, tvSubTitle, tvTitle);
    }
    // This line is reached only by a break, so id names the first of the three children that was
    // not found. For example, it names tv_sub_title when both it and tv_title are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
