/*
 * Binds the views of the activity_dial_customize_466 layout to typed final fields, giving callers
 * direct references to them. Each inflate overload creates the view tree from that layout and
 * forwards its root to bind. bind looks up eleven required children by id in a fixed order, casts
 * the root to LinearLayout and builds the binding through the private constructor. The first
 * failed lookup ends bind with an exception, so no binding exists with a null public field. bind
 * may also be called on a tree that already holds this layout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.dial.DialElementView;

public final class ActivityDialCustomize466Binding implements ViewBinding {
  /**
   * Shares its object with rootView, because bind passes the same cast root for both; this is what
   * getRoot returns as the ViewBinding root.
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
   * Comes from casting the root handed to bind, with no id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button saveDial;

  /**
   * A RelativeLayout with its own required lookup in bind, so the layout must contain it for
   * binding to succeed.
   */
  @NonNull
  public final RelativeLayout smallWidgetLayout;

  @NonNull
  public final DialElementView timeDigitalView;

  @NonNull
  public final ImageView timePointView;

  @NonNull
  public final ImageView timeScaleView;

  /**
   * Only bind calls this, after confirming each view argument is non-null.
   */
  private ActivityDialCustomize466Binding(@NonNull LinearLayout root,
      @NonNull DialElementView controlViewCa, @NonNull DialElementView controlViewDis,
      @NonNull DialElementView controlViewHr, @NonNull DialElementView controlViewStep,
      @NonNull ImageViewRound customizeDialBg, @NonNull NestedScrollView nestedScrollView,
      @NonNull LinearLayout rootView, @NonNull Button saveDial,
      @NonNull RelativeLayout smallWidgetLayout, @NonNull DialElementView timeDigitalView,
      @NonNull ImageView timePointView, @NonNull ImageView timeScaleView) {
    this.root = root;
    this.controlViewCa = controlViewCa;
    this.controlViewDis = controlViewDis;
    this.controlViewHr = controlViewHr;
    this.controlViewStep = controlViewStep;
    this.customizeDialBg = customizeDialBg;
    this.nestedScrollView = nestedScrollView;
    this.rootView = rootView;
    this.saveDial = saveDial;
    this.smallWidgetLayout = smallWidgetLayout;
    this.timeDigitalView = timeDigitalView;
    this.timePointView = timePointView;
    this.timeScaleView = timeScaleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDialCustomize466Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCustomize466Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can create fitting layout params for the root, while
    // attachToRoot false keeps the attachment for the next step.
    View root = inflater.inflate(R.layout.activity_dial_customize_466, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialCustomize466Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is updated before every lookup, so after a break it identifies the missing view. If all
      // views through saveDial are found but small_widget_layout is absent, id holds
      // R.id.small_widget_layout.
      id = R.id.controlViewCa;
      // A null return means rootView has no descendant with this id, and the break skips straight
      // to the exception.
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

      // The cast fails with ClassCastException for a root that is not a LinearLayout, before
      // saveDial and the rest are checked.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.saveDial;
      Button saveDial = ViewBindings.findChildViewById(rootView, id);
      if (saveDial == null) {
        break missingId;
      }

      // The id uses the spelling small_widget_layout, which differs from the camel-case field
      // name.
      id = R.id.small_widget_layout;
      RelativeLayout smallWidgetLayout = ViewBindings.findChildViewById(rootView, id);
      if (smallWidgetLayout == null) {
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

      // Executed only when all eleven lookups succeeded; the cast root is used for both root and
      // rootView.
      return new ActivityDialCustomize466Binding((LinearLayout) rootView, controlViewCa,
          controlViewDis, controlViewHr, controlViewStep, customizeDialBg, nestedScrollView,
          rootView_, saveDial, smallWidgetLayout, timeDigitalView, timePointView, timeScaleView);
    }
    // The numeric id becomes a resource name so the message says which view is missing; an id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing loudly here, instead of returning null, is what lets bind keep its @NonNull result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
