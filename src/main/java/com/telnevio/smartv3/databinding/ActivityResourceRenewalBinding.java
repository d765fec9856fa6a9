/*
 * Binds the activity_resource_renewal layout, whose root is a ConstraintLayout. It holds an image
 * and a text view, a RecyclerView, a share layout and a SwipeRefreshLayout, each found by id.
 * inflate produces the tree, and bind resolves the children in a fixed order and throws for the
 * first one absent. The root appears both as the private rootView behind getRoot and as the public
 * main field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityResourceRenewalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivReportsGeneration;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final SwipeRefreshLayout srf;

  @NonNull
  public final TextView tvReportsGeneration;

  private ActivityResourceRenewalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivReportsGeneration, @NonNull ConstraintLayout main,
      @NonNull RecyclerView rv, @NonNull LinearLayout shareLayout,
      @NonNull SwipeRefreshLayout srf, @NonNull TextView tvReportsGeneration) {
    this.rootView = rootView;
    this.ivReportsGeneration = ivReportsGeneration;
    this.main = main;
    this.rv = rv;
    this.shareLayout = shareLayout;
    this.srf = srf;
    this.tvReportsGeneration = tvReportsGeneration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResourceRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResourceRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so the inflater only borrows the parent's layout params. Any attaching
    // is done by the addView below, which requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_resource_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResourceRenewalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break id names the first missing
      // view.
      id = R.id.iv_reports_generation;
      AppCompatImageView ivReportsGeneration = ViewBindings.findChildViewById(rootView, id);
      if (ivReportsGeneration == null) {
        break missingId;
      }

      // The cast sits between lookups. If the root is not a ConstraintLayout, ClassCastException
      // is thrown after iv_reports_generation is found but before rv is checked, so the missing-id
      // message is never built.
      ConstraintLayout main = (ConstraintLayout) rootView;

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

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      id = R.id.tv_reports_generation;
      TextView tvReportsGeneration = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsGeneration == null) {
        break missingId;
      }

      // All five looked-up views are non-null here, and root and main are the same object.
      return new ActivityResourceRenewalBinding((ConstraintLayout) rootView,
          ivReportsGeneration, main, rv, shareLayout, srf, tvReportsGeneration);
    }
    // Turns the leftover numeric id into a resource name such as the one for srf when that lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
