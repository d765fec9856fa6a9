/*
 * Binds the activity_order_points_detail layout, whose root is a FrameLayout containing, among
 * others, a LinearLayout with ID root_view, a recharge button, a RecyclerView and a PFMedium
 * points label. bind looks the children up by ID in a fixed order and builds the binding only when
 * all are found; otherwise it throws naming the missing ID. Two names are easy to confuse:
 * rootView_ is the layout root returned by getRoot, while the public rootView is the inner
 * root_view child.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityOrderPointsDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final FrameLayout aiAnswerFlBg;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final LinearLayout orderPointsDetailTitleBg;

  /**
   * Holds the same object as the private root, not a separately found child.
   */
  @NonNull
  public final FrameLayout pointsRechargeBgLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvPointsDetail;

  @NonNull
  public final PFMedium tvPoints;

  private ActivityOrderPointsDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull FrameLayout aiAnswerFlBg, @NonNull Button btnRecharge,
      @NonNull LinearLayout orderPointsDetailTitleBg, @NonNull FrameLayout pointsRechargeBgLayout,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvPointsDetail,
      @NonNull PFMedium tvPoints) {
    this.rootView_ = rootView_;
    this.aiAnswerFlBg = aiAnswerFlBg;
    this.btnRecharge = btnRecharge;
    this.orderPointsDetailTitleBg = orderPointsDetailTitleBg;
    this.pointsRechargeBgLayout = pointsRechargeBgLayout;
    this.rootView = rootView;
    this.rvPointsDetail = rvPointsDetail;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityOrderPointsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderPointsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below does the attaching, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_order_points_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderPointsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ai_answer_fl_bg;
      FrameLayout aiAnswerFlBg = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerFlBg == null) {
        break missingId;
      }

      id = R.id.btn_recharge;
      Button btnRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnRecharge == null) {
        break missingId;
      }

      id = R.id.order_points_detail_title_bg;
      LinearLayout orderPointsDetailTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (orderPointsDetailTitleBg == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast and reused, so this field cannot trigger the
      // missing-ID exception and is the same object getRoot returns.
      FrameLayout pointsRechargeBgLayout = (FrameLayout) rootView;

      id = R.id.root_view;
      // Stored under a different local name because the method parameter already uses rootView.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_points_detail;
      RecyclerView rvPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvPointsDetail == null) {
        break missingId;
      }

      id = R.id.tv_points;
      PFMedium tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      // Both FrameLayout casts of the root, here and above, throw ClassCastException if the layout
      // root is some other type.
      return new ActivityOrderPointsDetailBinding((FrameLayout) rootView, aiAnswerFlBg, btnRecharge,
          orderPointsDetailTitleBg, pointsRechargeBgLayout, rootViewLayout, rvPointsDetail, tvPoints);
    }
    // id still holds the last ID assigned, which is the one whose lookup returned null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
