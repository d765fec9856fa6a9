/*
 * Binds the blood_glucose_measure_history_group_item layout, a LinearLayout root with a single
 * required PFMedium child, tv_date. The inflate methods create the layout and route it through
 * bind. bind locates tv_date by id and throws if it is not there, so a returned binding always has
 * a non-null tvDate.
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

public final class BloodGlucoseMeasureHistoryGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvDate;

  private BloodGlucoseMeasureHistoryGroupItemBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium tvDate) {
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodGlucoseMeasureHistoryGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodGlucoseMeasureHistoryGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.blood_glucose_measure_history_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodGlucoseMeasureHistoryGroupItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // With only one lookup, a failure always reports tv_date in the exception.
      id = R.id.tv_date;
      PFMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new BloodGlucoseMeasureHistoryGroupItemBinding((LinearLayout) rootView, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
