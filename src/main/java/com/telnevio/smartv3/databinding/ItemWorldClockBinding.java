/*
 * Binds the item_world_clock layout to typed fields for its name label and its MyDigitalClock.
 * inflate builds the view tree without attaching it, optionally adds it to the parent, and then
 * calls bind. bind looks up tv_name and then tv_title below the root. It returns a binding only
 * when both are found, and otherwise reports the missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.MyDigitalClock;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemWorldClockBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final MyDigitalClock tvTitle;

  private ItemWorldClockBinding(@NonNull RelativeLayout rootView, @NonNull PFMedium tvName,
      @NonNull MyDigitalClock tvTitle) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorldClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached here. With attachToParent true and a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_world_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorldClockBinding bind(@NonNull View rootView) {
    int id;
    // The label lets either failed lookup jump straight to the error path. Because id was assigned
    // just before each lookup, the message names the child that was absent.
    missingId: {
      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      MyDigitalClock tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after both children are found. A root of
      // another type therefore fails with ClassCastException, and only when both lookups succeed.
      return new ItemWorldClockBinding((RelativeLayout) rootView, tvName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
