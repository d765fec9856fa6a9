/*
 * Binds the me_item_user_order layout to a holder for its root and eight children of mixed types:
 * containers, a text view, two PFMedium views and a RecyclerView. inflate builds the tree, may add
 * it to a parent, then calls bind. bind resolves the eight IDs one at a time, in declaration
 * order, and leaves at the first failure. The result is either a fully populated holder or a
 * NullPointerException naming the first ID that was not found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class MeItemUserOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout btPointsDetail;

  @NonNull
  public final FrameLayout btRecharge;

  @NonNull
  public final RelativeLayout btUserOrder;

  @NonNull
  public final RelativeLayout mePointsLayout;

  @NonNull
  public final TextView tvRecharge;

  /**
   * Both of these fields are typed as PFMedium, so the layout must declare views of that class
   * under these IDs; a plain text view would not match.
   */
  @NonNull
  public final PFMedium userOrderAiBenefitPackage;

  @NonNull
  public final PFMedium userOrderAiBenefitPackageTip;

  @NonNull
  public final RecyclerView userOrderHorizontalRecycler;

  private MeItemUserOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout btPointsDetail, @NonNull FrameLayout btRecharge,
      @NonNull RelativeLayout btUserOrder, @NonNull RelativeLayout mePointsLayout,
      @NonNull TextView tvRecharge, @NonNull PFMedium userOrderAiBenefitPackage,
      @NonNull PFMedium userOrderAiBenefitPackageTip,
      @NonNull RecyclerView userOrderHorizontalRecycler) {
    this.rootView = rootView;
    this.btPointsDetail = btPointsDetail;
    this.btRecharge = btRecharge;
    this.btUserOrder = btUserOrder;
    this.mePointsLayout = mePointsLayout;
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

  @NonNull
  public static MeItemUserOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemUserOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; adding the view happens below.
    View root = inflater.inflate(R.layout.me_item_user_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemUserOrderBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    // Field names are camelCase forms of the IDs. Some IDs already use camelCase, such as
    // btPointsDetail, and some use underscores, such as me_points_layout.
    missingId: {
      id = R.id.btPointsDetail;
      RelativeLayout btPointsDetail = ViewBindings.findChildViewById(rootView, id);
      if (btPointsDetail == null) {
        break missingId;
      }

      id = R.id.btRecharge;
      // btRecharge is looked up as a FrameLayout, unlike the RelativeLayout entries around it, so
      // a layout that changes its element type breaks this lookup.
      FrameLayout btRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btRecharge == null) {
        break missingId;
      }

      id = R.id.btUserOrder;
      RelativeLayout btUserOrder = ViewBindings.findChildViewById(rootView, id);
      if (btUserOrder == null) {
        break missingId;
      }

      id = R.id.me_points_layout;
      RelativeLayout mePointsLayout = ViewBindings.findChildViewById(rootView, id);
      if (mePointsLayout == null) {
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

      // This is the last lookup, so success here means all eight children exist.
      id = R.id.user_order_horizontal_recycler;
      RecyclerView userOrderHorizontalRecycler = ViewBindings.findChildViewById(rootView, id);
      if (userOrderHorizontalRecycler == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The cast needs a LinearLayout root.
      return new MeItemUserOrderBinding((LinearLayout) rootView, btPointsDetail, btRecharge,
          btUserOrder, mePointsLayout, tvRecharge, userOrderAiBenefitPackage,
          userOrderAiBenefitPackageTip, userOrderHorizontalRecycler);
    }
    // Example: if tvRecharge is missing, id stays at R.id.tvRecharge, and the three PFMedium and
    // RecyclerView lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
