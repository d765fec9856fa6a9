/*
 * Binds the views of the fragment_gps_sport_v3 layout into one object of typed fields, so callers
 * need not look up each view by id. A caller either inflates the layout through an inflate
 * overload, which passes the new tree to bind, or passes an existing tree straight to bind. bind
 * searches the tree for ten ids in a fixed order and creates the object only when all ten are
 * found. Otherwise it throws a NullPointerException naming the first id it could not find. The
 * root of the tree must be a ConstraintLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltavia.gpsstatus.GpsStatusImageView;
import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentGpsSportV3Binding implements ViewBinding {
  /**
   * The top of the inflated tree, reachable only through getRoot. The public rootView field is a
   * different object, a RelativeLayout found by id inside this tree.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * Baidu map view. bind fails unless both this view and gMapView are present, so the layout must
   * hold both map views.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final ImageView curModeIcon;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final LinearLayout gpsLl;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final GpsStatusImageView ivGpsSignal;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PFMedium sportRecommendationCourse;

  @NonNull
  public final RecyclerView sportRecommendationRecycler;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentGpsSportV3Binding(@NonNull ConstraintLayout root, @NonNull TextureMapView bMapView,
      @NonNull ImageView curModeIcon, @NonNull FrameLayout flMap,
      @NonNull CustomGoogleMapView gMapView, @NonNull LinearLayout gpsLl, @NonNull ImageView ivBg,
      @NonNull GpsStatusImageView ivGpsSignal, @NonNull RelativeLayout rootView,
      @NonNull PFMedium sportRecommendationCourse,
      @NonNull RecyclerView sportRecommendationRecycler) {
    this.root = root;
    this.bMapView = bMapView;
    this.curModeIcon = curModeIcon;
    this.flMap = flMap;
    this.gMapView = gMapView;
    this.gpsLl = gpsLl;
    this.ivBg = ivBg;
    this.ivGpsSignal = ivGpsSignal;
    this.rootView = rootView;
    this.sportRecommendationCourse = sportRecommendationCourse;
    this.sportRecommendationRecycler = sportRecommendationRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentGpsSportV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false, so the parent only supplies layout parameters,
   * then adds the view itself when asked. When attachToParent is true, parent must be non-null or
   * addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentGpsSportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gps_sport_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsSportV3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    // Every failed lookup breaks out of this labelled block with id still set to that lookup's id,
    // which skips construction. For example, if iv_bg is absent, the first five lookups succeed
    // and id is left at R.id.iv_bg, so the message names that id and the views later in the order
    // are never checked.
    missingId: {
      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.cur_mode_icon;
      ImageView curModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (curModeIcon == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      id = R.id.gpsLl;
      LinearLayout gpsLl = ViewBindings.findChildViewById(rootView, id);
      if (gpsLl == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivGpsSignal;
      GpsStatusImageView ivGpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsSignal == null) {
        break missingId;
      }

      id = R.id.root_view;
      RelativeLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.sportRecommendationCourse;
      PFMedium sportRecommendationCourse = ViewBindings.findChildViewById(rootView, id);
      if (sportRecommendationCourse == null) {
        break missingId;
      }

      id = R.id.sportRecommendationRecycler;
      RecyclerView sportRecommendationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (sportRecommendationRecycler == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the passed view is not a ConstraintLayout, even when
      // all ten children were found.
      return new FragmentGpsSportV3Binding((ConstraintLayout) rootView, bMapView, curModeIcon,
          flMap, gMapView, gpsLl, ivBg, ivGpsSignal, rootView_, sportRecommendationCourse,
          sportRecommendationRecycler);
    }
    // getResourceName turns the integer id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
