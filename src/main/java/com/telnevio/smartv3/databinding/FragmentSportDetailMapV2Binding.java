/*
 * Holds typed references to the views of the layout R.layout.fragment_sport_detail_map_v2 so that
 * callers look each view up only once. Either inflate overload builds the view tree, may add it to
 * a parent, and then passes the new root to bind. bind finds each required child by id and returns
 * an instance only when every lookup succeeds; otherwise it throws, naming the first id that was
 * not found. Once built, an instance only exposes the references it was given and keeps no other
 * state.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Every public field is final and is set once by the private constructor, which only bind calls,
 * so a caller never sees a binding with an unset view.
 */
public final class FragmentSportDetailMapV2Binding implements ViewBinding {
  /**
   * Root of the inflated tree that getRoot returns; it is the same object that bind passes to the
   * constructor as rootView.
   */
  @NonNull
  private final RelativeLayout rootView_;

  /**
   * bMapView and gMapView are both looked up and both required, so the layout has to declare both
   * map views even if a screen shows only one.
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
  public final LinearLayout checkLayout;

  @NonNull
  public final LinearLayout dataPanel;

  @NonNull
  public final CheckBox downloadGpxIb;

  /**
   * Declared as PFMedium, the same view class as the value and unit fields, so code that uses it
   * must go through PFMedium's API.
   */
  @NonNull
  public final PFMedium edtNickname;

  @NonNull
  public final PFMedium edtNickname2;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final LinearLayout ivAvatar1Layout;

  @NonNull
  public final ImageViewRound ivAvatar2;

  @NonNull
  public final LinearLayout ivAvatar2Layout;

  @NonNull
  public final FrameLayout mapViewLayout;

  /**
   * Holds the same RelativeLayout as rootView_, because bind hands the cast root in for both
   * parameters; changing one field's view therefore changes what the other refers to.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView sportDetailMapV2Recycler;

  @NonNull
  public final PFMedium sportDetailMaxpace;

  @NonNull
  public final PFMedium sportDetailMinpace;

  @NonNull
  public final LinearLayout sportDetailPaceLayout;

  @NonNull
  public final ProgressBar sportDetailProgressbar;

  @NonNull
  public final RelativeLayout sportDetailProgressbarLayout;

  @NonNull
  public final LinearLayout sportDetailStepsLayout;

  @NonNull
  public final LinearLayout tvAirpressureLayout;

  @NonNull
  public final PFMedium tvAirpressureUnit;

  @NonNull
  public final PFMedium tvAirpressureValue;

  @NonNull
  public final PFMedium tvAvgBpmValue;

  @NonNull
  public final PFMedium tvCaloriesValue;

  @NonNull
  public final PFMedium tvDateTime;

  /**
   * The NoMap variants of date-time and detail name are separate views with their own ids, and
   * bind requires each of them alongside the map versions.
   */
  @NonNull
  public final PFMedium tvDateTimeNoMap;

  @NonNull
  public final DINCondBold tvDetailName;

  @NonNull
  public final DINCondBold tvDetailNameNoMap;

  @NonNull
  public final PFMedium tvDistanceUnit;

  @NonNull
  public final DINCondBold tvDistanceValue;

  @NonNull
  public final PFMedium tvDuration;

  @NonNull
  public final PFMedium tvDurationTitle;

  @NonNull
  public final PFMedium tvHrValue;

  @NonNull
  public final PFMedium tvPaceUnit;

  @NonNull
  public final PFMedium tvPaceValue;

  @NonNull
  public final PFMedium tvStepValue;

  @NonNull
  public final PFMedium tvViewFieldExplanation;

