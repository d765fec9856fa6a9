/*
 * Binds item_points_detail, a LinearLayout root with three PFMedium children whose IDs are
 * tv_date, tv_name and tv_points_change. The itemPointsDetailLayout field is the root itself, so
 * bind casts the root for that field before looking up the three children in order. The first
 * child that is not found ends bind with a NullPointerException naming its ID.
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

public final class ItemPointsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, held as a public field; no lookup is needed for it.
   */
  @NonNull
  public final LinearLayout itemPointsDetailLayout;

  @NonNull
  public final PFMedium tvDate;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvPointsChange;

  /**
   * rootView and itemPointsDetailLayout both receive the root instance passed to bind.
   */
  private ItemPointsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemPointsDetailLayout, @NonNull PFMedium tvDate,
      @NonNull PFMedium tvName, @NonNull PFMedium tvPointsChange) {
    this.rootView = rootView;
    this.itemPointsDetailLayout = itemPointsDetailLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPointsChange = tvPointsChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the root itself is returned; attaching is done by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast cannot trigger the break; a root that is not a LinearLayout throws a
      // ClassCastException here, before any child lookup.
      LinearLayout itemPointsDetailLayout = (LinearLayout) rootView;

      // Example: if tv_name is absent, tv_date is found, id becomes R.id.tv_name, the break skips
      // tv_points_change, and the message names tv_name.
      id = R.id.tv_date;
      // Searches only the children of rootView, and a view with this ID that is not a PFMedium
      // throws a ClassCastException on assignment.
      PFMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_points_change;
      PFMedium tvPointsChange = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsChange == null) {
        break missingId;
      }

      // Second cast of the same root for the private rootView field; it always succeeds once the
      // cast above has.
      return new ItemPointsDetailBinding((LinearLayout) rootView, itemPointsDetailLayout, tvDate,
          tvName, tvPointsChange);
    }
    // id here is always one of the three child IDs, never the root's own.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
