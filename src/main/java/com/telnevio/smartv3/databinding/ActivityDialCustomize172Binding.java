/*
 * Binds the views of the activity_dial_customize_172 layout to typed final fields so callers can
 * reach them without repeated lookups. Both inflate overloads inflate the layout and pass its root
 * to bind. Bind fetches each required child by id in a fixed order and hands them all to the
 * private constructor. A binding is built only when every child is present, and the first missing
 * one stops bind with a NullPointerException. An instance holds only these view references.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.dial.DialElementView;

public final class ActivityDialCustomize172Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same LinearLayout here and in the public rootView field,
   * so the two always refer to one object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final DialElementView controlViewCa;

  @NonNull
  public final DialElementView controlViewDis;

  @NonNull
  public final DialElementView controlViewHr;

  @NonNull
  public final DialElementView controlViewStep;

  @NonNull
  public final ImageViewRound customizeDialBg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Same view as root, exposed as a public field instead of through getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button saveDial;

  @NonNull
  public final DialElementView timeDigitalView;

  @NonNull
  public final ImageView timePointView;

  @NonNull
  public final ImageView timeScaleView;

  /**
   * Private so that only bind creates instances, and only after every view has been checked for
   * null; each argument is stored as given.
   */
  private ActivityDialCustomize172Binding(@NonNull LinearLayout root,
      @NonNull DialElementView controlViewCa, @NonNull DialElementView controlViewDis,
      @NonNull DialElementView controlViewHr, @NonNull DialElementView controlViewStep,
      @NonNull ImageViewRound customizeDialBg, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rootView, @NonNull Button saveDial,
      @NonNull DialElementView timeDigitalView, @NonNull ImageView timePointView,
      @NonNull ImageView timeScaleView) {
    this.root = root;
    this.controlViewCa = controlViewCa;
    this.controlViewDis = controlViewDis;
    this.controlViewHr = controlViewHr;
    this.controlViewStep = controlViewStep;
    this.customizeDialBg = customizeDialBg;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.saveDial = saveDial;
    this.timeDigitalView = timeDigitalView;
    this.timePointView = timePointView;
    this.timeScaleView = timeScaleView;
  }

  /**
   * Implements ViewBinding with the return type narrowed to LinearLayout, matching the cast
   * applied in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates without a parent, so the root receives no parent layout params and stays detached.
   */
  @NonNull
  public static ActivityDialCustomize172Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets false and addView is called afterwards, so parent can still provide layout
   * params while attachment follows the flag; a true attachToParent requires a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static ActivityDialCustomize172Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dial_customize_172, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts an already-inflated view of this layout; rootView has to be a LinearLayout, or the
   * casts throw ClassCastException.
   */
  @NonNull
  public static ActivityDialCustomize172Binding bind(@NonNull View rootView) {
    // A missing child leaves the block with its id set for the error message.
    int id;
    // The lookup order fixes which id the error reports when several children are missing; for
    // example, if controlViewDis and saveDial are both absent, id holds R.id.controlViewDis,
    // because that break comes first.
    missingId: {
      id = R.id.controlViewCa;
      DialElementView controlViewCa = ViewBindings.findChildViewById(rootView, id);
      if (controlViewCa == null) {
        break missingId;
      }

      id = R.id.controlViewDis;
      DialElementView controlViewDis = ViewBindings.findChildViewById(rootView, id);
      if (controlViewDis == null) {
        break missingId;
      }

      id = R.id.controlViewHr;
      DialElementView controlViewHr = ViewBindings.findChildViewById(rootView, id);
      if (controlViewHr == null) {
        break missingId;
      }

      id = R.id.controlViewStep;
      DialElementView controlViewStep = ViewBindings.findChildViewById(rootView, id);
      if (controlViewStep == null) {
        break missingId;
      }

      id = R.id.customizeDialBg;
      ImageViewRound customizeDialBg = ViewBindings.findChildViewById(rootView, id);
      if (customizeDialBg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // This cast precedes the remaining lookups, so a root of another type throws
      // ClassCastException here, even if a later child is also missing.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.saveDial;
      Button saveDial = ViewBindings.findChildViewById(rootView, id);
      if (saveDial == null) {
        break missingId;
      }

      id = R.id.timeDigitalView;
      DialElementView timeDigitalView = ViewBindings.findChildViewById(rootView, id);
      if (timeDigitalView == null) {
        break missingId;
      }

      id = R.id.timePointView;
      ImageView timePointView = ViewBindings.findChildViewById(rootView, id);
      if (timePointView == null) {
        break missingId;
      }

      id = R.id.timeScaleView;
      ImageView timeScaleView = ViewBindings.findChildViewById(rootView, id);
      if (timeScaleView == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; rootView fills both the root and the
      // rootView0 arguments, as the same object.
      return new ActivityDialCustomize172Binding((LinearLayout) rootView, controlViewCa,
          controlViewDis, controlViewHr, controlViewStep, customizeDialBg, nestedScrollView,
          rootView0, saveDial, timeDigitalView, timePointView, timeScaleView);
    }
    // Maps the numeric id to its resource name in the package:type/entry form, so the message
    // identifies the child instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so no caller ever holds a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