  /**
   * Private, so bind's checks are the only route to an instance; the argument order must match the
   * field order used at the call in bind.
   */
  private FragmentSportDetailMapV2Binding(@NonNull RelativeLayout rootView_,
      @NonNull TextureMapView bMapView, @NonNull CheckBox btnMap3d, @NonNull CheckBox btnMapHot,
      @NonNull CheckBox btnMapMark, @NonNull Button btnTrackPlay, @NonNull LinearLayout checkLayout,
      @NonNull LinearLayout dataPanel, @NonNull CheckBox downloadGpxIb,
      @NonNull PFMedium edtNickname, @NonNull PFMedium edtNickname2,
      @NonNull CustomGoogleMapView gMapView, @NonNull ImageViewRound ivAvatar,
      @NonNull LinearLayout ivAvatar1Layout, @NonNull ImageViewRound ivAvatar2,
      @NonNull LinearLayout ivAvatar2Layout, @NonNull FrameLayout mapViewLayout,
      @NonNull RelativeLayout rootView, @NonNull RecyclerView sportDetailMapV2Recycler,
      @NonNull PFMedium sportDetailMaxpace, @NonNull PFMedium sportDetailMinpace,
      @NonNull LinearLayout sportDetailPaceLayout, @NonNull ProgressBar sportDetailProgressbar,
      @NonNull RelativeLayout sportDetailProgressbarLayout,
      @NonNull LinearLayout sportDetailStepsLayout, @NonNull LinearLayout tvAirpressureLayout,
      @NonNull PFMedium tvAirpressureUnit, @NonNull PFMedium tvAirpressureValue,
      @NonNull PFMedium tvAvgBpmValue, @NonNull PFMedium tvCaloriesValue,
      @NonNull PFMedium tvDateTime, @NonNull PFMedium tvDateTimeNoMap,
      @NonNull DINCondBold tvDetailName, @NonNull DINCondBold tvDetailNameNoMap,
      @NonNull PFMedium tvDistanceUnit, @NonNull DINCondBold tvDistanceValue,
      @NonNull PFMedium tvDuration, @NonNull PFMedium tvDurationTitle, @NonNull PFMedium tvHrValue,
      @NonNull PFMedium tvPaceUnit, @NonNull PFMedium tvPaceValue, @NonNull PFMedium tvStepValue,
      @NonNull PFMedium tvViewFieldExplanation) {
    this.rootView_ = rootView_;
    this.bMapView = bMapView;
    this.btnMap3d = btnMap3d;
    this.btnMapHot = btnMapHot;
    this.btnMapMark = btnMapMark;
    this.btnTrackPlay = btnTrackPlay;
    this.checkLayout = checkLayout;
    this.dataPanel = dataPanel;
    this.downloadGpxIb = downloadGpxIb;
    this.edtNickname = edtNickname;
    this.edtNickname2 = edtNickname2;
    this.gMapView = gMapView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar1Layout = ivAvatar1Layout;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar2Layout = ivAvatar2Layout;
    this.mapViewLayout = mapViewLayout;
    this.rootView = rootView;
    this.sportDetailMapV2Recycler = sportDetailMapV2Recycler;
    this.sportDetailMaxpace = sportDetailMaxpace;
    this.sportDetailMinpace = sportDetailMinpace;
    this.sportDetailPaceLayout = sportDetailPaceLayout;
    this.sportDetailProgressbar = sportDetailProgressbar;
    this.sportDetailProgressbarLayout = sportDetailProgressbarLayout;
    this.sportDetailStepsLayout = sportDetailStepsLayout;
    this.tvAirpressureLayout = tvAirpressureLayout;
    this.tvAirpressureUnit = tvAirpressureUnit;
    this.tvAirpressureValue = tvAirpressureValue;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDateTimeNoMap = tvDateTimeNoMap;
    this.tvDetailName = tvDetailName;
    this.tvDetailNameNoMap = tvDetailNameNoMap;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDuration = tvDuration;
    this.tvDurationTitle = tvDurationTitle;
    this.tvHrValue = tvHrValue;
    this.tvPaceUnit = tvPaceUnit;
    this.tvPaceValue = tvPaceValue;
    this.tvStepValue = tvStepValue;
    this.tvViewFieldExplanation = tvViewFieldExplanation;
  }

  /**
   * Returns rootView_, which is the object that was passed to bind, not a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes have no parent to resolve against, and
   * the tree is not attached anywhere.
   */
  @NonNull
  public static FragmentSportDetailMapV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent needs a non-null parent, because the true branch calls addView on it directly.
   */
  @NonNull
  public static FragmentSportDetailMapV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot fixed at false even when attaching. With true, LayoutInflater
    // would return the parent instead of the layout root, and bind would then search from the
    // wrong view. The parent still supplies layout params to the root.
    View root = inflater.inflate(R.layout.fragment_sport_detail_map_v2, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation keeps root pointing at the layout's own root view, and that
      // root is what bind and getRoot rely on.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws rather than returning null, so a caller that receives a binding can use every field
   * without a null check. rootView has to be the RelativeLayout root of this layout.
   */
  @NonNull
  public static FragmentSportDetailMapV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if both btn_map_hot and
    // tv_step_value are absent, id still holds R.id.btn_map_hot when the break happens, so only
    // that name is reported.
    missingId: {
      id = R.id.bMapView;
      // findChildViewById searches below rootView and returns null when rootView is not a
      // ViewGroup. In that case this first lookup fails and the error names bMapView, whatever the
      // other ids are.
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

      id = R.id.edt_nickname;
      PFMedium edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.edt_nickname2;
      PFMedium edtNickname2 = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname2 == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar1_layout;
      LinearLayout ivAvatar1Layout = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar1Layout == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      ImageViewRound ivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2_layout;
      LinearLayout ivAvatar2Layout = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar2Layout == null) {
        break missingId;
      }

      id = R.id.mapView_layout;
      FrameLayout mapViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewLayout == null) {
        break missingId;
      }

