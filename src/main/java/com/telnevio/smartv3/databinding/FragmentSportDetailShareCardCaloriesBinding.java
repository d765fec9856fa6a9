/*
 * Holds typed references to the views of the fragment_sport_detail_share_card_calories layout. Its
 * LinearLayout root holds a CardView, a share button, an avatar, a route image and text fields.
 * The inflate overloads inflate that layout and pass its root to bind. bind looks up the eight
 * required children in order and builds the binding through the private constructor. The first
 * child not found stops the lookups and raises a NullPointerException naming its id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentSportDetailShareCardCaloriesBinding implements ViewBinding {
  /**
   * The root itself, never looked up by id. bind casts the view it receives to LinearLayout and
   * stores it here for getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView baseShareCardView;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final PFMedium edtNickname;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final ImageView shareCardRouteImage;

  @NonNull
  public final PFMedium tvCaloriesValue;

  @NonNull
  public final PFMedium tvDateTime;

  @NonNull
  public final PFMedium tvDetailName;

  private FragmentSportDetailShareCardCaloriesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView baseShareCardView, @NonNull Button btnShare, @NonNull PFMedium edtNickname,
      @NonNull ImageViewRound ivAvatar, @NonNull ImageView shareCardRouteImage,
      @NonNull PFMedium tvCaloriesValue, @NonNull PFMedium tvDateTime,
      @NonNull PFMedium tvDetailName) {
    this.rootView = rootView;
    this.baseShareCardView = baseShareCardView;
    this.btnShare = btnShare;
    this.edtNickname = edtNickname;
    this.ivAvatar = ivAvatar;
    this.shareCardRouteImage = shareCardRouteImage;
    this.tvCaloriesValue = tvCaloriesValue;
    this.tvDateTime = tvDateTime;
    this.tvDetailName = tvDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is never attached.
   */
  @NonNull
  public static FragmentSportDetailShareCardCaloriesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false and added by hand, so bind always sees the
   * layout's own root. parent must be non-null when attachToParent is true; otherwise it only
   * lends layout params.
   */
  @NonNull
  public static FragmentSportDetailShareCardCaloriesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sport_detail_share_card_calories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportDetailShareCardCaloriesBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.base_share_cardView;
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

      id = R.id.share_card_route_image;
      ImageView shareCardRouteImage = ViewBindings.findChildViewById(rootView, id);
      if (shareCardRouteImage == null) {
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

      // A root that is not a LinearLayout throws ClassCastException only here, after all eight
      // lookups have succeeded, rather than the missing-view NullPointerException.
      return new FragmentSportDetailShareCardCaloriesBinding((LinearLayout) rootView,
          baseShareCardView, btnShare, edtNickname, ivAvatar, shareCardRouteImage, tvCaloriesValue,
          tvDateTime, tvDetailName);
    }
    // For example, if share_card_route_image is absent, the four earlier lookups succeed and id
    // holds R.id.share_card_route_image. The message then carries that id's full resource name,
    // and any later missing views go unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
