/*
 * Binds the v2_status_item_generate_report layout, a ConstraintLayout root holding one required
 * TextView. Both inflate overloads end in bind, which looks up that one child by id. bind either
 * returns a binding holding the child or throws an exception naming the missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class V2StatusItemGenerateReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvGenerateReport;

  private V2StatusItemGenerateReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvGenerateReport) {
    this.rootView = rootView;
    this.tvGenerateReport = tvGenerateReport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2StatusItemGenerateReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2StatusItemGenerateReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params, but the view is attached only below, so inflate returns the
    // ConstraintLayout itself. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.v2_status_item_generate_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2StatusItemGenerateReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // With a single lookup the only id that can reach the throw is R.id.tv_generate_report. The
    // labelled block keeps the same failure path as bindings with many children.
    missingId: {
      id = R.id.tv_generate_report;
      TextView tvGenerateReport = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerateReport == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new V2StatusItemGenerateReportBinding((ConstraintLayout) rootView, tvGenerateReport);
    }
    // The message carries the resource name of tv_generate_report when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
