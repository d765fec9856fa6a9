/*
 * Binds the fragment_sport_detail_share_card_data layout to an object holding its LinearLayout
 * root and nineteen child views, typed and found by the same IDs the customize binding uses.
 * inflate builds the view tree and passes it to bind, or a caller runs bind on an existing tree.
 * bind resolves each ID in a fixed order and either returns a binding whose fields are all
 * non-null or throws naming the first absent ID. All fields are final and are filled by the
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

public final class FragmentSportDetailShareCardDataBinding implements ViewBinding {
  /**
   * Holds the view bind received, cast to LinearLayout; getRoot hands back this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public view fields hold the descendants whose IDs are the field names in snake_case;
   * baseShareCardView, for example, comes from R.id.base_share_cardView.
   */
  @NonNull
  public final CardView baseShareCardView;

  @NonNull
  public final Button btnShare;

  /**
   * The field's class must match the view class in the layout, because the lookup result is
   * assigned without a type check and a mismatch throws ClassCastException in bind.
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
   * Only bind calls this, after proving each argument non-null; keep the parameter order in step
   * with the argument list bind passes.
   */
  private FragmentSportDetailShareCardDataBinding(@NonNull LinearLayout rootView,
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
   * Implements ViewBinding by returning the stored root, the view a caller adds to the screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, so the root is returned detached and without
   * container layout params.
   */
  @NonNull
  public static FragmentSportDetailShareCardDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportDetailShareCardDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here; false prevents the inflater
    // from attaching, and the explicit addView below does that instead.
    View root = inflater.inflate(R.layout.fragment_sport_detail_share_card_data, parent, false);
    // A true flag with a null parent fails at parent.addView, so attachToParent true needs a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailShareCardDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor call and reaches the throw, with id still
    // set to the lookup that failed.
    missingId: {
      id = R.id.base_share_cardView;
      // Each lookup searches below rootView and yields null for an absent ID, which ends the whole
      // bind at that point.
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

      // Runs only when every lookup found its view; a root that is not a LinearLayout makes the
      // cast throw ClassCastException.
      return new FragmentSportDetailShareCardDataBinding((LinearLayout) rootView, baseShareCardView,
          btnShare, edtNickname, ivAvatar, llPaceValue, shareCardCustomizeTopLl,
          shareCardCustomizeTv, shareCardMapCamera, shareCardMapEdit, shareCardRl,
          shareCardRouteImage, shareCardRouteImageFigure, tvCaloriesValue, tvDateTime,
          tvDetailName, tvDistanceUnit, tvDistanceValue, tvDuration, tvPaceValue);
    }
    // Example: with tv_distance_unit missing, the sixteen lookups before it succeed, id equals
    // R.id.tv_distance_unit, and the exception message ends with a resource name of the form
    // package:id/tv_distance_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
