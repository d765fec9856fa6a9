/*
 * Wraps the view tree of the fragment_sport_detail_share_card_customize layout in an object that
 * holds typed references to the LinearLayout root and nineteen child views found by ID. Callers
 * get an instance from inflate, which builds the tree from the layout and hands it to bind, or
 * call bind directly on a tree that already exists. bind looks up every child in a fixed order. It
 * either builds the binding from all of them or throws an exception naming the first ID it could
 * not find, so a returned binding has no null field. Every field is final and is set once, in the
 * private constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportDetailShareCardCustomizeBinding implements ViewBinding {
  /**
   * The layout's top-level view, exactly the view passed to bind, which casts it to LinearLayout
   * before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field takes the descendant whose resource ID is the field name in snake_case,
   * for example btnShare from R.id.btn_share and tvDateTime from R.id.tv_dateTime.
   */
  @NonNull
  public final CardView baseShareCardView;

  @NonNull
  public final Button btnShare;

  /**
   * Declared as PFMedium like the tv fields; a field's type must match the class the layout gives
   * that view, or the assignment in bind fails at runtime with ClassCastException.
   */
  @NonNull
  public final PFMedium edtNickname;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final LinearLayout llPaceValue;

  @NonNull
  public final LinearLayout shareCardCustomizeTopLl;

  @NonNull
  public final TextView shareCardCustomizeTv;

  @NonNull
  public final ImageView shareCardMapCamera;

  @NonNull
  public final ImageView shareCardMapEdit;

  @NonNull
  public final RelativeLayout shareCardRl;

  @NonNull
  public final ImageView shareCardRouteImage;

  @NonNull
  public final ImageView shareCardRouteImageFigure;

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
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling; the parameter order must match the argument list at the end of bind.
   */
  private FragmentSportDetailShareCardCustomizeBinding(@NonNull LinearLayout rootView,
      @NonNull CardView baseShareCardView, @NonNull Button btnShare,
      @NonNull PFMedium edtNickname, @NonNull ImageViewRound ivAvatar,
      @NonNull LinearLayout llPaceValue, @NonNull LinearLayout shareCardCustomizeTopLl,
      @NonNull TextView shareCardCustomizeTv, @NonNull ImageView shareCardMapCamera,
      @NonNull ImageView shareCardMapEdit, @NonNull RelativeLayout shareCardRl,
      @NonNull ImageView shareCardRouteImage, @NonNull ImageView shareCardRouteImageFigure,
      @NonNull PFMedium tvCaloriesValue, @NonNull PFMedium tvDateTime,
      @NonNull PFMedium tvDetailName, @NonNull PFMedium tvDistanceUnit,
      @NonNull PFMedium tvDistanceValue, @NonNull PFMedium tvDuration,
      @NonNull PFMedium tvPaceValue) {
    this.rootView = rootView;
    this.baseShareCardView = baseShareCardView;
    this.btnShare = btnShare;
    this.edtNickname = edtNickname;
    this.ivAvatar = ivAvatar;
    this.llPaceValue = llPaceValue;
    this.shareCardCustomizeTopLl = shareCardCustomizeTopLl;
    this.shareCardCustomizeTv = shareCardCustomizeTv;
    this.shareCardMapCamera = shareCardMapCamera;
    this.shareCardMapEdit = shareCardMapEdit;
    this.shareCardRl = shareCardRl;
    this.shareCardRouteImage = shareCardRouteImage;
    this.shareCardRouteImageFigure = shareCardRouteImageFigure;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDetailName = tvDetailName;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvDistanceValue = tvDistanceValue;
    this.tvDuration = tvDuration;
    this.tvPaceValue = tvPaceValue;
  }

  /**
   * Required by ViewBinding; returns the same root instance on every call, and this is the view a
   * caller places on screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root gets no layout params
   * from a container and is left detached.
   */
  @NonNull
  public static FragmentSportDetailShareCardCustomizeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailShareCardCustomizeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the root itself, while a non-null parent
    // still supplies layout params; attaching, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_sport_detail_share_card_customize, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing any expected ID fails here just as
    // a direct bind call would.
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailShareCardCustomizeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks out past the return, leaving id holding the ID that
    // was not found.
    missingId: {
      id = R.id.base_share_cardView;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the ID.
      CardView baseShareCardView = ViewBindings.findChildViewById(rootView, id);
      if (baseShareCardView == null) {
        break missingId;
      }

      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.edt_nickname;
      PFMedium edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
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

      id = R.id.share_card_customize_top_ll;
      LinearLayout shareCardCustomizeTopLl = ViewBindings.findChildViewById(rootView, id);
      if (shareCardCustomizeTopLl == null) {
        break missingId;
      }

      id = R.id.share_card_customize_tv;
      TextView shareCardCustomizeTv = ViewBindings.findChildViewById(rootView, id);
      if (shareCardCustomizeTv == null) {
        break missingId;
      }

      id = R.id.share_card_map_camera;
      ImageView shareCardMapCamera = ViewBindings.findChildViewById(rootView, id);
      if (shareCardMapCamera == null) {
        break missingId;
      }

      id = R.id.share_card_map_edit;
      ImageView shareCardMapEdit = ViewBindings.findChildViewById(rootView, id);
      if (shareCardMapEdit == null) {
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

      id = R.id.tv_pace_value;
      PFMedium tvPaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPaceValue == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentSportDetailShareCardCustomizeBinding((LinearLayout) rootView,
          baseShareCardView, btnShare, edtNickname, ivAvatar, llPaceValue, shareCardCustomizeTopLl,
          shareCardCustomizeTv, shareCardMapCamera, shareCardMapEdit, shareCardRl,
          shareCardRouteImage, shareCardRouteImageFigure, tvCaloriesValue, tvDateTime,
          tvDetailName, tvDistanceUnit, tvDistanceValue, tvDuration, tvPaceValue);
    }
    // Example: if the first eight lookups succeed and share_card_map_edit is absent, id holds
    // R.id.share_card_map_edit here, and getResourceName returns a name of the form
    // package:id/share_card_map_edit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
