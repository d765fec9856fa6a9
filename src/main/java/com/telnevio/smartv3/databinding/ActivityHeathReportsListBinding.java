/*
 * Wraps the activity_heath_reports_list layout's root LinearLayout and four of its child views, so
 * callers reach them through fields instead of repeated id lookups. Callers either inflate the
 * layout through one of the two inflate methods, which both end in bind, or pass an already
 * inflated view straight to bind. bind resolves every required id before it builds the object, so
 * a returned instance never holds a null view. A missing id throws instead, with the resource name
 * in the message.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityHeathReportsListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivReportsGeneration;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView tvReportsGeneration;

  private ActivityHeathReportsListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivReportsGeneration, @NonNull RecyclerView rv,
      @NonNull LinearLayout shareLayout, @NonNull TextView tvReportsGeneration) {
    this.rootView = rootView;
    this.ivReportsGeneration = ivReportsGeneration;
    this.rv = rv;
    this.shareLayout = shareLayout;
    this.tvReportsGeneration = tvReportsGeneration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeathReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the returned root has no parent and the
    // caller must attach it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeathReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned View is the layout root itself
    // rather than the parent; the parent still builds the layout params, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_heath_reports_list, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeathReportsListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so when a break leaves this block the id still
    // names the first view that was not found.
    missingId: {
      id = R.id.iv_reports_generation;
      AppCompatImageView ivReportsGeneration = ViewBindings.findChildViewById(rootView, id);
      if (ivReportsGeneration == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.share_layout;
      LinearLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.tv_reports_generation;
      TextView tvReportsGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsGeneration == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a LinearLayout.
      return new ActivityHeathReportsListBinding((LinearLayout) rootView, ivReportsGeneration, rv,
          shareLayout, tvReportsGeneration);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
