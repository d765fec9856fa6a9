/*
 * Binds the co_fit_me_item_user_order layout, a LinearLayout root holding eleven required
 * children: an image and text pair, RelativeLayout and FrameLayout containers, text views for
 * points and recharge, two benefit text views and a RecyclerView. Instances come only from bind,
 * reached directly or after inflation. Since bind either finds every child or throws, callers can
 * use each public field without null checks. The binding only stores references; filling the views
 * and setting up the list are left to the code that holds it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class CoFitMeItemUserOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ImgWelfareAnim;;

  @NonNull
  public final PFMedium WelfareAnimtv;;

  @NonNull
  public final RelativeLayout btPointsDetail;;

  @NonNull
  public final FrameLayout btRecharge;;

  @NonNull
  public final RelativeLayout btUserOrder;;

  @NonNull
  public final RelativeLayout mePointsLayout;;

  @NonNull
  public final PFMedium tvPoints;;

  @NonNull
  public final TextView tvRecharge;;

  @NonNull
  public final PFMedium userOrderAiBenefitPackage;;

  @NonNull
  public final PFMedium userOrderAiBenefitPackageTip;;

  /**
   * Found like the other views, but no adapter or layout manager is set here; whoever uses the
   * binding must supply both before the list can show items.
   */
  @NonNull
  public final RecyclerView userOrderHorizontalRecycler;

  /**
   * Private, so bind is the only way to make an instance; the arguments arrive in the same order
   * in which bind looks them up.
   */
  private CoFitMeItemUserOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ImgWelfareAnim, @NonNull PFMedium WelfareAnimtv,
      @NonNull RelativeLayout btPointsDetail, @NonNull FrameLayout btRecharge,
      @NonNull RelativeLayout btUserOrder, @NonNull RelativeLayout mePointsLayout,
      @NonNull PFMedium tvPoints, @NonNull TextView tvRecharge,
      @NonNull PFMedium userOrderAiBenefitPackage,
      @NonNull PFMedium userOrderAiBenefitPackageTip,
      @NonNull RecyclerView userOrderHorizontalRecycler) {
    this.rootView = rootView;
    this.ImgWelfareAnim = ImgWelfareAnim;
    this.WelfareAnimtv = WelfareAnimtv;
    this.btPointsDetail = btPointsDetail;
    this.btRecharge = btRecharge;
    this.btUserOrder = btUserOrder;
    this.mePointsLayout = mePointsLayout;
    this.tvPoints = tvPoints;
    this.tvRecharge = tvRecharge;
    this.userOrderAiBenefitPackage = userOrderAiBenefitPackage;
    this.userOrderAiBenefitPackageTip = userOrderAiBenefitPackageTip;
    this.userOrderHorizontalRecycler = userOrderHorizontalRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root gets no layout parameters from a container
   * and is not attached.
   */
  @NonNull
  public static CoFitMeItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoFitMeItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while attach is false resolves the root's layout_ attributes;
    // attachToParent then decides whether addView runs, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.co_fit_me_item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFitMeItemUserOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // With eleven lookups in a row, the labeled block keeps one exit: every failure breaks to the
    // same throw. Because id is reassigned just before each search, it always holds the failing
    // id. Searches run in field order, so if btRecharge and tv_points are both absent, only
    // btRecharge is named.
    missingId: {
      id = R.id.ImgWelfareAnim;
      ImageView ImgWelfareAnim = ViewBindings.findChildViewById(rootView, id);
      if (ImgWelfareAnim == null) {
        break missingId;
      }

      id = R.id.WelfareAnimtv;
      PFMedium WelfareAnimtv = ViewBindings.findChildViewById(rootView, id);
      if (WelfareAnimtv == null) {
        break missingId;
      }

      id = R.id.btPointsDetail;
      RelativeLayout btPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btPointsDetail == null) {
        break missingId;
      }

      id = R.id.btRecharge;
      FrameLayout btRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.btUserOrder;
      RelativeLayout btUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (btUserOrder == null) {
        break missingId;
      }

      // The id me_points_layout becomes the field mePointsLayout, while ids without underscores
      // such as btPointsDetail keep their spelling as field names.
      id = R.id.me_points_layout;
      RelativeLayout mePointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mePointsLayout == null) {
        break missingId;
      }

      id = R.id.tv_points;
      PFMedium tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvRecharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.user_order_ai_benefit_package;
      PFMedium userOrderAiBenefitPackage = ViewBindings.findChildViewById(rootView, id);
      if (userOrderAiBenefitPackage == null) {
        break missingId;
      }

      id = R.id.user_order_ai_benefit_package_tip;
      PFMedium userOrderAiBenefitPackageTip = ViewBindings.findChildViewById(rootView, id);
      if (userOrderAiBenefitPackageTip == null) {
        break missingId;
      }

      id = R.id.user_order_horizontal_recycler;
      RecyclerView userOrderHorizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userOrderHorizontalRecycler == null) {
        break missingId;
      }

      // Only reached when all eleven views were found; the cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new CoFitMeItemUserOrderBinding((LinearLayout) rootView, ImgWelfareAnim,
          WelfareAnimtv, btPointsDetail, btRecharge, btUserOrder, mePointsLayout, tvPoints,
          tvRecharge, userOrderAiBenefitPackage, userOrderAiBenefitPackageTip,
          userOrderHorizontalRecycler);
    }
    // The message names the first id not found, e.g. "com.telnevio.smartv3:id/tv_points".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
