/*
 * Binds a layout with a LinearLayout root to its one date text view, tvDate, of type PFMedium. The
 * inflate overloads create the tree and delegate to bind. bind also works on an already inflated
 * tree. It looks up tvDate and throws if it is missing; otherwise it wraps the root and the view
 * in a binding.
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

public final class WeightMeasureHistoryGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvDate;

  /**
   * Private, so only bind creates instances, and only after tvDate has been found.
   */
  private WeightMeasureHistoryGroupItemBinding(@NonNull LinearLayout rootView,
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
  public static WeightMeasureHistoryGroupItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeightMeasureHistoryGroupItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. Attaching happens below,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.weight_measure_history_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeightMeasureHistoryGroupItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date;
      PFMedium tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root throws ClassCastException here.
      return new WeightMeasureHistoryGroupItemBinding((LinearLayout) rootView, tvDate);
    }
    // id holds the ID of the failed lookup, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
