/*
 * Binds layout_gps_common to typed fields for an ImageButton, two TintImageViews, custom text
 * views and two layout containers. Unlike the other bindings here, the root is kept as a plain
 * View and is never cast, so bind accepts a root of any View type. inflate creates the tree and
 * hands it to bind. bind resolves seven children by id and returns the binding only when all are
 * present; otherwise it throws a NullPointerException naming the first missing id.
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

public final class LayoutGpsCommonBinding implements ViewBinding {
  /**
   * Typed as View, so getRoot gives callers no container type; they must cast to use
   * layout-specific methods.
   */
  @NonNull
  private final View rootView;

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
  public final TintImageView sportSet;

  @NonNull
  public final ImageButton sportStart;

  private LayoutGpsCommonBinding(@NonNull View rootView,
      @NonNull LinearLayout cumulativeRunningLl, @NonNull RelativeLayout distanceLl,
      @NonNull DINCondBold distanceNow, @NonNull PFMedium nowGoalUnit,
      @NonNull TintImageView sportGoalSet, @NonNull TintImageView sportSet,
      @NonNull ImageButton sportStart) {
    this.rootView = rootView;
    this.cumulativeRunningLl = cumulativeRunningLl;
    this.distanceLl = distanceLl;
    this.distanceNow = distanceNow;
    this.nowGoalUnit = nowGoalUnit;
    this.sportGoalSet = sportGoalSet;
    this.sportSet = sportSet;
    this.sportStart = sportStart;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached with no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching is done on the next lines, which
    // need a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_gps_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsCommonBinding bind(@NonNull View rootView) {
    // Remember the id of each lookup so a missing view can be named in the exception.
    int id;
    // The first lookup returning null breaks out with id still set to that lookup's id; nothing
    // after it runs.
    missingId: {
      id = R.id.cumulativeRunningLl;
      // findChildViewById searches the descendants of rootView, so these views may sit at any
      // depth beneath it, but the root's own id is never matched.
      LinearLayout cumulativeRunningLl = ViewBindings.findChildViewById(rootView, R.id.cumulativeRunningLl);
      if (cumulativeRunningLl == null) {
        break missingId;
      }

      id = R.id.distanceLl;
      RelativeLayout distanceLl = ViewBindings.findChildViewById(rootView, R.id.distanceLl);
      if (distanceLl == null) {
        break missingId;
      }

      id = R.id.distanceNow;
      DINCondBold distanceNow = ViewBindings.findChildViewById(rootView, R.id.distanceNow);
      if (distanceNow == null) {
        break missingId;
      }

      id = R.id.nowGoalUnit;
      PFMedium nowGoalUnit = ViewBindings.findChildViewById(rootView, R.id.nowGoalUnit);
      if (nowGoalUnit == null) {
        break missingId;
      }

      id = R.id.sportGoalSet;
      TintImageView sportGoalSet = ViewBindings.findChildViewById(rootView, R.id.sportGoalSet);
      if (sportGoalSet == null) {
        break missingId;
      }

      id = R.id.sportSet;
      TintImageView sportSet = ViewBindings.findChildViewById(rootView, R.id.sportSet);
      if (sportSet == null) {
        break missingId;
      }

      id = R.id.sportStart;
      ImageButton sportStart = ViewBindings.findChildViewById(rootView, R.id.sportStart);
      if (sportStart == null) {
        break missingId;
      }

      // rootView is passed through uncast, so the root cannot cause a ClassCastException in this
      // binding.
      return new LayoutGpsCommonBinding(rootView, cumulativeRunningLl, distanceLl, distanceNow,
          nowGoalUnit, sportGoalSet, sportSet, sportStart);
    }
    // For example, if sportSet is missing while the five lookups before it succeed, id holds
    // R.id.sportSet and the message ends in id/sportSet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
