/*
 * Gives typed access to the views of layout_ecg_report. The inflate overloads create the tree and
 * pass it to bind, which looks up four children by id in a fixed order and reuses the root as the
 * LinearLayout named ecgReportRoot. The binding is built only when every lookup succeeds;
 * otherwise bind throws a NullPointerException naming the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutEcgReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ecgReportHr;

  @NonNull
  public final LinearLayout ecgReportPanels;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout ecgReportRoot;

  @NonNull
  public final TextView ecgReportTime;

  @NonNull
  public final TextView ecgReportTitleText;

  private LayoutEcgReportBinding(@NonNull LinearLayout rootView, @NonNull TextView ecgReportHr,
      @NonNull LinearLayout ecgReportPanels, @NonNull LinearLayout ecgReportRoot,
      @NonNull TextView ecgReportTime, @NonNull TextView ecgReportTitleText) {
    this.rootView = rootView;
    this.ecgReportHr = ecgReportHr;
    this.ecgReportPanels = ecgReportPanels;
    this.ecgReportRoot = ecgReportRoot;
    this.ecgReportTime = ecgReportTime;
    this.ecgReportTitleText = ecgReportTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEcgReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEcgReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_ecg_report, parent, false);
    // A true flag with a null parent fails on addView, so callers who attach must pass a
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEcgReportBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the exception.
    int id;
    // The order of lookups decides which id is reported: with both ecg_report_hr and
    // ecg_report_time missing, only ecg_report_hr is named, because the break happens at the first
    // null.
    missingId: {
      id = R.id.ecg_report_hr;
      TextView ecgReportHr = ViewBindings.findChildViewById(rootView, R.id.ecg_report_hr);
      if (ecgReportHr == null) {
        break missingId;
      }

      id = R.id.ecg_report_panels;
      LinearLayout ecgReportPanels = ViewBindings.findChildViewById(rootView, R.id.ecg_report_panels);
      if (ecgReportPanels == null) {
        break missingId;
      }

      // Taken from the root by a cast because the child lookup does not search rootView itself; no
      // id is set here, since this step cannot reach the missing-view path.
      LinearLayout ecgReportRoot = (LinearLayout) rootView;

      id = R.id.ecg_report_time;
      TextView ecgReportTime = ViewBindings.findChildViewById(rootView, R.id.ecg_report_time);
      if (ecgReportTime == null) {
        break missingId;
      }

      id = R.id.ecg_report_title_text;
      TextView ecgReportTitleText = ViewBindings.findChildViewById(rootView, R.id.ecg_report_title_text);
      if (ecgReportTitleText == null) {
        break missingId;
      }

      return new LayoutEcgReportBinding((LinearLayout) rootView, ecgReportHr, ecgReportPanels,
          ecgReportRoot, ecgReportTime, ecgReportTitleText);
    }
    // getResourceName turns the saved int id back into its resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
