/*
 * Binds the activity_start_google layout to typed fields for its two required children, googleRl
 * and the NestedScrollView rv, under a RelativeLayout root. The inflate overloads build the tree
 * and pass it to bind. bind checks both children in order before creating the instance, or throws
 * naming the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityStartGoogleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout googleRl;

  @NonNull
  public final NestedScrollView rv;

  private ActivityStartGoogleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout googleRl, @NonNull NestedScrollView rv) {
    this.rootView = rootView;
    this.googleRl = googleRl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the root unattached until the explicit addView.
    // That call needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_start_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartGoogleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.googleRl;
      // The lookup searches the root's descendants rather than the root itself, so only a child
      // carrying this id satisfies it.
      RelativeLayout googleRl = ViewBindings.findChildViewById(rootView, id);
      if (googleRl == null) {
        break missingId;
      }

      id = R.id.rv;
      NestedScrollView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a root that is not a RelativeLayout
      // surfaces as ClassCastException rather than as the missing-view error.
      return new ActivityStartGoogleBinding((RelativeLayout) rootView, googleRl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
