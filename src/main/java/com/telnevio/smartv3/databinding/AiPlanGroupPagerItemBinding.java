/*
 * Binds the ai_plan_group_pager_item layout, whose root is itself a RecyclerView with no child
 * lookups. bind therefore only null-checks and casts the root, and it stores that same view in
 * both fields.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class AiPlanGroupPagerItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView aiPlanItemGroupHeadRecycle;

  private AiPlanGroupPagerItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView aiPlanItemGroupHeadRecycle) {
    this.rootView = rootView;
    this.aiPlanItemGroupHeadRecycle = aiPlanItemGroupHeadRecycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AiPlanGroupPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiPlanGroupPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_plan_group_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiPlanGroupPagerItemBinding bind(@NonNull View rootView) {
    // The explicit check is the only null guard here: with no child lookups, a null root would
    // otherwise pass the casts unchanged and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // aiPlanItemGroupHeadRecycle and rootView are the same object, so changes through either field
    // affect one RecyclerView. The cast throws ClassCastException if the root is not a
    // RecyclerView.
    RecyclerView aiPlanItemGroupHeadRecycle = (RecyclerView) rootView;

    return new AiPlanGroupPagerItemBinding((RecyclerView) rootView, aiPlanItemGroupHeadRecycle);
  }
}
