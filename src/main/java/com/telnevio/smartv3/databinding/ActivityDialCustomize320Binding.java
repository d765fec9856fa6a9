/*
 * Binds the views of the activity_dial_customize_320 layout to typed final fields, so callers can
 * reach them without looking them up again. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up each required child by id, casts the root to
 * LinearLayout and hands everything to the private constructor. A binding is returned only when
 * all ten child lookups succeed; otherwise bind throws, so every public field of a returned
 * binding is non-null.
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

public final class ActivityDialCustomize320Binding implements ViewBinding {
  /**
   * Holds the same LinearLayout object as the public rootView field, because bind passes the cast
   * root for both; getRoot returns it to satisfy ViewBinding.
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
   * Unlike the other fields, this is the root itself rather than a child, so bind fills it by
   * casting instead of by an id lookup.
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
   * Private, so instances come only from bind, which has already checked every view argument for
   * null.
   */
  private ActivityDialCustomize320Binding(@NonNull LinearLayout root,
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

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityDialCustomize320Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDialCustomize320Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater create layout params for the
    // root that suit that parent, and the attachment is done separately below.
    View root = inflater.inflate(R.layout.activity_dial_customize_320, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDialCustomize320Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view just searched
      // for. For example, if controlViewCa is found but controlViewDis is not, the second check
      // breaks with id equal to R.id.controlViewDis.
      id = R.id.controlViewCa;
      // findChildViewById returns null when no view under rootView carries this id, and that null
      // triggers the break.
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

      // The cast throws ClassCastException if the given root is not a LinearLayout; because it
      // runs before the saveDial lookup, that exception comes first even when later views are also
      // missing.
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

      // Reached only when all ten lookups succeeded; the cast root goes in twice, once as the
      // private root and once as the public rootView.
      return new ActivityDialCustomize320Binding((LinearLayout) rootView, controlViewCa,
          controlViewDis, controlViewHr, controlViewStep, customizeDialBg, nestedScrollView,
          rootView_, saveDial, timeDigitalView, timePointView, timeScaleView);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable; it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, is what keeps bind's @NonNull result true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
