/*
 * Binds the activity_order_points_recharge layout: a FrameLayout root with a nickname, avatar,
 * points label, points-pack RecyclerView, privacy checkbox with its text and two recharge
 * controls. inflate creates the tree and bind resolves every child by ID in declaration order,
 * returning a binding once all ten lookups succeed or throwing with the first missing ID.
 * rootView_ is what getRoot returns, while the public rootView is the inner child with ID
 * root_view, and pointsRechargeBgLayout is the root again.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityOrderPointsRechargeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout aiAnswerFlBg;

  /**
   * Found by the ID btRecharge, which differs from btn_recharge used for btnRecharge; both views
   * are required.
   */
  @NonNull
  public final CardView btRecharge;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final AppCompatCheckBox cbPointsPrivacy;

  @NonNull
  public final ImageViewRound ivAvatar;

  /**
   * Same object as the root view, not found by ID.
   */
  @NonNull
  public final FrameLayout pointsRechargeBgLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPointsPack;

  @NonNull
  public final PFMedium tvNickname;

  @NonNull
  public final PFMedium tvPoints;

  @NonNull
  public final PFMedium tvPointsPrivacy;

  private ActivityOrderPointsRechargeBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout aiAnswerFlBg, @NonNull CardView btRecharge, @NonNull Button btnRecharge,
      @NonNull AppCompatCheckBox cbPointsPrivacy, @NonNull ImageViewRound ivAvatar,
      @NonNull FrameLayout pointsRechargeBgLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvPointsPack, @NonNull PFMedium tvNickname, @NonNull PFMedium tvPoints,
      @NonNull PFMedium tvPointsPrivacy) {
    this.rootView_ = rootView_;
    this.aiAnswerFlBg = aiAnswerFlBg;
    this.btRecharge = btRecharge;
    this.btnRecharge = btnRecharge;
    this.cbPointsPrivacy = cbPointsPrivacy;
    this.ivAvatar = ivAvatar;
    this.pointsRechargeBgLayout = pointsRechargeBgLayout;
    this.rootView = rootView;
    this.rvPointsPack = rvPointsPack;
    this.tvNickname = tvNickname;
    this.tvPoints = tvPoints;
    this.tvPointsPrivacy = tvPointsPrivacy;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrderPointsRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPointsRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and only added when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_order_points_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPointsRechargeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Every lookup sets id first, so a break leaves id equal to the ID that was not found; for
      // example a layout lacking iv_avatar stops at the fifth lookup and never searches root_view
      // or anything after it.
      id = R.id.ai_answer_fl_bg;
      FrameLayout aiAnswerFlBg = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerFlBg == null) {
        break missingId;
      }

      id = R.id.btRecharge;
      CardView btRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.cb_points_privacy;
      AppCompatCheckBox cbPointsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPointsPrivacy == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reuses the root cast to FrameLayout instead of searching for a child, so no ID is checked
      // and the missing-ID path cannot fire for this field; a root of another type throws
      // ClassCastException.
      FrameLayout pointsRechargeBgLayout = (FrameLayout) rootView;

      id = R.id.root_view;
      // Named rootViewLayout because the parameter rootView is already in scope; it becomes the
      // public rootView field.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_points_pack;
      RecyclerView rvPointsPack = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsPack == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      PFMedium tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_points;
      PFMedium tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tv_points_privacy;
      PFMedium tvPointsPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsPrivacy == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter list; swapping the three PFMedium
      // views would compile yet bind the wrong labels.
      return new ActivityOrderPointsRechargeBinding((FrameLayout) rootView, aiAnswerFlBg, btRecharge,
          btnRecharge, cbPointsPrivacy, ivAvatar, pointsRechargeBgLayout, rootViewLayout, rvPointsPack,
          tvNickname, tvPoints, tvPointsPrivacy);
    }
    // getResourceName maps the failing ID to its package:type/entry form so the message says which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
