/*
 * Binds activity_coaching_segment_edit: one FontEditText and seven FontTextView children beneath a
 * LinearLayout root. Both inflate methods delegate to bind. bind looks up the eight children one
 * after another and builds the binding only when every lookup succeeds. The first lookup that
 * fails ends the search, and that view is reported by its resource name.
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
import com.telnevio.smartv3.view.text.FontEditText;
import com.telnevio.smartv3.view.text.FontTextView;

public final class ActivityCoachingSegmentEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontEditText edtName;

  /**
   * Field names drop the underscores of their IDs, so tv12 holds the view with ID tv_1_2, tv21
   * holds tv_2_1 and tv32 holds tv_3_2.
   */
  @NonNull
  public final FontTextView tv12;

  @NonNull
  public final FontTextView tv21;

  @NonNull
  public final FontTextView tv22;

  @NonNull
  public final FontTextView tv31;

  @NonNull
  public final FontTextView tv32;

  @NonNull
  public final FontTextView tvActivity;

  @NonNull
  public final FontTextView tvStage;

  private ActivityCoachingSegmentEditBinding(@NonNull LinearLayout rootView,
      @NonNull FontEditText edtName, @NonNull FontTextView tv12, @NonNull FontTextView tv21,
      @NonNull FontTextView tv22, @NonNull FontTextView tv31, @NonNull FontTextView tv32,
      @NonNull FontTextView tvActivity, @NonNull FontTextView tvStage) {
    this.rootView = rootView;
    this.edtName = edtName;
    this.tv12 = tv12;
    this.tv21 = tv21;
    this.tv22 = tv22;
    this.tv31 = tv31;
    this.tv32 = tv32;
    this.tvActivity = tvActivity;
    this.tvStage = tvStage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachingSegmentEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachingSegmentEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below adds the root only when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_coaching_segment_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachingSegmentEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      // The edt_name ID is also looked up by ActivityCoachingEditBinding. Each binding searches
      // only beneath its own root, so the two results are separate views.
      FontEditText edtName = ViewBindings.findChildViewById(rootView, R.id.edt_name);
      if (edtName == null) {
        id = R.id.edt_name;
        break missingId;
      }

      // If tv_1_2 and tv_3_1 are both missing, only tv_1_2 is reported, because the lookups stop
      // at the first null.
      FontTextView tv12 = ViewBindings.findChildViewById(rootView, R.id.tv_1_2);
      if (tv12 == null) {
        id = R.id.tv_1_2;
        break missingId;
      }

      FontTextView tv21 = ViewBindings.findChildViewById(rootView, R.id.tv_2_1);
      if (tv21 == null) {
        id = R.id.tv_2_1;
        break missingId;
      }

      FontTextView tv22 = ViewBindings.findChildViewById(rootView, R.id.tv_2_2);
      if (tv22 == null) {
        id = R.id.tv_2_2;
        break missingId;
      }

      FontTextView tv31 = ViewBindings.findChildViewById(rootView, R.id.tv_3_1);
      if (tv31 == null) {
        id = R.id.tv_3_1;
        break missingId;
      }

      FontTextView tv32 = ViewBindings.findChildViewById(rootView, R.id.tv_3_2);
      if (tv32 == null) {
        id = R.id.tv_3_2;
        break missingId;
      }

      FontTextView tvActivity = ViewBindings.findChildViewById(rootView, R.id.tv_activity);
      if (tvActivity == null) {
        id = R.id.tv_activity;
        break missingId;
      }

      FontTextView tvStage = ViewBindings.findChildViewById(rootView, R.id.tv_stage);
      if (tvStage == null) {
        id = R.id.tv_stage;
        break missingId;
      }

      // The root is cast only after all eight children are found. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ActivityCoachingSegmentEditBinding((LinearLayout) rootView, edtName, tv12, tv21,
          tv22, tv31, tv32, tvActivity, tvStage);
    }
    // The message carries the resource name of the ID stored in the last assignment before the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
