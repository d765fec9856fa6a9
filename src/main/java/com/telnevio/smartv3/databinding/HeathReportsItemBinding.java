/*
 * Binds the heath_reports_item layout, whose ConstraintLayout root holds three TextViews found by
 * id. inflate builds the tree and passes it to bind. bind searches for tv_state_view, tv_top_title
 * and tv_value in that order and throws a NullPointerException naming the first one that is
 * absent. The binding is built only when all three exist.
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

public final class HeathReportsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvStateView;

  @NonNull
  public final TextView tvTopTitle;

  @NonNull
  public final TextView tvValue;

  private HeathReportsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvStateView, @NonNull TextView tvTopTitle, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.tvStateView = tvStateView;
    this.tvTopTitle = tvTopTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeathReportsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeathReportsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by addView below rather than by the inflater, so a non-null parent
    // is needed whenever it is true.
    View root = inflater.inflate(R.layout.heath_reports_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeathReportsItemBinding bind(@NonNull View rootView) {
    // id of the first missing view, used for the error message
    int id;
    // For example, if tv_state_view exists but tv_top_title does not, id is left at tv_top_title
    // and the break skips the tv_value search. The message below then carries that name.
    missingId: {
      id = R.id.tv_state_view;
      TextView tvStateView = ViewBindings.findChildViewById(rootView, R.id.tv_state_view);
      if (tvStateView == null) {
        break missingId;
      }

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, R.id.tv_top_title);
      if (tvTopTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, R.id.tv_value);
      if (tvValue == null) {
        break missingId;
      }

      // The root is cast only after all three lookups; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new HeathReportsItemBinding((ConstraintLayout) rootView, tvStateView, tvTopTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
