/*
 * Binds the activity_start_sport layout, a LinearLayout whose TabLayout table and ViewPager
 * viewPager are required, to typed fields. bind casts the root up front, then checks table before
 * view_pager, and throws with the resource name of the first one absent. The inflate overloads
 * only build the tree and delegate to bind.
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

public final class ActivityStartSportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object that getRoot returns, so the two are interchangeable.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStartSportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout root,
      @NonNull TabLayout table, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.root = root;
    this.table = table;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartSportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartSportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_start_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartSportBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    LinearLayout root = (LinearLayout) rootView;

    // The root was already cast above, so a root that is not a LinearLayout throws
    // ClassCastException before any child is looked up.
    int id;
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

      return new ActivityStartSportBinding((LinearLayout) rootView, root, table, viewPager);
    }
    // Example: if table is found but view_pager is not, id still holds R.id.view_pager, and its
    // resource name ends the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
