/*
 * Wraps a view tree built from R.layout.layout_gps_common_v2 in one object whose final fields hold
 * its eight named children, so callers read fields instead of searching the tree. inflate builds
 * the tree and passes it to bind. bind can also be called on a tree the caller already holds; it
 * looks each child up in a fixed order and throws at the first one it cannot find. A returned
 * binding therefore has every field set, and its root must be a LinearLayout.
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

public final class LayoutGpsCommonV2Binding implements ViewBinding {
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

  private LayoutGpsCommonV2Binding(@NonNull LinearLayout rootView,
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
  public static LayoutGpsCommonV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root comes
    // back without them and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsCommonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params; passing false leaves the
    // attaching to the addView below.
    View root = inflater.inflate(R.layout.layout_gps_common_v2, parent, false);
    // attachToParent true needs a non-null parent, or addView runs on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsCommonV2Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks to the throw below, with id still holding the ID just tried. For
    // example, if cumulativeRunningLl is found but distanceLl is not, id stays R.id.distanceLl and
    // the six later views are never looked up.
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

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new LayoutGpsCommonV2Binding((LinearLayout) rootView, cumulativeRunningLl, distanceLl,
          distanceNow, nowGoalUnit, sportGoalSet, sportHot, sportSet, sportStart);
    }
    // The resource name, of the form package:id/entry, makes the message readable where the raw
    // int would not be.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
