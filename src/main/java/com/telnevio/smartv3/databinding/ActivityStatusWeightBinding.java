/*
 * Binds the activity_status_weight layout to typed fields: a View line, a TabLayout table and a
 * NoScollViewPager viewPager under a LinearLayout root. Both inflate overloads build the tree
 * unattached and delegate to bind. bind checks line, table and view_pager in that order and
 * creates the instance only when all three exist.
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

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.NoScollViewPager;

public final class ActivityStatusWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TabLayout table;

  /**
   * Declared as NoScollViewPager, so the layout's view_pager element must be that class or a
   * subclass of it.
   */
  @NonNull
  public final NoScollViewPager viewPager;

  private ActivityStatusWeightBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull TabLayout table, @NonNull NoScollViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.table = table;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatusWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_status_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusWeightBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // A view_pager of another type, such as a plain ViewPager, throws ClassCastException at this
      // assignment instead of the missing-view error.
      NoScollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStatusWeightBinding((LinearLayout) rootView, line, table, viewPager);
    }
    // Example: if line is present but table is not, the block exits with id set to R.id.table.
    // view_pager is then never looked up, and the message names table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
