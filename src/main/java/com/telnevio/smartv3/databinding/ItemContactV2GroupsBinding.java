/*
 * Binds the item_contact_v2_groups layout, whose root is a LinearLayout, to a typed field for its
 * single required child view. Both inflate overloads inflate the layout and pass the root to bind,
 * which is the only caller of the private constructor.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemContactV2GroupsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvName;

  private ItemContactV2GroupsBinding(@NonNull LinearLayout rootView, @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactV2GroupsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactV2GroupsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_contact_v2_groups, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactV2GroupsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_name;
      // Because the lookup is generic, a view of another class under tv_name fails the assignment
      // with ClassCastException, not with the missing-view error below.
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after the lookup has
      // already succeeded.
      return new ItemContactV2GroupsBinding((LinearLayout) rootView, tvName);
    }
    // Reached only through the single break, so id is always tv_name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
