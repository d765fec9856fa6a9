/*
 * Wraps the item_sport_detail_map layout, which has a root LinearLayout, three PFMedium text views
 * for content, title and unit, and a nested LinearLayout sport_detail_steps_layout. inflate builds
 * the tree from the layout and passes it to bind. bind resolves the four children in a fixed
 * order. It stops at the first absent one and throws a NullPointerException naming it; otherwise
 * it returns a binding with every field set.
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

public final class ItemSportDetailMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemSportDetailContent;

  @NonNull
  public final PFMedium itemSportDetailTitle;

  @NonNull
  public final PFMedium itemSportDetailUnit;

  /**
   * This layout is a separate looked-up child, not the root, so it differs from the object
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout sportDetailStepsLayout;

  private ItemSportDetailMapBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemSportDetailContent, @NonNull PFMedium itemSportDetailTitle,
      @NonNull PFMedium itemSportDetailUnit, @NonNull LinearLayout sportDetailStepsLayout) {
    this.rootView = rootView;
    this.itemSportDetailContent = itemSportDetailContent;
    this.itemSportDetailTitle = itemSportDetailTitle;
    this.itemSportDetailUnit = itemSportDetailUnit;
    this.sportDetailStepsLayout = sportDetailStepsLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. addView is called below when attachToParent is
    // true, and then parent cannot be null.
    View root = inflater.inflate(R.layout.item_sport_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportDetailMapBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // Order of checks is content, title, unit, then the steps layout. For example, if title and
      // unit are both absent, the message names item_sport_detail_title.
      id = R.id.item_sport_detail_content;
      PFMedium itemSportDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDetailContent == null) {
        break missingId;
      }

      id = R.id.item_sport_detail_title;
      PFMedium itemSportDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDetailTitle == null) {
        break missingId;
      }

      id = R.id.item_sport_detail_unit;
      PFMedium itemSportDetailUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemSportDetailUnit == null) {
        break missingId;
      }

      id = R.id.sport_detail_steps_layout;
      // The steps layout is searched among the root's children like the text views, rather than
      // being cast from rootView. A layout that drops this ID therefore fails here.
      LinearLayout sportDetailStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailStepsLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; another root type throws ClassCastException instead of
      // the missing-view error.
      return new ItemSportDetailMapBinding((LinearLayout) rootView, itemSportDetailContent,
          itemSportDetailTitle, itemSportDetailUnit, sportDetailStepsLayout);
    }
    // id holds the ID whose lookup returned null, and its resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
