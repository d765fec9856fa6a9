/*
 * Binds the activity_status_info layout, a LinearLayout root with a TabLayout table, a plain View
 * topLine and a ViewPager viewPager, to typed fields. Both inflate overloads inflate the tree
 * unattached and delegate to bind. bind resolves the children in the order table, top_line,
 * view_pager and throws on the first that is absent.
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

public final class ActivityStatusInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this constructor, and only after every child lookup has succeeded, so none of
   * the fields is ever null.
   */
  private ActivityStatusInfoBinding(@NonNull LinearLayout rootView, @NonNull TabLayout table,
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
  public static ActivityStatusInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the parent's layout params apply while
    // attachment stays explicit below. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_status_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.top_line;
      // Typed as View, so any widget with the top_line id is accepted here.
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStatusInfoBinding((LinearLayout) rootView, table, topLine, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
