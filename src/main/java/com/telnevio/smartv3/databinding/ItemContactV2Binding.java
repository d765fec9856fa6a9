/*
 * Binds the item_contact_v2 layout, whose root is a RelativeLayout, to typed fields for four of
 * its child views. Both inflate overloads inflate that layout and pass the new root to bind, which
 * looks the children up in a fixed order and builds the object through the private constructor.
 * bind can also wrap a view inflated elsewhere. Fields are final and set once, so an instance
 * always hands back the same views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemContactV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btDeleteSportRecord;

  @NonNull
  public final LinearLayout menuWrapLayout;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvNumber;

  private ItemContactV2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btDeleteSportRecord, @NonNull LinearLayout menuWrapLayout,
      @NonNull PFMedium tvName, @NonNull PFMedium tvNumber) {
    this.rootView = rootView;
    this.btDeleteSportRecord = btDeleteSportRecord;
    this.menuWrapLayout = menuWrapLayout;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so inflate returns the layout root, not the parent, while a non-null
    // parent still supplies layout params; adding to the parent happens below.
    View root = inflater.inflate(R.layout.item_contact_v2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.bt_delete_sport_record;
      ImageButton btDeleteSportRecord = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteSportRecord == null) {
        break missingId;
      }

      id = R.id.menu_wrap_layout;
      LinearLayout menuWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Example: if only this view is absent, id still holds R.id.tv_number at the break, and the
      // message ends in ":id/tv_number" after the package name.
      id = R.id.tv_number;
      PFMedium tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      return new ItemContactV2Binding((RelativeLayout) rootView, btDeleteSportRecord,
          menuWrapLayout, tvName, tvNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
