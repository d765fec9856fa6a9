/*
 * Binds activity_developer_gsensor_2, a FrameLayout root holding four buttons, a LineChart and two
 * TextViews. inflate builds the tree detached, optionally adds it to parent, and hands the root to
 * bind. bind fetches each view by id, breaking out at the first that is absent to throw a
 * NullPointerException naming it. Only when all seven are present does it call the constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;

public final class ActivityDeveloperGsensor2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnClear;

  @NonNull
  public final AppCompatButton btnCopy;

  @NonNull
  public final AppCompatButton btnShare;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTime;

  private ActivityDeveloperGsensor2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnClear, @NonNull AppCompatButton btnCopy,
      @NonNull AppCompatButton btnShare, @NonNull AppCompatButton btnStart,
      @NonNull LineChart lineChart, @NonNull TextView tvInfo, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.btnStart = btnStart;
    this.lineChart = lineChart;
    this.tvInfo = tvInfo;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperGsensor2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a parent and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperGsensor2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own FrameLayout root instead of
    // parent, which bind requires for its cast.
    View root = inflater.inflate(R.layout.activity_developer_gsensor_2, parent, false);
    // Needs a non-null parent when true, else addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Called after any attach, so a missing view throws while the root already sits in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperGsensor2Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_clear;
      AppCompatButton btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatButton btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_start;
      AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.line_chart;
      // A view under line_chart that is not a LineChart throws ClassCastException at this
      // assignment, since the generic return is cast to the declared type.
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView must be the layout's FrameLayout root; the cast runs only after all seven views
      // were found, so a wrong root type surfaces as ClassCastException rather than the
      // missing-view message.
      return new ActivityDeveloperGsensor2Binding((FrameLayout) rootView, btnClear, btnCopy,
          btnShare, btnStart, lineChart, tvInfo, tvTime);
    }
    // Reached only through break, e.g. "Missing required view with ID:
    // com.telnevio.smartv3:id/line_chart".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
