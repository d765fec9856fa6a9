/*
 * Binds the views of the fragment_sport_detail_map layout so that callers can use typed fields
 * instead of looking views up by id. Both inflate overloads inflate the layout and pass its root
 * to bind. bind finds each required child view in a fixed order and fails on the first one it
 * cannot find. When all are found, bind hands them to the private constructor, which only stores
 * them. The resulting object keeps its references to those views for as long as the caller holds
 * it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportDetailMapBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; the public rootView field holds the same
   * RelativeLayout, because bind passes the cast root for both.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * The layout carries two map views, this one and gMapView, and bind requires both of them to be
   * present.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final CheckBox btnMap3d;

  @NonNull
  public final CheckBox btnMapHot;

  @NonNull
  public final CheckBox btnMapMark;

  @NonNull
  public final Button btnTrackPlay;

  @NonNull
  public final LinearLayout dataPanel;

  @NonNull
  public final CheckBox downloadGpxIb;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final FrameLayout mapViewLayout;

  /**
   * Same object as rootView_ and getRoot(), exposed as a field under the layout's own root name.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PFMedium tvAvgBpmValue;

  @NonNull
  public final PFMedium tvCaloriesValue;

  @NonNull
  public final DINCondBold tvDateTime;

  @NonNull
  public final PFMedium tvDistanceUnit;

  @NonNull
  public final PFMedium tvDistanceValue;

  @NonNull
  public final DINCondBold tvDuration;

  private FragmentSportDetailMapBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextureMapView bMapView, @NonNull CheckBox btnMap3d, @NonNull CheckBox btnMapHot,
      @NonNull CheckBox btnMapMark, @NonNull Button btnTrackPlay, @NonNull LinearLayout dataPanel,
      @NonNull CheckBox downloadGpxIb, @NonNull CustomGoogleMapView gMapView,
      @NonNull FrameLayout mapViewLayout, @NonNull RelativeLayout rootView,
      @NonNull PFMedium tvAvgBpmValue, @NonNull PFMedium tvCaloriesValue,
      @NonNull DINCondBold tvDateTime, @NonNull PFMedium tvDistanceUnit,
      @NonNull PFMedium tvDistanceValue, @NonNull DINCondBold tvDuration) {
    // Only bind calls this private constructor, after every lookup has returned a non-null view,
    // so no field is ever null.
    this.rootView_ = rootView_;
    this.bMapView = bMapView;
    this.btnMap3d = btnMap3d;
    this.btnMapHot = btnMapHot;
    this.btnMapMark = btnMapMark;
    this.btnTrackPlay = btnTrackPlay;
    this.dataPanel = dataPanel;
    this.downloadGpxIb = downloadGpxIb;
    this.gMapView = gMapView;
    this.mapViewLayout = mapViewLayout;
    this.rootView = rootView;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the layout root's XML layout parameters are not resolved against any
   * container, and the view is left unattached.
   */
  @NonNull
  public static FragmentSportDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false and added by hand afterwards, so root
    // is the layout's own root and never the parent, which is what bind and the RelativeLayout
    // cast expect.
    View root = inflater.inflate(R.layout.fragment_sport_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailMapBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed.
    int id;
    // Each lookup breaks out on the first null, so later views are not searched; for example, if
    // btn_map_hot is missing, id stays R.id.btn_map_hot and the error names that view.
    missingId: {
      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.btn_map_3d;
      CheckBox btnMap3d = ViewBindings.findChildViewById(rootView, id);
      if (btnMap3d == null) {
        break missingId;
      }

      id = R.id.btn_map_hot;
      CheckBox btnMapHot = ViewBindings.findChildViewById(rootView, id);
      if (btnMapHot == null) {
        break missingId;
      }

      id = R.id.btn_map_mark;
      CheckBox btnMapMark = ViewBindings.findChildViewById(rootView, id);
      if (btnMapMark == null) {
        break missingId;
      }

      id = R.id.btn_track_play;
      Button btnTrackPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackPlay == null) {
        break missingId;
      }

      id = R.id.data_panel;
      LinearLayout dataPanel = ViewBindings.findChildViewById(rootView, id);
      if (dataPanel == null) {
        break missingId;
      }

      id = R.id.downloadGpxIb;
      CheckBox downloadGpxIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadGpxIb == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      id = R.id.mapView_layout;
      FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      // This cast has no null check; a root that is not a RelativeLayout throws ClassCastException
      // here instead of the missing-view error below.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_avg_bpm_value;
      PFMedium tvAvgBpmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAvgBpmValue == null) {
        break missingId;
      }

      id = R.id.tv_calories_value;
      PFMedium tvCaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCaloriesValue == null) {
        break missingId;
      }

      id = R.id.tv_dateTime;
      DINCondBold tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      PFMedium tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      PFMedium tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      DINCondBold tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // The first argument becomes rootView_ (getRoot), while the local rootView_ fills the public
      // rootView field; both refer to the same view.
      return new FragmentSportDetailMapBinding((RelativeLayout) rootView, bMapView, btnMap3d,
          btnMapHot, btnMapMark, btnTrackPlay, dataPanel, downloadGpxIb, gMapView, mapViewLayout,
          rootView_, tvAvgBpmValue, tvCaloriesValue, tvDateTime, tvDistanceUnit, tvDistanceValue,
          tvDuration);
    }
    // Runs only after a break: getResourceName turns the failed numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never receives a binding with any view left unset.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
