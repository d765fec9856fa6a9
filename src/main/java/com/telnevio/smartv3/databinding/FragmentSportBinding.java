/*
 * Wraps the views of the fragment_sport layout so callers reach them through typed fields instead
 * of repeated lookups. inflate builds the view tree and hands its root to bind, which resolves
 * each child by ID and either returns a filled binding or throws, naming the first absent view.
 * All fields are final and set once in the private constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;

public final class FragmentSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMoreSport;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, and only after every child has been found, so no field of a binding is
   * ever null.
   */
  private FragmentSportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMoreSport,
      @NonNull LinearLayout llTop, @NonNull TabLayout table, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivMoreSport = ivMoreSport;
    this.llTop = llTop;
    this.table = table;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching through it would return the
    // parent instead of the layout's own root; attaching is done by addView below, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_more_sport;
      ImageView ivMoreSport = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreSport == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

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

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here, after all four child lookups have succeeded.
      return new FragmentSportBinding((LinearLayout) rootView, ivMoreSport, llTop, table,
          viewPager);
    }
    // Reached only by a break, so id still holds the lookup that failed. The message reads, e.g.,
    // "Missing required view with ID: com.telnevio.smartv3:id/table".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
