/*
 * Wraps the item_search_map_district layout, whose root is a RelativeLayout holding two TextViews
 * and an AppCompatImageView. inflate creates the view tree from the layout and passes it to bind.
 * bind resolves off_line_map_dis, off_line_map_icon and off_line_map_title in that order. It stops
 * at the first absent child and throws a NullPointerException naming it, so a returned binding
 * always has every field set.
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

public final class ItemSearchMapDistrictBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView offLineMapDis;

  @NonNull
  public final AppCompatImageView offLineMapIcon;

  @NonNull
  public final TextView offLineMapTitle;

  private ItemSearchMapDistrictBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView offLineMapDis, @NonNull AppCompatImageView offLineMapIcon,
      @NonNull TextView offLineMapTitle) {
    this.rootView = rootView;
    this.offLineMapDis = offLineMapDis;
    this.offLineMapIcon = offLineMapIcon;
    this.offLineMapTitle = offLineMapTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchMapDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchMapDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. With attachToParent true, the root is added below and
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_search_map_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchMapDistrictBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // The lookup order sets which ID is reported. For example, if both the description and the
      // title are missing, off_line_map_dis is named because it is checked first.
      id = R.id.off_line_map_dis;
      TextView offLineMapDis = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapDis == null) {
        break missingId;
      }

      id = R.id.off_line_map_icon;
      // The found view is typed as AppCompatImageView, so the layout must declare this ID with
      // that class or a subclass.
      AppCompatImageView offLineMapIcon = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapIcon == null) {
        break missingId;
      }

      id = R.id.off_line_map_title;
      TextView offLineMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (offLineMapTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; another root type fails with ClassCastException rather
      // than the missing-view error.
      return new ItemSearchMapDistrictBinding((RelativeLayout) rootView, offLineMapDis,
          offLineMapIcon, offLineMapTitle);
    }
    // At this point id holds the last ID assigned before the break, which is the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
