/*
 * Wraps the views of the heath_reports_top_item layout in one object, so callers reach the avatar
 * and five text views through final fields instead of repeated lookups. Either inflate overload
 * builds the view tree and passes it to bind. bind finds each child by ID and builds the instance
 * through the private constructor. bind can also wrap a tree inflated elsewhere. Every field
 * points into the same tree that getRoot returns, and none of them changes after construction.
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
import com.telnevio.smartv3.view.ImageViewRound;

public final class HeathReportsTopItemBinding implements ViewBinding {
  /**
   * bind casts the view it is given to ConstraintLayout, so the layout's top element must be one
   * or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvHeightWeight;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReportTimes;

  @NonNull
  public final TextView tvThisContent;

  private HeathReportsTopItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageViewRound ivAvatar, @NonNull TextView tvAbnormal,
      @NonNull TextView tvHeightWeight, @NonNull TextView tvName, @NonNull TextView tvReportTimes,
      @NonNull TextView tvThisContent) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvAbnormal = tvAbnormal;
    this.tvHeightWeight = tvHeightWeight;
    this.tvName = tvName;
    this.tvReportTimes = tvReportTimes;
    this.tvThisContent = tvThisContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeathReportsTopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeathReportsTopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply the root's layout params. The add is done by hand
    // below because inflating with true returns the parent rather than the item root, and bind
    // needs the item root.
    View root = inflater.inflate(R.layout.heath_reports_top_item, parent, false);
    // A true attachToParent requires a non-null parent, since parent is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeathReportsTopItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. For example, if tv_abnormal is absent, id still holds
      // R.id.tv_abnormal at the break, the later lookups are skipped, and the message names that
      // ID.
      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_height_weight;
      TextView tvHeightWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeightWeight == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_report_times;
      TextView tvReportTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTimes == null) {
        break missingId;
      }

      id = R.id.tv_this_content;
      TextView tvThisContent = ViewBindings.findChildViewById(rootView, id);
      if (tvThisContent == null) {
        break missingId;
      }

      return new HeathReportsTopItemBinding((ConstraintLayout) rootView, ivAvatar, tvAbnormal,
          tvHeightWeight, tvName, tvReportTimes, tvThisContent);
    }
    // Turns the numeric ID into its resource name so the exception shows the ID as written in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
