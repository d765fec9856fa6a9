/*
 * Binds the dial customization screen's layout to typed view references: five DialElementView
 * fields, a rounded background image, two image views, a scroll view and a save button. Callers
 * either inflate the layout through inflate, which then calls bind, or pass an existing root view
 * straight to bind. bind resolves each required child by id and throws a NullPointerException
 * naming the first one it cannot find. The returned object keeps the views it found and exposes
 * the root LinearLayout through getRoot.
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

public final class ActivityDialCustomize6Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it with the same cast root object as the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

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
   * Public alias of the root layout. It always holds the same reference as rootView_, so either
   * field can be used.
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
   * Private, so instances come only from bind, and only after every lookup has succeeded.
   */
  private ActivityDialCustomize6Binding(@NonNull LinearLayout rootView_,
      @NonNull DialElementView controlViewCa, @NonNull DialElementView controlViewDis,
      @NonNull DialElementView controlViewHr, @NonNull DialElementView controlViewStep,
      @NonNull ImageViewRound customizeDialBg, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rootView, @NonNull Button saveDial,
      @NonNull DialElementView timeDigitalView, @NonNull ImageView timePointView,
      @NonNull ImageView timeScaleView) {
    this.rootView_ = rootView_;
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDialCustomize6Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCustomize6Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout params. Attaching stays false here and
    // is done by addView below. Passing attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_dial_customize_6, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialCustomize6Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. On a miss, the break leaves the block with id
    // still naming that view, and the code after the block reports it. Lookups run in a fixed
    // order, so when several views are missing only the first one is named.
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

      // The root is taken by a cast, not a lookup, because findChildViewById searches only below
      // the root. A root that is not a LinearLayout throws ClassCastException rather than the
      // missing-view error. id is left unchanged here.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      // rootView_ is passed twice, so both root fields get the same object.
      return new ActivityDialCustomize6Binding(rootView_, controlViewCa, controlViewDis,
          controlViewHr, controlViewStep, customizeDialBg, nestedScrollView, rootView_, saveDial,
          timeDigitalView, timePointView, timeScaleView);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
