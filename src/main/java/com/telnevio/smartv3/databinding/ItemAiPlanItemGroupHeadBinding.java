/*
 * Binds the item_ai_plan_item_group_head layout: a LinearLayout root with two PFMedium children
 * found by id. Both inflate overloads build the view tree from the layout resource and hand it to
 * bind. bind looks up each child, checks it for null and wraps the results in a holder whose
 * fields are final. planItemGroupHeadTitle and the root are one object, so callers may use either.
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

public final class ItemAiPlanItemGroupHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout planItemGroupHeadTitle;

  @NonNull
  public final PFMedium textTime;

  @NonNull
  public final PFMedium textTimeCalendar;

  private ItemAiPlanItemGroupHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout planItemGroupHeadTitle, @NonNull PFMedium textTime,
      @NonNull PFMedium textTimeCalendar) {
    this.rootView = rootView;
    this.planItemGroupHeadTitle = planItemGroupHeadTitle;
    this.textTime = textTime;
    this.textTimeCalendar = textTimeCalendar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiPlanItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiPlanItemGroupHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout parameters from parent
    // while still returning the inflated root itself. When attaching is requested, addView does it
    // below, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_ai_plan_item_group_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiPlanItemGroupHeadBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last id looked up, so a break out of this block reports exactly the child that
    // was absent.
    missingId: {
      LinearLayout planItemGroupHeadTitle = (LinearLayout) rootView;

      id = R.id.text_time;
      PFMedium textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.text_time_calendar;
      PFMedium textTimeCalendar = ViewBindings.findChildViewById(rootView, id);
      if (textTimeCalendar == null) {
        break missingId;
      }

      return new ItemAiPlanItemGroupHeadBinding((LinearLayout) rootView, planItemGroupHeadTitle,
          textTime, textTimeCalendar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
