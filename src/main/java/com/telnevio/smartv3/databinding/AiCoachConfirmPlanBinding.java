/*
 * Binds the ai_coach_confirm_plan layout, holding its RelativeLayout root, two Buttons, an
 * ImageView, three layout containers, a RecyclerView and a nested LayoutTitleIvTvIvBinding for an
 * included title block. inflate creates the tree, attaches it only when asked, and calls bind,
 * which looks up each child by id in a fixed order and stops at the first one missing. The
 * included title view is itself handed to LayoutTitleIvTvIvBinding.bind, so it is wrapped by its
 * own binding. The fields root and rootView hold the same view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class AiCoachConfirmPlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button coachConfirmPlan;

  @NonNull
  public final Button coachModifyPlan;

  @NonNull
  public final ImageView confirmPlanLlImg;

  @NonNull
  public final LinearLayout createPlanBtnLayout;

  @NonNull
  public final RelativeLayout createPlanConfirmLayout;

  @NonNull
  public final LinearLayout createPlanLoadingLayout;

  /**
   * Holds the included title block as a binding rather than a plain view, so its children are
   * reached through that binding.
   */
  @NonNull
  public final LayoutTitleIvTvIvBinding createPlanTitle;

  /**
   * Same object as root, exposed as a public field.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private AiCoachConfirmPlanBinding(@NonNull RelativeLayout root, @NonNull Button coachConfirmPlan,
      @NonNull Button coachModifyPlan, @NonNull ImageView confirmPlanLlImg,
      @NonNull LinearLayout createPlanBtnLayout, @NonNull RelativeLayout createPlanConfirmLayout,
      @NonNull LinearLayout createPlanLoadingLayout,
      @NonNull LayoutTitleIvTvIvBinding createPlanTitle, @NonNull RelativeLayout rootView,
      @NonNull RecyclerView rv) {
    this.root = root;
    this.coachConfirmPlan = coachConfirmPlan;
    this.coachModifyPlan = coachModifyPlan;
    this.confirmPlanLlImg = confirmPlanLlImg;
    this.createPlanBtnLayout = createPlanBtnLayout;
    this.createPlanConfirmLayout = createPlanConfirmLayout;
    this.createPlanLoadingLayout = createPlanLoadingLayout;
    this.createPlanTitle = createPlanTitle;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiCoachConfirmPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachConfirmPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView runs before bind, so a bind that throws leaves the
    // inflated view already in the parent.
    View root = inflater.inflate(R.layout.ai_coach_confirm_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachConfirmPlanBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Eight lookups share one failure path: id is reassigned before each, so after a break it
    // names the view that failed, e.g. rv if every earlier lookup succeeded.
    missingId: {
      id = R.id.coach_confirm_plan;
      Button coachConfirmPlan = ViewBindings.findChildViewById(rootView, id);
      if (coachConfirmPlan == null) {
        break missingId;
      }

      id = R.id.coach_modify_plan;
      Button coachModifyPlan = ViewBindings.findChildViewById(rootView, id);
      if (coachModifyPlan == null) {
        break missingId;
      }

      id = R.id.confirm_plan_ll_img;
      ImageView confirmPlanLlImg = ViewBindings.findChildViewById(rootView, id);
      if (confirmPlanLlImg == null) {
        break missingId;
      }

      id = R.id.create_plan_btn_layout;
      LinearLayout createPlanBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPlanBtnLayout == null) {
        break missingId;
      }

      id = R.id.create_plan_confirm_layout;
      RelativeLayout createPlanConfirmLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPlanConfirmLayout == null) {
        break missingId;
      }

      id = R.id.create_plan_loading_layout;
      LinearLayout createPlanLoadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (createPlanLoadingLayout == null) {
        break missingId;
      }

      id = R.id.create_plan_title;
      // Looked up as a plain View; the null check comes first so a missing include reports
      // create_plan_title here instead of reaching the nested bind.
      View createPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (createPlanTitle == null) {
        break missingId;
      }
      // Any exception from the nested bind passes straight out of this method and bypasses the
      // missingId message below.
      LayoutTitleIvTvIvBinding binding_createPlanTitle = LayoutTitleIvTvIvBinding.bind(createPlanTitle);

      // The root is reused for the rootView field rather than looked up by id.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new AiCoachConfirmPlanBinding((RelativeLayout) rootView, coachConfirmPlan,
          coachModifyPlan, confirmPlanLlImg, createPlanBtnLayout, createPlanConfirmLayout,
          createPlanLoadingLayout, binding_createPlanTitle, rootView_, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
