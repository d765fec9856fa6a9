/*
 * Builds a typed holder for the cofit_fragment_sport layout, a LinearLayout root holding a
 * TabLayout under id table and a ViewPager under id view_pager. bind looks up table, then
 * view_pager, and throws an exception naming the first one absent. Both inflate overloads feed
 * bind.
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

public final class CofitFragmentSportBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final ViewPager viewPager;

  private CofitFragmentSportBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout table, @NonNull ViewPager viewPager) {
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
  public static CofitFragmentSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CofitFragmentSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root. The view is then added by hand,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.cofit_fragment_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CofitFragmentSportBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order decides the message: if both views are missing, id leaves the block as
    // R.id.table, since the block exits on the first failure.
    missingId: {
      id = R.id.table;
      // The result type is inferred from the variable, so a view under table that is not a
      // TabLayout causes ClassCastException rather than a null.
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once both views exist; the root cast fails if the root is not a LinearLayout.
      return new CofitFragmentSportBinding((LinearLayout) rootView, table, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
