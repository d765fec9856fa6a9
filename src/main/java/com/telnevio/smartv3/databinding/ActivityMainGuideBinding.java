/*
 * Wraps the views of the activity_main_guide layout in one object: inflate creates the view tree
 * and passes it to bind. bind looks up the bottom navigation, the GuideRelativeLayout and the
 * ViewPager under the root and hands them, with the root, to the private constructor. A binding
 * exists only once every required child has been found; otherwise bind throws before any object is
 * created. The root is held twice, as the private rootView_ returned by getRoot and as the public
 * rootView field, and both point at the same RelativeLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.GuideRelativeLayout;

public final class ActivityMainGuideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final GuideRelativeLayout guideLayout;

  /**
   * Same object as rootView_, exposed as a public field; bind fills both from casts of the one
   * view it was given.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMainGuideBinding(@NonNull RelativeLayout rootView_,
      @NonNull BottomNavigationView bottomNav, @NonNull GuideRelativeLayout guideLayout,
      @NonNull RelativeLayout rootView, @NonNull ViewPager viewPager) {
    this.rootView_ = rootView_;
    this.bottomNav = bottomNav;
    this.guideLayout = guideLayout;
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that parent only supplies layout parameters, and
    // attaching is done here on request; passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomNav;
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.guide_layout;
      GuideRelativeLayout guideLayout = ViewBindings.findChildViewById(rootView, id);
      if (guideLayout == null) {
        break missingId;
      }

      // This cast runs before the view_pager lookup, so a root that is not a RelativeLayout fails
      // with ClassCastException even if view_pager is absent.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityMainGuideBinding((RelativeLayout) rootView, bottomNav, guideLayout,
          rootLayout, viewPager);
    }
    // getResourceName returns "package:type/entry", e.g. "com.telnevio.smartv3:id/bottomNav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
