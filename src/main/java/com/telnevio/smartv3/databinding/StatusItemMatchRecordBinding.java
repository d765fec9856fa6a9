/*
 * Binds status_item_match_record, which has two LinearLayout containers and three DINCondBold
 * texts for calorie, heart-rate and time values under a LinearLayout root. inflate creates the
 * tree and hands it to bind. bind looks up each child once and creates the binding only after all
 * five are found. A tree missing any of them makes bind throw rather than return a binding with
 * null fields.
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
import com.telnevio.smartv3.view.text.DINCondBold;

public final class StatusItemMatchRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout matchItemDetail;

  @NonNull
  public final LinearLayout matchRecordList;

  @NonNull
  public final DINCondBold statusMatchCalorieValue;

  @NonNull
  public final DINCondBold statusMatchHrValue;

  @NonNull
  public final DINCondBold statusMatchTime;

  private StatusItemMatchRecordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout matchItemDetail, @NonNull LinearLayout matchRecordList,
      @NonNull DINCondBold statusMatchCalorieValue, @NonNull DINCondBold statusMatchHrValue,
      @NonNull DINCondBold statusMatchTime) {
    this.rootView = rootView;
    this.matchItemDetail = matchItemDetail;
    this.matchRecordList = matchRecordList;
    this.statusMatchCalorieValue = statusMatchCalorieValue;
    this.statusMatchHrValue = statusMatchHrValue;
    this.statusMatchTime = statusMatchTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemMatchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false for the inflater; the optional addView below does the
    // attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.status_item_match_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemMatchRecordBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order and stop at the first null, with id left holding that ID. For
    // example, if both containers and the calorie text exist but status_match_hr_value does not,
    // the message names status_match_hr_value and the time text is never looked up.
    missingId: {
      id = R.id.matchItemDetail;
      LinearLayout matchItemDetail = ViewBindings.findChildViewById(rootView, id);
      if (matchItemDetail == null) {
        break missingId;
      }

      id = R.id.matchRecordList;
      LinearLayout matchRecordList = ViewBindings.findChildViewById(rootView, id);
      if (matchRecordList == null) {
        break missingId;
      }

      id = R.id.status_match_calorie_value;
      DINCondBold statusMatchCalorieValue = ViewBindings.findChildViewById(rootView, id);
      if (statusMatchCalorieValue == null) {
        break missingId;
      }

      id = R.id.status_match_hr_value;
      DINCondBold statusMatchHrValue = ViewBindings.findChildViewById(rootView, id);
      if (statusMatchHrValue == null) {
        break missingId;
      }

      id = R.id.status_match_time;
      DINCondBold statusMatchTime = ViewBindings.findChildViewById(rootView, id);
      if (statusMatchTime == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type makes this cast throw.
      return new StatusItemMatchRecordBinding((LinearLayout) rootView, matchItemDetail,
          matchRecordList, statusMatchCalorieValue, statusMatchHrValue, statusMatchTime);
    }
    // Only reached through a break, so id is the missing view's ID, turned into its resource name
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
