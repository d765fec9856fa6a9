/*
 * Builds and holds the view references for the layout_weight_history_empty layout. Either inflate
 * overload creates the view tree and passes its root to bind, which looks up the single tip text
 * view by id and wraps the root and that view in an immutable holder. If the child cannot be
 * found, bind throws a NullPointerException that names the missing resource.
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

public final class LayoutWeightHistoryEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvMeasureTip;

  private LayoutWeightHistoryEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium tvMeasureTip) {
    this.rootView = rootView;
    this.tvMeasureTip = tvMeasureTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeightHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeightHistoryEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and only added afterwards when attachToParent is true, so
    // passing true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_weight_history_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeightHistoryEmptyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still set to the lookup that failed.
    missingId: {
      id = R.id.tv_measure_tip;
      PFMedium tvMeasureTip = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasureTip == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutWeightHistoryEmptyBinding((LinearLayout) rootView, tvMeasureTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
