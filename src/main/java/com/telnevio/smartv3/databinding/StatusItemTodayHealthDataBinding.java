/*
 * Binds the status_item_today_health_data layout: one RecyclerView found by ID, plus the root
 * LinearLayout, exposed both through getRoot and as todayHealthTitleLayout. bind performs a single
 * lookup, throws naming status_item_today_health_data if it is absent, and otherwise builds the
 * binding.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class StatusItemTodayHealthDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView statusItemTodayHealthData;

  /**
   * Same object as rootView; bind assigns the cast root rather than searching for a child.
   */
  @NonNull
  public final LinearLayout todayHealthTitleLayout;

  private StatusItemTodayHealthDataBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView statusItemTodayHealthData,
      @NonNull LinearLayout todayHealthTitleLayout) {
    this.rootView = rootView;
    this.statusItemTodayHealthData = statusItemTodayHealthData;
    this.todayHealthTitleLayout = todayHealthTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemTodayHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemTodayHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root, which bind requires; the
    // parent only contributes LayoutParams.
    View root = inflater.inflate(R.layout.status_item_today_health_data, parent, false);
    // A true flag with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemTodayHealthDataBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The only lookup, so on a break id can hold nothing but this ID.
      id = R.id.status_item_today_health_data;
      RecyclerView statusItemTodayHealthData = ViewBindings.findChildViewById(rootView, id);
      if (statusItemTodayHealthData == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; the same cast is repeated for
      // the rootView argument below.
      LinearLayout todayHealthTitleLayout = (LinearLayout) rootView;

      return new StatusItemTodayHealthDataBinding((LinearLayout) rootView,
          statusItemTodayHealthData, todayHealthTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
