/*
 * Binds one inflated item_off_line_map layout to typed references for its RelativeLayout root, two
 * AppCompatImageView children and three TextView children, so callers reach them as fields instead
 * of repeating view lookups. Both inflate overloads build the view tree from the layout resource
 * and pass it to bind, and bind can also be called directly on a view inflated elsewhere. bind
 * looks up the five child IDs in a fixed order and stops at the first one it cannot find, throwing
 * a NullPointerException that names that resource.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemOffLineMapBinding implements ViewBinding {
  /**
   * Root of the inflated layout; it stays private and is exposed through getRoot with its concrete
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView offLineMapIcon;

  @NonNull
  public final AppCompatImageView offLineMapMore;

  @NonNull
  public final TextView offLineMapSize;

  @NonNull
  public final TextView offLineMapTitle;

  @NonNull
  public final TextView offLineMapType;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the five
   * children is null.
   */
  private ItemOffLineMapBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView offLineMapIcon, @NonNull AppCompatImageView offLineMapMore,
      @NonNull TextView offLineMapSize, @NonNull TextView offLineMapTitle,
      @NonNull TextView offLineMapType) {
    this.rootView = rootView;
    this.offLineMapIcon = offLineMapIcon;
    this.offLineMapMore = offLineMapMore;
    this.offLineMapSize = offLineMapSize;
    this.offLineMapTitle = offLineMapTitle;
    this.offLineMapType = offLineMapType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOffLineMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOffLineMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards lets the parent supply
    // layout params while still returning the layout root itself; when attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_off_line_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOffLineMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup in progress, so a break out of this block leaves the ID
    // of the missing child for the error message below.
    missingId: {
      id = R.id.off_line_map_icon;
      AppCompatImageView offLineMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapIcon == null) {
        break missingId;
      }

      id = R.id.off_line_map_more;
      AppCompatImageView offLineMapMore = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapMore == null) {
        break missingId;
      }

      id = R.id.off_line_map_size;
      TextView offLineMapSize = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapSize == null) {
        break missingId;
      }

      id = R.id.off_line_map_title;
      TextView offLineMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapTitle == null) {
        break missingId;
      }

      id = R.id.off_line_map_type;
      TextView offLineMapType = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapType == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws a
      // ClassCastException here.
      return new ItemOffLineMapBinding((RelativeLayout) rootView, offLineMapIcon, offLineMapMore,
          offLineMapSize, offLineMapTitle, offLineMapType);
    }
    // Reached only through a break; getResourceName turns the int ID into its resource name so the
    // message points at the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
