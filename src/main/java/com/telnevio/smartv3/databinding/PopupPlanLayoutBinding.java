/*
 * Binds popup_plan_layout: a LinearLayout root with two PFMedium entries and a plain View, all
 * non-null once bind returns. Both inflate overloads inflate the layout detached and then pass its
 * root to bind, which resolves the three children in declaration order and throws on the first
 * absent one.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopupPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium popupMakePlansAgain;

  /**
   * Looked up by popup_switch_ai_model_view, the same ID name PopupChatLayoutBinding uses; within
   * one R class that name maps to one integer, so the two bindings search for the same ID in
   * different layouts.
   */
  @NonNull
  public final View popupSwitchAiModelView;

  @NonNull
  public final PFMedium popupTerminatePlan;

  private PopupPlanLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium popupMakePlansAgain, @NonNull View popupSwitchAiModelView,
      @NonNull PFMedium popupTerminatePlan) {
    this.rootView = rootView;
    this.popupMakePlansAgain = popupMakePlansAgain;
    this.popupSwitchAiModelView = popupSwitchAiModelView;
    this.popupTerminatePlan = popupTerminatePlan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets parent supply layout params for the root; the
    // optional addView then places it, and parent must not be null in that case.
    View root = inflater.inflate(R.layout.popup_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupPlanLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.popup_make_plans_again;
      PFMedium popupMakePlansAgain = ViewBindings.findChildViewById(rootView, id);
      if (popupMakePlansAgain == null) {
        break missingId;
      }

      id = R.id.popup_switch_ai_model_view;
      View popupSwitchAiModelView = ViewBindings.findChildViewById(rootView, id);
      if (popupSwitchAiModelView == null) {
        break missingId;
      }

      id = R.id.popup_terminate_plan;
      PFMedium popupTerminatePlan = ViewBindings.findChildViewById(rootView, id);
      if (popupTerminatePlan == null) {
        break missingId;
      }

      // The root cast requires popup_plan_layout to have a LinearLayout at the top; otherwise
      // ClassCastException is thrown after all lookups have succeeded.
      return new PopupPlanLayoutBinding((LinearLayout) rootView, popupMakePlansAgain,
          popupSwitchAiModelView, popupTerminatePlan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
