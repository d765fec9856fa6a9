/*
 * Binds the activity_dial_customize_10 layout: five DialElementView elements, two ImageViews, an
 * ImageViewRound background, a NestedScrollView and a save button under a LinearLayout root.
 * Callers either inflate it or hand bind a tree inflated elsewhere. bind resolves every view once,
 * in a fixed order. It returns a holder with all fields set, or throws naming the first id it
 * could not find. The root is exposed both through getRoot and through the public rootView field,
 * which refer to the same object.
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

public final class ActivityDialCustomize10Binding implements ViewBinding {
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
   * bind sets this from the root itself, not from an id lookup.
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
   * Private, so instances come only from bind, which has already rejected any missing view.
   */
  private ActivityDialCustomize10Binding(@NonNull LinearLayout rootView_,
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
  public static ActivityDialCustomize10Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCustomize10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always passes false, and the view is attached below by addView. parent must therefore
    // be non-null whenever attachToParent is true, or a NullPointerException follows.
    View root = inflater.inflate(R.layout.activity_dial_customize_10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialCustomize10Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it naming the missing view. For
    // example, if customizeDialBg is absent, id stays R.id.customizeDialBg and the later views are
    // never searched.
    missingId: {
      id = R.id.controlViewCa;
      // findChildViewById looks only among the views below rootView and returns null when none
      // carries the id.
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

      // The supplied root itself fills this slot, so no lookup is needed. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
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

      // The root fills two constructor slots: the private value returned by getRoot and the public
      // rootView field.
      return new ActivityDialCustomize10Binding((LinearLayout) rootView, controlViewCa,
          controlViewDis, controlViewHr, controlViewStep, customizeDialBg, nestedScrollView, rootView_,
          saveDial, timeDigitalView, timePointView, timeScaleView);
    }
    // Only a break reaches this line. The message carries the full resource name of the missing
    // view rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
