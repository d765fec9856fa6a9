/*
 * Binds the blood_glucose_measure_history_item layout, a LinearLayout root with two required
 * PFMedium children, tv_time and tv_value. Inflating and binding both end in bind, which finds
 * tv_time first and then tv_value. bind returns a binding only when both children exist.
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

public final class BloodGlucoseMeasureHistoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvTime;

  @NonNull
  public final PFMedium tvValue;

  private BloodGlucoseMeasureHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium tvTime, @NonNull PFMedium tvValue) {
    this.rootView = rootView;
    this.tvTime = tvTime;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BloodGlucoseMeasureHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BloodGlucoseMeasureHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, with the parent used for layout params. The following step
    // attaches it when asked, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.blood_glucose_measure_history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BloodGlucoseMeasureHistoryItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // If tv_time was present but this lookup returns null, id is left as R.id.tv_value and the
      // thrown message names tv_value. Had tv_time been missing, this line would never run.
      id = R.id.tv_value;
      PFMedium tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw.
      return new BloodGlucoseMeasureHistoryItemBinding((LinearLayout) rootView, tvTime, tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
