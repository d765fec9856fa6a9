/*
 * Holds typed references to the tab strip and pager of the activity_course_my layout, whose root
 * is a LinearLayout. Either inflate overload builds that layout and hands its root to bind. bind
 * looks up each required child by ID and either builds the holder or throws, naming the absent
 * view. Callers use getRoot as the content view and reach the two children through the public
 * fields.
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

public final class ActivityCourseMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final ViewPager viewPager;

  private ActivityCourseMyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout table,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.table = table;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseMyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCourseMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root;
    // attaching is always false here and done below, and with attachToParent true the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.activity_course_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCourseMyBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Example: if both table and view_pager are absent, id still holds R.id.table when the block
    // is left, so only table appears in the message.
    missingId: {
      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when both lookups returned views, which is what lets the fields be marked
      // @NonNull.
      return new ActivityCourseMyBinding((LinearLayout) rootView, table, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
