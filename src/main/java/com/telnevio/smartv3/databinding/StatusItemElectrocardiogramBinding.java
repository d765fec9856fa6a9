/*
 * Binds the status_item_electrocardiogram layout, holding its LinearLayout root, an image view,
 * two DINCondBold texts, a LineChart and a DINCondBold noData text. inflate creates the view tree
 * and hands its root to bind. bind resolves the five children by ID in a fixed order and either
 * constructs the holder or throws with the first missing ID.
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

public final class StatusItemElectrocardiogramBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * These fields are set once by the private constructor and are non-null because bind checks
   * every lookup before calling it.
   */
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

  private StatusItemElectrocardiogramBinding(@NonNull LinearLayout rootView,
      @NonNull TintImageView hrIv, @NonNull DINCondBold hrLastTime,
      @NonNull DINCondBold hrLastValue, @NonNull LineChart hrLineChart,
      @NonNull DINCondBold noData) {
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
  public static StatusItemElectrocardiogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemElectrocardiogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root instead of the parent, so bind
    // receives the layout's own top view; addView then attaches it only when asked.
    View root = inflater.inflate(R.layout.status_item_electrocardiogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemElectrocardiogramBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first null lookup breaks out with id still set to that view's ID; for example, if hrIv,
    // hrLastTime and hrLastValue are found but hrLineChart is not, id equals R.id.hrLineChart.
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

      // The layout's root element must be a LinearLayout for this cast to succeed.
      return new StatusItemElectrocardiogramBinding((LinearLayout) rootView, hrIv, hrLastTime,
          hrLastValue, hrLineChart, noData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
