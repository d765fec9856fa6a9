/*
 * Binds the activity_heath_reports layout: a LinearLayout root with an image, a RecyclerView, a
 * share container and a text view. Both inflate overloads end in bind, which finds the four
 * children by id in turn and builds the instance only when none is missing. No public field refers
 * to the root, so getRoot is the only accessor for it.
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

public final class ActivityHeathReportsBinding implements ViewBinding {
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

  private ActivityHeathReportsBinding(@NonNull LinearLayout rootView,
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
  public static ActivityHeathReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeathReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heath_reports, parent, false);
    // When attachToParent is true, parent must not be null. The view is added with the layout
    // params the inflater derived from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeathReportsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so any break leaves id pointing at the missing child.
    // The order decides which id is reported when several are absent.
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

      // The root cast comes last, after all four children were found, so a root of another type
      // throws ClassCastException instead of building the binding.
      return new ActivityHeathReportsBinding((LinearLayout) rootView, ivReportsGeneration, rv,
          shareLayout, tvReportsGeneration);
    }
    // For example, if rv exists but share_layout does not, id is R.id.share_layout at the break,
    // and the message is the fixed prefix followed by a name ending in id/share_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
