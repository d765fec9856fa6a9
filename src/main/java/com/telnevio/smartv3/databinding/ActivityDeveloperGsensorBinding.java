/*
 * Inflates the activity_developer_gsensor layout, or takes a root inflated elsewhere, and returns
 * an object with typed references to its root LinearLayout, a button and a LineChart. Both inflate
 * overloads end in bind, which looks each child up by id in a fixed order and fails with the name
 * of the first one it cannot find. Every field is final and set once by the private constructor,
 * so an instance only ever comes from bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;

public final class ActivityDeveloperGsensorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final LineChart lineChart;

  private ActivityDeveloperGsensorBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnStart, @NonNull LineChart lineChart) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.lineChart = lineChart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperGsensorBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperGsensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, so the parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_developer_gsensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperGsensorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityDeveloperGsensorBinding((LinearLayout) rootView, btnStart, lineChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