      // This cast sits between two lookups. If the root is a ViewGroup that is not a
      // RelativeLayout, and the first fifteen ids are all found, it throws ClassCastException here
      // before the remaining ids are checked.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      // Like every lookup that follows, this one runs only after all earlier ids were found, so no
      // partial set of references ever escapes the block.
      id = R.id.sport_detail_map_v2_recycler;
      RecyclerView sportDetailMapV2Recycler = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailMapV2Recycler == null) {
        break missingId;
      }

      id = R.id.sport_detail_maxpace;
      PFMedium sportDetailMaxpace = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailMaxpace == null) {
        break missingId;
      }

      id = R.id.sport_detail_minpace;
      PFMedium sportDetailMinpace = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailMinpace == null) {
        break missingId;
      }

      id = R.id.sport_detail_pace_layout;
      LinearLayout sportDetailPaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailPaceLayout == null) {
        break missingId;
      }

      id = R.id.sport_detail_progressbar;
      ProgressBar sportDetailProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailProgressbar == null) {
        break missingId;
      }

      id = R.id.sport_detail_progressbar_layout;
      RelativeLayout sportDetailProgressbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailProgressbarLayout == null) {
        break missingId;
      }

      id = R.id.sport_detail_steps_layout;
      LinearLayout sportDetailStepsLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailStepsLayout == null) {
        break missingId;
      }

      id = R.id.tv_airpressure_layout;
      LinearLayout tvAirpressureLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvAirpressureLayout == null) {
        break missingId;
      }

      id = R.id.tv_airpressure_unit;
      PFMedium tvAirpressureUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAirpressureUnit == null) {
        break missingId;
      }

      id = R.id.tv_airpressure_value;
      PFMedium tvAirpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAirpressureValue == null) {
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

      id = R.id.tv_dateTime_noMap;
      PFMedium tvDateTimeNoMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTimeNoMap == null) {
        break missingId;
      }

      id = R.id.tv_detail_name;
      DINCondBold tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
        break missingId;
      }

      id = R.id.tv_detail_name_noMap;
      DINCondBold tvDetailNameNoMap = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailNameNoMap == null) {
        break missingId;
      }

      id = R.id.tv_distance_unit;
      PFMedium tvDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceUnit == null) {
        break missingId;
      }

      id = R.id.tv_distance_value;
      DINCondBold tvDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceValue == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      PFMedium tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_title;
      PFMedium tvDurationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationTitle == null) {
        break missingId;
      }

      id = R.id.tv_hr_value;
      PFMedium tvHrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHrValue == null) {
        break missingId;
      }

      id = R.id.tv_pace_unit;
      PFMedium tvPaceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceUnit == null) {
        break missingId;
      }

      id = R.id.tv_pace_value;
      PFMedium tvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceValue == null) {
        break missingId;
      }

      id = R.id.tv_step_value;
      PFMedium tvStepValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStepValue == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, control reaches the return and never falls through to the
      // throw below the block.
      id = R.id.tv_view_field_explanation;
      PFMedium tvViewFieldExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvViewFieldExplanation == null) {
        break missingId;
      }

      // rootView is cast again here and passed once more as rootView1, so rootView_ and the
      // rootView field end up as the same RelativeLayout.
      return new FragmentSportDetailMapV2Binding((RelativeLayout) rootView, bMapView, btnMap3d,
          btnMapHot, btnMapMark, btnTrackPlay, checkLayout, dataPanel, downloadGpxIb, edtNickname,
          edtNickname2, gMapView, ivAvatar, ivAvatar1Layout, ivAvatar2, ivAvatar2Layout,
          mapViewLayout, rootView1, sportDetailMapV2Recycler, sportDetailMaxpace,
          sportDetailMinpace, sportDetailPaceLayout, sportDetailProgressbar,
          sportDetailProgressbarLayout, sportDetailStepsLayout, tvAirpressureLayout,
          tvAirpressureUnit, tvAirpressureValue, tvAvgBpmValue, tvCaloriesValue, tvDateTime,
          tvDateTimeNoMap, tvDetailName, tvDetailNameNoMap, tvDistanceUnit, tvDistanceValue,
          tvDuration, tvDurationTitle, tvHrValue, tvPaceUnit, tvPaceValue, tvStepValue,
          tvViewFieldExplanation);
    }
    // Reached only by a break, with id holding the first missing view's id. getResourceName turns
    // it into the full package:type/entry name, for example com.telnevio.smartv3:id/btn_map_hot,
    // which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a caller that wants to recover from a layout missing a
    // required view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
