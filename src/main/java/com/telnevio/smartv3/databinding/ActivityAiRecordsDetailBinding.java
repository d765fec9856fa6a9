/*
 * Gives typed access to the activity_ai_records_detail layout: a Button, a RecyclerView and a
 * SwipeRefreshLayout under a LinearLayout root. Both inflate methods end in bind, which finds the
 * three children in order and builds the object through the private constructor, or throws naming
 * the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityAiRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private ActivityAiRecordsDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnShare,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srf) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach false so a given parent only supplies layout parameters, then adds the
   * view by hand; attachToParent true therefore needs a non-null parent.
   */
  @NonNull
  public static ActivityAiRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_records_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks btn_share, then rv, then srf; when several are missing, only the earliest in this order
   * is reported.
   */
  @NonNull
  public static ActivityAiRecordsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
    missingId: {
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      // The search is confined to views below this root, so another layout that also uses the rv
      // id does not affect the result.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed; a root that is not a LinearLayout
      // then throws ClassCastException.
      return new ActivityAiRecordsDetailBinding((LinearLayout) rootView, btnShare, rv, srf);
    }
    // A missing btn_share gives a message ending in id/btn_share, the resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
