/*
 * Holds typed references to the views of the fragment_sport_detail_map_v3 layout. That layout has
 * a RelativeLayout root containing a Baidu TextureMapView, a CustomGoogleMapView, map toggle
 * checkboxes, a heart-rate LineChart and text fields. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by id and hands them to the private
 * constructor, so bind is the only place an instance is created. The lookups run in a fixed order
 * and stop at the first missing view, which is reported as a NullPointerException naming that id.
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
import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportDetailMapV3Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root both here and to the public rootView
   * field, so the two fields refer to one RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootLayout;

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
  public final LinearLayout checkLayout;

  @NonNull
  public final CheckBox downloadGpxIb;

  @NonNull
  public final PFMedium edtNickname;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final LineChart hrLineChart;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final LinearLayout llHr;

  @NonNull
  public final FrameLayout mapViewLayout;

  /**
   * Same object as rootLayout: the view handed to bind, which after inflate is the layout's own
   * root, not a child found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout shareVideoMapBtnLl;

  @NonNull
  public final Button shareVideoSaveBtn;

  @NonNull
  public final PFMedium tvAvgBpmValue;

  @NonNull
  public final PFMedium tvCaloriesValue;

  @NonNull
  public final PFMedium tvDateTime;

  @NonNull
  public final DINCondBold tvDetailName;

  @NonNull
  public final DINCondBold tvDistanceUnit;

  @NonNull
  public final DINCondBold tvDistanceValue;

  @NonNull
  public final LinearLayout tvDistanceValueLl;

  @NonNull
  public final PFMedium tvDuration;

  @NonNull
  public final PFMedium tvHrValue;

  /**
   * Only stores the references. Existence and type have already been checked in bind, which is the
   * sole caller.
   */
  private FragmentSportDetailMapV3Binding(@NonNull RelativeLayout rootLayout,
      @NonNull TextureMapView bMapView, @NonNull CheckBox btnMap3d, @NonNull CheckBox btnMapHot,
      @NonNull CheckBox btnMapMark, @NonNull Button btnTrackPlay, @NonNull LinearLayout checkLayout,
      @NonNull CheckBox downloadGpxIb, @NonNull PFMedium edtNickname,
      @NonNull CustomGoogleMapView gMapView, @NonNull LineChart hrLineChart,
      @NonNull ImageViewRound ivAvatar, @NonNull LinearLayout llHr,
      @NonNull FrameLayout mapViewLayout, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout shareVideoMapBtnLl, @NonNull Button shareVideoSaveBtn,
      @NonNull PFMedium tvAvgBpmValue, @NonNull PFMedium tvCaloriesValue,
      @NonNull PFMedium tvDateTime, @NonNull DINCondBold tvDetailName,
      @NonNull DINCondBold tvDistanceUnit, @NonNull DINCondBold tvDistanceValue,
      @NonNull LinearLayout tvDistanceValueLl, @NonNull PFMedium tvDuration,
      @NonNull PFMedium tvHrValue) {
    this.rootLayout = rootLayout;
    this.bMapView = bMapView;
    this.btnMap3d = btnMap3d;
    this.btnMapHot = btnMapHot;
    this.btnMapMark = btnMapMark;
    this.btnTrackPlay = btnTrackPlay;
    this.checkLayout = checkLayout;
    this.downloadGpxIb = downloadGpxIb;
    this.edtNickname = edtNickname;
    this.gMapView = gMapView;
    this.hrLineChart = hrLineChart;
    this.ivAvatar = ivAvatar;
    this.llHr = llHr;
    this.mapViewLayout = mapViewLayout;
    this.rootView = rootView;
    this.shareVideoMapBtnLl = shareVideoMapBtnLl;
    this.shareVideoSaveBtn = shareVideoSaveBtn;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDetailName = tvDetailName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDistanceValueLl = tvDistanceValueLl;
    this.tvDuration = tvDuration;
    this.tvHrValue = tvHrValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, LayoutInflater cannot derive layout params for the root from a container, and
   * the result is never attached anywhere.
   */
  @NonNull
  public static FragmentSportDetailMapV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it only supplies layout params during inflation. If attachToParent is
   * true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSportDetailMapV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_detail_map_v3, parent, false);
    // Attaching here instead of through the inflater's attachToRoot flag keeps the returned view
    // as the layout's own root rather than parent, so bind receives the right hierarchy.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup result is assigned to a typed local, and the cast is checked at that assignment. A
   * view that has the right id but a different class therefore fails with ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static FragmentSportDetailMapV3Binding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.bMapView;
      // findChildViewById skips rootView itself and searches only the views below it, so an id
      // placed on the root would count as missing.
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

      id = R.id.check_layout;
      LinearLayout checkLayout = ViewBindings.findChildViewById(rootView, id);
      if (checkLayout == null) {
        break missingId;
      }

      id = R.id.downloadGpxIb;
      CheckBox downloadGpxIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadGpxIb == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      PFMedium edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      id = R.id.hrLineChart;
      LineChart hrLineChart = ViewBindings.findChildViewById(rootView, id);
      if (hrLineChart == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_hr;
      LinearLayout llHr = ViewBindings.findChildViewById(rootView, id);
      if (llHr == null) {
        break missingId;
      }

      id = R.id.mapView_layout;
      FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      // The root is cast here, between the mapView_layout and share_video_map_btn_ll lookups. A
      // root of another class throws ClassCastException at this point, after the first thirteen
      // views were already found. rootView1 becomes the public rootView field.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.share_video_map_btn_ll;
      LinearLayout shareVideoMapBtnLl = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoMapBtnLl == null) {
        break missingId;
      }

      id = R.id.share_video_save_btn;
      Button shareVideoSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareVideoSaveBtn == null) {
        break missingId;
      }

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
      PFMedium tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      DINCondBold tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      DINCondBold tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      DINCondBold tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_distance_value_ll;
      LinearLayout tvDistanceValueLl = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValueLl == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      PFMedium tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      PFMedium tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      // rootView is cast again for rootLayout, giving the same object as rootView1, so getRoot and
      // the public rootView field agree.
      return new FragmentSportDetailMapV3Binding((RelativeLayout) rootView, bMapView, btnMap3d,
          btnMapHot, btnMapMark, btnTrackPlay, checkLayout, downloadGpxIb, edtNickname, gMapView,
          hrLineChart, ivAvatar, llHr, mapViewLayout, rootView1, shareVideoMapBtnLl,
          shareVideoSaveBtn, tvAvgBpmValue, tvCaloriesValue, tvDateTime, tvDetailName,
          tvDistanceUnit, tvDistanceValue, tvDistanceValueLl, tvDuration, tvHrValue);
    }
    // Reached only through a break, with id still holding the failed lookup. For example, if
    // btn_map_hot is absent while bMapView and btn_map_3d were found, id is R.id.btn_map_hot.
    // getResourceName then turns it into its full package:type/entry name for the message. Any
    // views missing after it go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with unset
    // fields, which matches the @NonNull declarations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
