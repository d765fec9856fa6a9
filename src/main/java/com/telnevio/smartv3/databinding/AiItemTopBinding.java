/*
 * Gives typed access to every view of the ai_item_top layout under a LinearLayout root. That is
 * nineteen children: image views, PFMedium and DINCondBold text views, the calories, distance,
 * steps and weather LinearLayouts, a CardView and a FrameLayout. The inflate overloads build the
 * tree and hand its root to bind, and bind resolves the children one by one in a fixed order. Only
 * when all nineteen are found does bind call the private constructor, which stores each view in a
 * final field. The first child that cannot be found stops the process with a NullPointerException
 * naming its id, so no partly filled binding ever exists.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiItemTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field below, set once by the constructor from a view that bind has already
   * checked for null, so callers can use each one without a null check.
   */
  @NonNull
  public final AppCompatImageView aiVipIcon;

  @NonNull
  public final TextView aiVipTv;

  @NonNull
  public final PFMedium distanceUnit;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llWeather;

  @NonNull
  public final CardView searchItem;

  @NonNull
  public final DINCondBold tvCalorie;

  @NonNull
  public final DINCondBold tvDistance;

  @NonNull
  public final PFMedium tvNickname;

  @NonNull
  public final DINCondBold tvStep;

  @NonNull
  public final DINCondBold tvTemperature;

  @NonNull
  public final PFMedium tvTitle;

  @NonNull
  public final PFMedium tvVipInfo;

  @NonNull
  public final DINCondBold tvWeatherTime;

  @NonNull
  public final FrameLayout vipLayout;

  private AiItemTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView aiVipIcon, @NonNull TextView aiVipTv,
      @NonNull PFMedium distanceUnit, @NonNull ImageViewRound ivAvatar, @NonNull ImageView ivWeather,
      @NonNull LinearLayout llCalories, @NonNull LinearLayout llDistance,
      @NonNull LinearLayout llSteps, @NonNull LinearLayout llWeather, @NonNull CardView searchItem,
      @NonNull DINCondBold tvCalorie, @NonNull DINCondBold tvDistance, @NonNull PFMedium tvNickname,
      @NonNull DINCondBold tvStep, @NonNull DINCondBold tvTemperature, @NonNull PFMedium tvTitle,
      @NonNull PFMedium tvVipInfo, @NonNull DINCondBold tvWeatherTime,
      @NonNull FrameLayout vipLayout) {
    this.rootView = rootView;
    this.aiVipIcon = aiVipIcon;
    this.aiVipTv = aiVipTv;
    this.distanceUnit = distanceUnit;
    this.ivAvatar = ivAvatar;
    this.ivWeather = ivWeather;
    this.llCalories = llCalories;
    this.llDistance = llDistance;
    this.llSteps = llSteps;
    this.llWeather = llWeather;
    this.searchItem = searchItem;
    this.tvCalorie = tvCalorie;
    this.tvDistance = tvDistance;
    this.tvNickname = tvNickname;
    this.tvStep = tvStep;
    this.tvTemperature = tvTemperature;
    this.tvTitle = tvTitle;
    this.tvVipInfo = tvVipInfo;
    this.tvWeatherTime = tvWeatherTime;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The root stays private behind this accessor, typed as LinearLayout because bind casts it to
    // that class.
    return rootView;
  }

  @NonNull
  public static AiItemTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: there is no parent for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not the parent, so bind receives the
    // view whose children it searches. The parent only supplies layout params, and the addView
    // below attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.ai_item_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemTopBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so whichever null causes the break leaves
    // id naming that view for the message built after the block.
    int id;
    missingId: {
      id = R.id.ai_vip_icon;
      AppCompatImageView aiVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (aiVipIcon == null) {
        break missingId;
      }

      id = R.id.ai_vip_tv;
      TextView aiVipTv = ViewBindings.findChildViewById(rootView, id);
      if (aiVipTv == null) {
        break missingId;
      }

      id = R.id.distanceUnit;
      PFMedium distanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnit == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Fifth of nineteen lookups: if ivWeather is absent, the four before it have succeeded, id
      // equals R.id.ivWeather at the break, and the remaining fourteen lookups are never
      // attempted.
      id = R.id.ivWeather;
      ImageView ivWeather = ViewBindings.findChildViewById(rootView, id);
      if (ivWeather == null) {
        break missingId;
      }

      id = R.id.llCalories;
      LinearLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llSteps;
      LinearLayout llSteps = ViewBindings.findChildViewById(rootView, id);
      if (llSteps == null) {
        break missingId;
      }

      id = R.id.llWeather;
      LinearLayout llWeather = ViewBindings.findChildViewById(rootView, id);
      if (llWeather == null) {
        break missingId;
      }

      id = R.id.search_item;
      CardView searchItem = ViewBindings.findChildViewById(rootView, id);
      if (searchItem == null) {
        break missingId;
      }

      id = R.id.tvCalorie;
      DINCondBold tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      DINCondBold tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      PFMedium tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvStep;
      DINCondBold tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvTemperature;
      DINCondBold tvTemperature = ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_info;
      PFMedium tvVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipInfo == null) {
        break missingId;
      }

      id = R.id.tvWeatherTime;
      DINCondBold tvWeatherTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWeatherTime == null) {
        break missingId;
      }

      // Last lookup; passing it means every child exists and construction can go ahead.
      id = R.id.vip_layout;
      FrameLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The LinearLayout cast happens only here, so a missing child is reported before a root of
      // another type could throw ClassCastException.
      return new AiItemTopBinding((LinearLayout) rootView, aiVipIcon, aiVipTv, distanceUnit,
          ivAvatar, ivWeather, llCalories, llDistance, llSteps, llWeather, searchItem, tvCalorie,
          tvDistance, tvNickname, tvStep, tvTemperature, tvTitle, tvVipInfo, tvWeatherTime,
          vipLayout);
    }
    // If tvStep were missing, the message would end with "com.telnevio.smartv3:id/tvStep".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
