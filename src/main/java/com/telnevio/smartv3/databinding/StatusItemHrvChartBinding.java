/*
 * Binds status_item_hrv_chart with the same child IDs and field types as the heart-rate binding:
 * an icon, last-time and last-value texts, a LineChart and a noData text. inflate produces the
 * tree and defers to bind, which looks up each child once. bind calls the constructor only when
 * every lookup has succeeded, so a returned binding never has a null field. A view tree missing
 * any of these IDs makes bind throw.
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

public final class StatusItemHrvChartBinding implements ViewBinding {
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

  private StatusItemHrvChartBinding(@NonNull LinearLayout rootView, @NonNull TintImageView hrIv,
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
  public static StatusItemHrvChartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemHrvChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into the parent without attaching, then attaches through addView when asked; a true
    // flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.status_item_hrv_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemHrvChartBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves the missing one there. For example,
    // if only noData is absent, the first four lookups pass and the message names noData.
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

      // The root has to be a LinearLayout, or this cast throws ClassCastException.
      return new StatusItemHrvChartBinding((LinearLayout) rootView, hrIv, hrLastTime, hrLastValue,
          hrLineChart, noData);
    }
    // Reached only when a lookup returned null; this builds the message from the resource name of
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
