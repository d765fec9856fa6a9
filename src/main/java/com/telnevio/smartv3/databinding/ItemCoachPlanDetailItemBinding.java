/*
 * Binds the item_coach_plan_detail_item layout, a LinearLayout root holding one icon and four
 * PFMedium text views, to final public fields. The inflate overloads create the tree and delegate
 * to bind, which checks the five child IDs in a fixed order and stops at the first one that is
 * missing. Callers reach the tree's root through getRoot.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemCoachPlanDetailItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemDetailItemHrTv;

  @NonNull
  public final ImageView itemDetailItemIcon;

  @NonNull
  public final PFMedium itemDetailItemPaceTv;

  @NonNull
  public final PFMedium itemDetailItemTimeTv;

  @NonNull
  public final PFMedium itemDetailItemTitle;

  private ItemCoachPlanDetailItemBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemDetailItemHrTv, @NonNull ImageView itemDetailItemIcon,
      @NonNull PFMedium itemDetailItemPaceTv, @NonNull PFMedium itemDetailItemTimeTv,
      @NonNull PFMedium itemDetailItemTitle) {
    this.rootView = rootView;
    this.itemDetailItemHrTv = itemDetailItemHrTv;
    this.itemDetailItemIcon = itemDetailItemIcon;
    this.itemDetailItemPaceTv = itemDetailItemPaceTv;
    this.itemDetailItemTimeTv = itemDetailItemTimeTv;
    this.itemDetailItemTitle = itemDetailItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout's root has no container to build layout parameters from; use
    // the three-argument overload when the item's target ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachPlanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the item rather than the parent, while the parent, if
    // given, still shapes its layout parameters; a null parent with attachToParent true would fail
    // at addView.
    View root = inflater.inflate(R.layout.item_coach_plan_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachPlanDetailItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID, which is then reported.
    int id;
    // id always holds the ID tried last, so after a break it names exactly the view that was
    // missing, and the lookup order decides which one is reported when several are absent: if both
    // the pace and time views are missing, the message names item_detail_item_pace_tv.
    missingId: {
      id = R.id.item_detail_item_hr_tv;
      PFMedium itemDetailItemHrTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailItemHrTv == null) {
        break missingId;
      }

      id = R.id.item_detail_item_icon;
      ImageView itemDetailItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailItemIcon == null) {
        break missingId;
      }

      id = R.id.item_detail_item_pace_tv;
      PFMedium itemDetailItemPaceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailItemPaceTv == null) {
        break missingId;
      }

      id = R.id.item_detail_item_time_tv;
      PFMedium itemDetailItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailItemTimeTv == null) {
        break missingId;
      }

      id = R.id.item_detail_item_title;
      PFMedium itemDetailItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailItemTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views; the cast additionally requires
      // the layout's root to be a LinearLayout.
      return new ItemCoachPlanDetailItemBinding((LinearLayout) rootView, itemDetailItemHrTv,
          itemDetailItemIcon, itemDetailItemPaceTv, itemDetailItemTimeTv, itemDetailItemTitle);
    }
    // getResourceName gives the full package:type/entry form of the ID, which is appended to the
    // fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
