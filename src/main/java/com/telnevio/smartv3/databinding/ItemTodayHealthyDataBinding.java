/*
 * Binds the today health data item layout to seven views: a nested RelativeLayout, four PFMedium
 * text views and two plain View elements. inflate builds R.layout.item_today_healthy_data and
 * passes the root to bind. bind looks up each id in a fixed order and calls the private
 * constructor only once all seven are found. Any missing view stops bind with an exception naming
 * it, so a binding never holds a partial set.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemTodayHealthyDataBinding implements ViewBinding {
  /**
   * Backs getRoot; bind casts the given root to RelativeLayout, and itemTodayHealthyDataLayout is
   * another RelativeLayout found by its own id beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout itemTodayHealthyDataLayout;

  @NonNull
  public final PFMedium itemTodayHealthyDataState;

  @NonNull
  public final PFMedium itemTodayHealthyDataTime;

  @NonNull
  public final PFMedium itemTodayHealthyDataTitle;

  @NonNull
  public final PFMedium itemTodayHealthyDataValue;

  /**
   * Typed only as View, so any view class under today_healthy_data_btn_view passes the lookup;
   * callers get only the View API without a cast.
   */
  @NonNull
  public final View todayHealthyDataBtnView;

  @NonNull
  public final View todayHealthyDataTopView;

  /**
   * Private, so instances come only from bind, after each of the seven lookups returned a view.
   */
  private ItemTodayHealthyDataBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemTodayHealthyDataLayout,
      @NonNull PFMedium itemTodayHealthyDataState, @NonNull PFMedium itemTodayHealthyDataTime,
      @NonNull PFMedium itemTodayHealthyDataTitle, @NonNull PFMedium itemTodayHealthyDataValue,
      @NonNull View todayHealthyDataBtnView, @NonNull View todayHealthyDataTopView) {
    this.rootView = rootView;
    this.itemTodayHealthyDataLayout = itemTodayHealthyDataLayout;
    this.itemTodayHealthyDataState = itemTodayHealthyDataState;
    this.itemTodayHealthyDataTime = itemTodayHealthyDataTime;
    this.itemTodayHealthyDataTitle = itemTodayHealthyDataTitle;
    this.itemTodayHealthyDataValue = itemTodayHealthyDataValue;
    this.todayHealthyDataBtnView = todayHealthyDataBtnView;
    this.todayHealthyDataTopView = todayHealthyDataTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayHealthyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayHealthyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_healthy_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayHealthyDataBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.item_today_healthy_data_layout;
      RelativeLayout itemTodayHealthyDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayHealthyDataLayout == null) {
        break missingId;
      }

      id = R.id.item_today_healthy_data_state;
      // The four PFMedium lookups fail with ClassCastException, not the missing-view message, if a
      // view with their id has another class.
      PFMedium itemTodayHealthyDataState = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayHealthyDataState == null) {
        break missingId;
      }

      id = R.id.item_today_healthy_data_time;
      PFMedium itemTodayHealthyDataTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayHealthyDataTime == null) {
        break missingId;
      }

      id = R.id.item_today_healthy_data_title;
      PFMedium itemTodayHealthyDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayHealthyDataTitle == null) {
        break missingId;
      }

      id = R.id.item_today_healthy_data_value;
      PFMedium itemTodayHealthyDataValue = ViewBindings.findChildViewById(rootView, id);
      if (itemTodayHealthyDataValue == null) {
        break missingId;
      }

      id = R.id.today_healthy_data_btn_view;
      View todayHealthyDataBtnView = ViewBindings.findChildViewById(rootView, id);
      if (todayHealthyDataBtnView == null) {
        break missingId;
      }

      id = R.id.today_healthy_data_top_view;
      View todayHealthyDataTopView = ViewBindings.findChildViewById(rootView, id);
      if (todayHealthyDataTopView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters; the four PFMedium values share a
      // type, as do the two View values, so a swap within either group would still compile.
      return new ItemTodayHealthyDataBinding((RelativeLayout) rootView, itemTodayHealthyDataLayout,
          itemTodayHealthyDataState, itemTodayHealthyDataTime, itemTodayHealthyDataTitle,
          itemTodayHealthyDataValue, todayHealthyDataBtnView, todayHealthyDataTopView);
    }
    // If both the top and btn views are missing, btn is checked first, so the message names
    // today_healthy_data_btn_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
