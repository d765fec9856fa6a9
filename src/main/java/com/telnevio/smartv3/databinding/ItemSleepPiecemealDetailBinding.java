/*
 * Wraps the item_sleep_piecemeal_detail layout, exposing its root LinearLayout both through
 * getRoot and as itemDetailLayout, plus three PFMedium text views for date, name and time. inflate
 * creates the tree and passes it to bind. bind reuses the root for the layout field, then resolves
 * the three children in a fixed order. It either returns a fully filled binding or throws with the
 * name of the first absent ID.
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

public final class ItemSleepPiecemealDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemDetailLayout;

  @NonNull
  public final PFMedium tvDate;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvTime;

  private ItemSleepPiecemealDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemDetailLayout, @NonNull PFMedium tvDate, @NonNull PFMedium tvName,
      @NonNull PFMedium tvTime) {
    this.rootView = rootView;
    this.itemDetailLayout = itemDetailLayout;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSleepPiecemealDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSleepPiecemealDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Adding to the parent happens
    // afterwards, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sleep_piecemeal_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSleepPiecemealDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // itemDetailLayout is the root cast directly, not a looked-up child, so it is the same
      // object as rootView.
      LinearLayout itemDetailLayout = (LinearLayout) rootView;

      // The children are checked as tv_date, tv_name, then tv_time. For example, with tv_name and
      // tv_time both absent, the message names tv_name.
      id = R.id.tv_date;
      PFMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Both itemDetailLayout and the rootView argument come from the same root cast, so the two
      // fields always match.
      return new ItemSleepPiecemealDetailBinding((LinearLayout) rootView, itemDetailLayout, tvDate,
          tvName, tvTime);
    }
    // id is left at the failing ID by the break, and its resource name is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
