/*
 * Binds the layout_watchface_control layout: a LinearLayout root holding three index-numbered
 * groups of views (dialSelect, dialSelectStatus and ivDialSelect, each suffixed 0 to 3) plus a
 * RecyclerView rv. Both inflate overloads feed bind, which resolves all thirteen children by ID in
 * a fixed order. It constructs the binding only when every one is found; otherwise it throws,
 * naming the first absent ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutWatchfaceControlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dialSelect0 to dialSelect3 are separate fields, not an array, so code that loops over the four
   * indices must pick each field by hand, and a fifth slot needs a new field, constructor argument
   * and lookup.
   */
  @NonNull
  public final LinearLayout dialSelect0;

  @NonNull
  public final LinearLayout dialSelect1;

  @NonNull
  public final LinearLayout dialSelect2;

  @NonNull
  public final LinearLayout dialSelect3;

  @NonNull
  public final ImageView dialSelectStatus0;

  @NonNull
  public final ImageView dialSelectStatus1;

  @NonNull
  public final ImageView dialSelectStatus2;

  @NonNull
  public final ImageView dialSelectStatus3;

  @NonNull
  public final ImageView ivDialSelect0;

  @NonNull
  public final ImageView ivDialSelect1;

  @NonNull
  public final ImageView ivDialSelect2;

  @NonNull
  public final ImageView ivDialSelect3;

  /**
   * rv is resolved last by bind, so a missing rv is reported only once all twelve indexed views
   * have been found.
   */
  @NonNull
  public final RecyclerView rv;

  /**
   * Takes the root and the thirteen children in the same order bind resolves them; bind has
   * already rejected any null child before this runs.
   */
  private LayoutWatchfaceControlBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialSelect0, @NonNull LinearLayout dialSelect1,
      @NonNull LinearLayout dialSelect2, @NonNull LinearLayout dialSelect3,
      @NonNull ImageView dialSelectStatus0, @NonNull ImageView dialSelectStatus1,
      @NonNull ImageView dialSelectStatus2, @NonNull ImageView dialSelectStatus3,
      @NonNull ImageView ivDialSelect0, @NonNull ImageView ivDialSelect1,
      @NonNull ImageView ivDialSelect2, @NonNull ImageView ivDialSelect3,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.dialSelect0 = dialSelect0;
    this.dialSelect1 = dialSelect1;
    this.dialSelect2 = dialSelect2;
    this.dialSelect3 = dialSelect3;
    this.dialSelectStatus0 = dialSelectStatus0;
    this.dialSelectStatus1 = dialSelectStatus1;
    this.dialSelectStatus2 = dialSelectStatus2;
    this.dialSelectStatus3 = dialSelectStatus3;
    this.ivDialSelect0 = ivDialSelect0;
    this.ivDialSelect1 = ivDialSelect1;
    this.ivDialSelect2 = ivDialSelect2;
    this.ivDialSelect3 = ivDialSelect3;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWatchfaceControlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWatchfaceControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_watchface_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWatchfaceControlBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten just before each lookup, so it always identifies the view being sought; a
    // break leaves it on the first missing ID, and later lookups never run. Example: if
    // dialSelect2 is absent, dialSelect0 and dialSelect1 are found, id becomes R.id.dialSelect2,
    // the null check fails, and the message names that resource.
    missingId: {
      id = R.id.dialSelect0;
      LinearLayout dialSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect0 == null) {
        break missingId;
      }

      id = R.id.dialSelect1;
      LinearLayout dialSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect1 == null) {
        break missingId;
      }

      id = R.id.dialSelect2;
      LinearLayout dialSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect2 == null) {
        break missingId;
      }

      id = R.id.dialSelect3;
      LinearLayout dialSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect3 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus0;
      ImageView dialSelectStatus0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus0 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus1;
      ImageView dialSelectStatus1 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus1 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus2;
      ImageView dialSelectStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus2 == null) {
        break missingId;
      }

      id = R.id.dialSelectStatus3;
      ImageView dialSelectStatus3 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelectStatus3 == null) {
        break missingId;
      }

      id = R.id.ivDialSelect0;
      ImageView ivDialSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialSelect0 == null) {
        break missingId;
      }

      id = R.id.ivDialSelect1;
      ImageView ivDialSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialSelect1 == null) {
        break missingId;
      }

      id = R.id.ivDialSelect2;
      ImageView ivDialSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialSelect2 == null) {
        break missingId;
      }

      id = R.id.ivDialSelect3;
      ImageView ivDialSelect3 = ViewBindings.findChildViewById(rootView, id);
      if (ivDialSelect3 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a LinearLayout.
      return new LayoutWatchfaceControlBinding((LinearLayout) rootView, dialSelect0, dialSelect1,
          dialSelect2, dialSelect3, dialSelectStatus0, dialSelectStatus1, dialSelectStatus2,
          dialSelectStatus3, ivDialSelect0, ivDialSelect1, ivDialSelect2, ivDialSelect3, rv);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the exception
    // message is readable; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
