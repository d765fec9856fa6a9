/*
 * Binds the status_item_heart_rate layout, which holds an icon, two DINCondBold texts for the last
 * reading's time and value, a LineChart and a noData text under a LinearLayout root. The inflate
 * methods inflate the layout and hand the tree to bind, which can also be called alone on a tree
 * inflated elsewhere. The private constructor runs only after every child lookup has succeeded, so
 * no field is ever null.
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

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class StatusItemHeartRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView hrIv;

  @NonNull
  public final DINCondBold hrLastTime;

  @NonNull
  public final DINCondBold hrLastValue;

  @NonNull
  public final LineChart hrLineChart;

  @NonNull
  public final DINCondBold noData;

  private StatusItemHeartRateBinding(@NonNull LinearLayout rootView, @NonNull TintImageView hrIv,
      @NonNull DINCondBold hrLastTime, @NonNull DINCondBold hrLastValue,
      @NonNull LineChart hrLineChart, @NonNull DINCondBold noData) {
    this.rootView = rootView;
    this.hrIv = hrIv;
    this.hrLastTime = hrLastTime;
    this.hrLastValue = hrLastValue;
    this.hrLineChart = hrLineChart;
    this.noData = noData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemHeartRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemHeartRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is added manually below, so
    // passing true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.status_item_heart_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemHeartRateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss, with id still holding that missing
    // ID. For example, if the icon and both texts are found but the chart is absent, the message
    // names hrLineChart.
    missingId: {
      id = R.id.hrIv;
      TintImageView hrIv = ViewBindings.findChildViewById(rootView, id);
      if (hrIv == null) {
        break missingId;
      }

      id = R.id.hrLastTime;
      DINCondBold hrLastTime = ViewBindings.findChildViewById(rootView, id);
      if (hrLastTime == null) {
        break missingId;
      }

      id = R.id.hrLastValue;
      DINCondBold hrLastValue = ViewBindings.findChildViewById(rootView, id);
      if (hrLastValue == null) {
        break missingId;
      }

      id = R.id.hrLineChart;
      LineChart hrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (hrLineChart == null) {
        break missingId;
      }

      id = R.id.noData;
      DINCondBold noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws.
      return new StatusItemHeartRateBinding((LinearLayout) rootView, hrIv, hrLastTime, hrLastValue,
          hrLineChart, noData);
    }
    // Reached only by a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
