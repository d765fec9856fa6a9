/*
 * Binds the status_middle_function layout, whose root is a LinearLayout, to typed fields for five
 * of its children. Both inflate overloads end in bind, which looks up each child by id in a fixed
 * order. If every child is found, bind builds an instance holding all of them. Otherwise it throws
 * an exception naming the first id it could not find, so a returned binding never has a null
 * field.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class StatusMiddleFunctionBinding implements ViewBinding {
  /**
   * The inflated root itself, exposed only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium distanceUnit;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final DINCondBold tvCalorie;

  @NonNull
  public final DINCondBold tvDistance;

  private StatusMiddleFunctionBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium distanceUnit, @NonNull LinearLayout llCalories,
      @NonNull LinearLayout llDistance, @NonNull DINCondBold tvCalorie,
      @NonNull DINCondBold tvDistance) {
    this.rootView = rootView;
    this.distanceUnit = distanceUnit;
    this.llCalories = llCalories;
    this.llDistance = llDistance;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusMiddleFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container, and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusMiddleFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the parent supply layout params while
    // inflate still returns the layout's own root rather than the parent. Attaching is done
    // separately below, and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.status_middle_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusMiddleFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // Any break skips the return and falls through to the throw, with id still holding the id that
    // failed. For example, if tvCalorie is absent, the first three lookups succeed, id is
    // R.id.tvCalorie, and the tvDistance lookup never runs.
    missingId: {
      id = R.id.distanceUnit;
      PFMedium distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.llCalories;
      LinearLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      DINCondBold tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      DINCondBold tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root; a root of any other
      // type throws ClassCastException.
      return new StatusMiddleFunctionBinding((LinearLayout) rootView, distanceUnit, llCalories,
          llDistance, tvCalorie, tvDistance);
    }
    // getResourceName turns the numeric id into its "package:type/name" form, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
