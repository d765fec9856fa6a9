/*
 * Binds the fragment_gps_sport_v2 layout, whose ConstraintLayout root contains seven required
 * children. They are a TextureMapView, a CustomGoogleMapView, a FrameLayout, an ImageView, a
 * RelativeLayout with id root_view, and a PFMedium text view alongside a RecyclerView. bind looks
 * them up in order and throws a NullPointerException naming the first that is missing; only when
 * all are found does it build the binding. getRoot and the public rootView field hold different
 * views here: the top ConstraintLayout and a RelativeLayout inside it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentGpsSportV2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final ImageView ivBg;

  /**
   * A child found by R.id.root_view, not the ConstraintLayout from getRoot; code that needs the
   * top view must call getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PFMedium sportRecommendationCourse;

  @NonNull
  public final RecyclerView sportRecommendationRecycler;

  private FragmentGpsSportV2Binding(@NonNull ConstraintLayout rootView_,
      @NonNull TextureMapView bMapView, @NonNull FrameLayout flMap,
      @NonNull CustomGoogleMapView gMapView, @NonNull ImageView ivBg,
      @NonNull RelativeLayout rootView, @NonNull PFMedium sportRecommendationCourse,
      @NonNull RecyclerView sportRecommendationRecycler) {
    this.rootView_ = rootView_;
    this.bMapView = bMapView;
    this.flMap = flMap;
    this.gMapView = gMapView;
    this.ivBg = ivBg;
    this.rootView = rootView;
    this.sportRecommendationCourse = sportRecommendationCourse;
    this.sportRecommendationRecycler = sportRecommendationRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentGpsSportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsSportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gps_sport_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsSportV2Binding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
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

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // The local rootView_ is this RelativeLayout child, while rootView is the method's parameter
      // for the whole tree. The two names go to the opposite fields in the constructor.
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

      // The cast parameter fills the private root and the looked-up rootView_ fills the public
      // rootView field. The cast throws ClassCastException if the top view is not a
      // ConstraintLayout, and runs only after all seven lookups succeed.
      return new FragmentGpsSportV2Binding((ConstraintLayout) rootView, bMapView, flMap, gMapView,
          ivBg, rootView_, sportRecommendationCourse, sportRecommendationRecycler);
    }
    // If sportRecommendationCourse is absent but every earlier view is found, id still holds
    // R.id.sportRecommendationCourse here and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
