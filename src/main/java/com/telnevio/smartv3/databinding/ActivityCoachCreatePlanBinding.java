/*
 * Binds the activity_coach_create_plan layout, whose RelativeLayout root holds an ImageButton, an
 * included title layout, four Buttons, an indicator FrameLayout and an AppIntroViewPager. Both
 * inflate methods build the view tree and hand it to bind. bind looks up each required child in
 * turn and builds the binding only when every lookup succeeds. The root object is stored twice, as
 * rootView for getRoot and as the public background field. The included title is exposed as its
 * own LayoutTitleIvTvIvBinding rather than as a raw view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.appintro.internal.AppIntroViewPager;
import com.telnevio.smartv3.R;

public final class ActivityCoachCreatePlanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton back;

  /**
   * Same object as rootView; bind assigns it from the cast root without a lookup.
   */
  @NonNull
  public final RelativeLayout background;

  /**
   * Wraps the included title view; its inner children are resolved by
   * LayoutTitleIvTvIvBinding.bind, which this class's bind calls.
   */
  @NonNull
  public final LayoutTitleIvTvIvBinding createPlanTitle;

  @NonNull
  public final Button done;

  @NonNull
  public final FrameLayout indicatorContainer;

  @NonNull
  public final Button next;

  @NonNull
  public final Button nextCustomClick;

  @NonNull
  public final Button skip;

  @NonNull
  public final AppIntroViewPager viewPager;

  private ActivityCoachCreatePlanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton back, @NonNull RelativeLayout background,
      @NonNull LayoutTitleIvTvIvBinding createPlanTitle, @NonNull Button done,
      @NonNull FrameLayout indicatorContainer, @NonNull Button next,
      @NonNull Button nextCustomClick, @NonNull Button skip,
      @NonNull AppIntroViewPager viewPager) {
    this.rootView = rootView;
    this.back = back;
    this.background = background;
    this.createPlanTitle = createPlanTitle;
    this.done = done;
    this.indicatorContainer = indicatorContainer;
    this.next = next;
    this.nextCustomClick = nextCustomClick;
    this.skip = skip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoachCreatePlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoachCreatePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to parent happens after inflation through addView, so parent may be null only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.activity_coach_create_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCoachCreatePlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    // Children are checked in the order back, create_plan_title, done, indicator_container, next,
    // next_custom_click, skip, view_pager. If several are missing, only the first in that order is
    // named, for example done when both done and skip are absent.
    missingId: {
      ImageButton back = ViewBindings.findChildViewById(rootView, R.id.back);
      if (back == null) {
        id = R.id.back;
        break missingId;
      }

      // No lookup is needed for background, but the cast throws ClassCastException if the inflated
      // root is not a RelativeLayout.
      RelativeLayout background = (RelativeLayout) rootView;

      View createPlanTitle = ViewBindings.findChildViewById(rootView, R.id.create_plan_title);
      if (createPlanTitle == null) {
        id = R.id.create_plan_title;
        break missingId;
      }
      // The included view is found by its create_plan_title ID first; only then is the nested
      // binding built from it.
      LayoutTitleIvTvIvBinding binding_createPlanTitle = LayoutTitleIvTvIvBinding.bind(createPlanTitle);

      Button done = ViewBindings.findChildViewById(rootView, R.id.done);
      if (done == null) {
        id = R.id.done;
        break missingId;
      }

      FrameLayout indicatorContainer = ViewBindings.findChildViewById(rootView, R.id.indicator_container);
      if (indicatorContainer == null) {
        id = R.id.indicator_container;
        break missingId;
      }

      Button next = ViewBindings.findChildViewById(rootView, R.id.next);
      if (next == null) {
        id = R.id.next;
        break missingId;
      }

      Button nextCustomClick = ViewBindings.findChildViewById(rootView, R.id.next_custom_click);
      if (nextCustomClick == null) {
        id = R.id.next_custom_click;
        break missingId;
      }

      Button skip = ViewBindings.findChildViewById(rootView, R.id.skip);
      if (skip == null) {
        id = R.id.skip;
        break missingId;
      }

      AppIntroViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.view_pager);
      if (viewPager == null) {
        id = R.id.view_pager;
        break missingId;
      }

      return new ActivityCoachCreatePlanBinding((RelativeLayout) rootView, back, background,
          binding_createPlanTitle, done, indicatorContainer, next, nextCustomClick, skip,
          viewPager);
    }
    // The exception names the ID that stopped the lookups, so a missing view_pager is reported by
    // its resource name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
