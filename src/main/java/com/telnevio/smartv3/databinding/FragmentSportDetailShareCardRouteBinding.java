/*
 * Binds the views of the fragment_sport_detail_share_card_route layout to typed, final fields.
 * Both inflate methods end in bind, which resolves 27 required views by ID in a fixed order and
 * only then calls the private constructor, so each public field of a returned binding is non-null.
 * Compared with the map share-card binding, the set drops the share_card_map_showMapPoi image and
 * adds six views: route_distance_ll, share_card_map_camera, share_card_rl, the two
 * share_card_route_image views and the route button layout. If any view is missing, bind throws
 * with that view's resource name. getRoot returns the view bind was given.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Every field is final and assigned once in the constructor, so a binding never switches to
 * another view tree; rebinding means calling bind or inflate again.
 */
public final class FragmentSportDetailShareCardRouteBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, which bind casts to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required together with gMapView, so binding fails unless the layout holds both the Baidu and
   * the Google map view.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final CardView baseShareCardView;

  @NonNull
  public final CheckBox btnMap3d;

  @NonNull
  public final CheckBox btnMapHot;

  @NonNull
  public final CheckBox btnMapMark;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final Button btnTrackPlay;

  @NonNull
  public final LinearLayout dataPanel;

  @NonNull
  public final CheckBox downloadGpxIb;

  @NonNull
  public final PFMedium edtNickname;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final LinearLayout llPaceValue;

  /**
   * This field and the five after it, up to sportDetailShareCardRouteBtnLayout, are the lookups
   * this layout requires on top of the views it shares with the map share card.
   */
  @NonNull
  public final LinearLayout routeDistanceLl;

  @NonNull
  public final ImageView shareCardMapCamera;

  @NonNull
  public final RelativeLayout shareCardRl;

  @NonNull
  public final ImageView shareCardRouteImage;

  @NonNull
  public final ImageView shareCardRouteImageFigure;

  @NonNull
  public final LinearLayout sportDetailShareCardRouteBtnLayout;

  @NonNull
  public final PFMedium tvAvgBpmValue;

  @NonNull
  public final PFMedium tvCaloriesValue;

  @NonNull
  public final PFMedium tvDateTime;

  @NonNull
  public final PFMedium tvDetailName;

  @NonNull
  public final PFMedium tvDistanceUnit;

  @NonNull
  public final PFMedium tvDistanceValue;

  @NonNull
  public final PFMedium tvDuration;

  @NonNull
  public final PFMedium tvPaceValue;

  /**
   * Only bind calls this. With 28 positional parameters, many of the same type, the order in
   * bind's call must track this list exactly, or fields get the wrong views without any compile
   * error.
   */
  private FragmentSportDetailShareCardRouteBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView bMapView, @NonNull CardView baseShareCardView,
      @NonNull CheckBox btnMap3d, @NonNull CheckBox btnMapHot, @NonNull CheckBox btnMapMark,
      @NonNull Button btnShare, @NonNull Button btnTrackPlay, @NonNull LinearLayout dataPanel,
      @NonNull CheckBox downloadGpxIb, @NonNull PFMedium edtNickname,
      @NonNull CustomGoogleMapView gMapView, @NonNull ImageViewRound ivAvatar,
      @NonNull LinearLayout llPaceValue, @NonNull LinearLayout routeDistanceLl,
      @NonNull ImageView shareCardMapCamera, @NonNull RelativeLayout shareCardRl,
      @NonNull ImageView shareCardRouteImage, @NonNull ImageView shareCardRouteImageFigure,
      @NonNull LinearLayout sportDetailShareCardRouteBtnLayout,
      @NonNull PFMedium tvAvgBpmValue, @NonNull PFMedium tvCaloriesValue,
      @NonNull PFMedium tvDateTime, @NonNull PFMedium tvDetailName,
      @NonNull PFMedium tvDistanceUnit, @NonNull PFMedium tvDistanceValue,
      @NonNull PFMedium tvDuration, @NonNull PFMedium tvPaceValue) {
    this.rootView = rootView;
    this.bMapView = bMapView;
    this.baseShareCardView = baseShareCardView;
    this.btnMap3d = btnMap3d;
    this.btnMapHot = btnMapHot;
    this.btnMapMark = btnMapMark;
    this.btnShare = btnShare;
    this.btnTrackPlay = btnTrackPlay;
    this.dataPanel = dataPanel;
    this.downloadGpxIb = downloadGpxIb;
    this.edtNickname = edtNickname;
    this.gMapView = gMapView;
    this.ivAvatar = ivAvatar;
    this.llPaceValue = llPaceValue;
    this.routeDistanceLl = routeDistanceLl;
    this.shareCardMapCamera = shareCardMapCamera;
    this.shareCardRl = shareCardRl;
    this.shareCardRouteImage = shareCardRouteImage;
    this.shareCardRouteImageFigure = shareCardRouteImageFigure;
    this.sportDetailShareCardRouteBtnLayout = sportDetailShareCardRouteBtnLayout;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDetailName = tvDetailName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDuration = tvDuration;
    this.tvPaceValue = tvPaceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentSportDetailShareCardRouteBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the inflated root is returned detached and its
    // XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailShareCardRouteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent is passed only so the inflater can generate layout
    // params, and attaching happens below under the caller's flag.
    View root = inflater.inflate(R.layout.fragment_sport_detail_share_card_route, parent, false);
    // A true flag with a null parent reaches addView on null and throws a NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing the exception is thrown with the
    // root already in parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailShareCardRouteBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing leaves the block
    // and its resource name is reported.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, and id is updated before each one so a break
      // leaves it on the failing view's ID.
      id = R.id.bMapView;
      // A null result means no view with that ID exists under rootView. A view of a different
      // class under that ID would instead throw ClassCastException on this assignment.
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.base_share_cardView;
      CardView baseShareCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseShareCardView == null) {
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

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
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

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_pace_value;
      LinearLayout llPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (llPaceValue == null) {
        break missingId;
      }

      // From here through the button layout lookup come the views specific to the route card; a
      // layout lacking any of them fails here even if all the shared card views exist.
      id = R.id.route_distance_ll;
      LinearLayout routeDistanceLl = ViewBindings.findChildViewById(rootView, id);
      if (routeDistanceLl == null) {
        break missingId;
      }

      id = R.id.share_card_map_camera;
      ImageView shareCardMapCamera = ViewBindings.findChildViewById(rootView, id);
      if (shareCardMapCamera == null) {
        break missingId;
      }

      id = R.id.share_card_rl;
      RelativeLayout shareCardRl = ViewBindings.findChildViewById(rootView, id);
      if (shareCardRl == null) {
        break missingId;
      }

      id = R.id.share_card_route_image;
      ImageView shareCardRouteImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCardRouteImage == null) {
        break missingId;
      }

      id = R.id.share_card_route_image_figure;
      ImageView shareCardRouteImageFigure = ViewBindings.findChildViewById(rootView, id);
      if (shareCardRouteImageFigure == null) {
        break missingId;
      }

      id = R.id.sport_detail_share_card_route_btn_layout;
      // Still required: a view hidden through its visibility is found by ID as usual, but removing
      // it from the layout makes bind throw.
      LinearLayout sportDetailShareCardRouteBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailShareCardRouteBtnLayout == null) {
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
      PFMedium tvDetailName = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailName == null) {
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
      PFMedium tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      // Final lookup; reaching the constructor call means all 27 views were found.
      id = R.id.tv_pace_value;
      PFMedium tvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout; rootView is
      // declared non-null, so no null check precedes it.
      return new FragmentSportDetailShareCardRouteBinding((LinearLayout) rootView, bMapView,
          baseShareCardView, btnMap3d, btnMapHot, btnMapMark, btnShare, btnTrackPlay, dataPanel,
          downloadGpxIb, edtNickname, gMapView, ivAvatar, llPaceValue, routeDistanceLl,
          shareCardMapCamera, shareCardRl, shareCardRouteImage, shareCardRouteImageFigure,
          sportDetailShareCardRouteBtnLayout, tvAvgBpmValue, tvCaloriesValue, tvDateTime,
          tvDetailName, tvDistanceUnit, tvDistanceValue, tvDuration, tvPaceValue);
    }
    // Runs only after a break. For instance, if share_card_rl is missing, the 15 lookups before it
    // succeed, id stays at R.id.share_card_rl, and the message ends with its resource name in
    // package:id/share_card_rl form.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name appended is the only failure signal; no
    // partial binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
