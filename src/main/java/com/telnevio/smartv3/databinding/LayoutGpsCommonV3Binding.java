/*
 * Gives typed access to the eight named children of a tree inflated from
 * R.layout.layout_gps_common_v3, which has a LinearLayout root. An instance comes either from
 * inflate, which builds the tree and hands it to bind, or from bind alone for a tree already
 * inflated. bind resolves each child once in a fixed order and throws on the first one it cannot
 * find, so no field of a returned binding is null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutGpsCommonV3Binding implements ViewBinding {
  /**
   * Returned by getRoot; this is the view to add to a container, and the children below are all
   * found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cumulativeRunningLl;

  @NonNull
  public final RelativeLayout distanceLl;

  @NonNull
  public final DINCondBold distanceNow;

  @NonNull
  public final PFMedium nowGoalUnit;

  @NonNull
  public final TintImageView sportGoalSet;

  @NonNull
  public final TintImageView sportHot;

  @NonNull
  public final PFMedium sportSet;

  @NonNull
  public final ImageButton sportStart;

  /**
   * Private, so instances come only from bind after every argument has been found.
   */
  private LayoutGpsCommonV3Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cumulativeRunningLl, @NonNull RelativeLayout distanceLl,
      @NonNull DINCondBold distanceNow, @NonNull PFMedium nowGoalUnit,
      @NonNull TintImageView sportGoalSet, @NonNull TintImageView sportHot,
      @NonNull PFMedium sportSet, @NonNull ImageButton sportStart) {
    this.rootView = rootView;
    this.cumulativeRunningLl = cumulativeRunningLl;
    this.distanceLl = distanceLl;
    this.distanceNow = distanceNow;
    this.nowGoalUnit = nowGoalUnit;
    this.sportGoalSet = sportGoalSet;
    this.sportHot = sportHot;
    this.sportSet = sportSet;
    this.sportStart = sportStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsCommonV3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsCommonV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; when attachToParent is set, the addView below does the
    // attaching, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_gps_common_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsCommonV3Binding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return, leaving id as the view that
    // failed. For example, if sportHot is missing, id is R.id.sportHot and sportSet and sportStart
    // are not checked.
    missingId: {
      id = R.id.cumulativeRunningLl;
      LinearLayout cumulativeRunningLl = ViewBindings.findChildViewById(rootView, id);
      if (cumulativeRunningLl == null) {
        break missingId;
      }

      id = R.id.distanceLl;
      RelativeLayout distanceLl = ViewBindings.findChildViewById(rootView, id);
      if (distanceLl == null) {
        break missingId;
      }

      id = R.id.distanceNow;
      DINCondBold distanceNow = ViewBindings.findChildViewById(rootView, id);
      if (distanceNow == null) {
        break missingId;
      }

      id = R.id.nowGoalUnit;
      PFMedium nowGoalUnit = ViewBindings.findChildViewById(rootView, id);
      if (nowGoalUnit == null) {
        break missingId;
      }

      id = R.id.sportGoalSet;
      TintImageView sportGoalSet = ViewBindings.findChildViewById(rootView, id);
      if (sportGoalSet == null) {
        break missingId;
      }

      id = R.id.sportHot;
      TintImageView sportHot = ViewBindings.findChildViewById(rootView, id);
      if (sportHot == null) {
        break missingId;
      }

      id = R.id.sportSet;
      PFMedium sportSet = ViewBindings.findChildViewById(rootView, id);
      if (sportSet == null) {
        break missingId;
      }

      id = R.id.sportStart;
      ImageButton sportStart = ViewBindings.findChildViewById(rootView, id);
      if (sportStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new LayoutGpsCommonV3Binding((LinearLayout) rootView, cumulativeRunningLl, distanceLl,
          distanceNow, nowGoalUnit, sportGoalSet, sportHot, sportSet, sportStart);
    }
    // Builds the message from the resource name of the failed ID rather than from its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
