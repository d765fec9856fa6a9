/*
 * Gives typed access to the sport detail layout's tab strip, top panel and view pager under a
 * LinearLayout root. Both inflate overloads end in bind. bind looks up each required child by ID
 * and throws at the first one that is absent, so a constructed binding never holds a null view.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;

public final class ActivitySportDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final ViewPager viewPager;

  private ActivitySportDetailBinding(@NonNull LinearLayout rootView, @NonNull TabLayout table,
      @NonNull LinearLayout topPanel, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.table = table;
    this.topPanel = topPanel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving attachToRoot false lets the parent supply layout params without
    // adding the view yet.
    View root = inflater.inflate(R.layout.activity_sport_detail, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type throws ClassCastException
      // here.
      return new ActivitySportDetailBinding((LinearLayout) rootView, table, topPanel, viewPager);
    }
    // getResourceName gives a name of the form package:id/entry, so the message names the first
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
