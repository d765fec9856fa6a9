/*
 * Binds the activity_status_info_v3 layout, a LinearLayout root with TabLayout table, View topLine
 * and ViewPager viewPager, to typed fields. Callers either go through one of the two inflate
 * methods or pass an existing tree to bind. In both paths bind checks table, top_line and
 * view_pager in that order and throws naming the first one absent.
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

public final class ActivityStatusInfoV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStatusInfoV3Binding(@NonNull LinearLayout rootView, @NonNull TabLayout table,
      @NonNull View topLine, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.table = table;
    this.topLine = topLine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusInfoV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusInfoV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the root's layout params here. Attaching happens
    // afterwards through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_status_info_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusInfoV3Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.top_line;
      // The lookup searches beneath the root, not the root itself, so a root tagged top_line would
      // not satisfy it.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout throws ClassCastException
      // only once all three children are found.
      return new ActivityStatusInfoV3Binding((LinearLayout) rootView, table, topLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
