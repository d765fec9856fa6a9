/*
 * Binds the activity_status_info_v2 layout to the same fields as ActivityStatusInfoBinding: a
 * TabLayout table, a View topLine and a ViewPager viewPager under a LinearLayout root. The inflate
 * overloads build the view tree and pass it to bind. bind finds the three children in order and
 * builds the instance, or reports the first missing id.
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

public final class ActivityStatusInfoV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout table;

  @NonNull
  public final View topLine;

  @NonNull
  public final ViewPager viewPager;

  private ActivityStatusInfoV2Binding(@NonNull LinearLayout rootView, @NonNull TabLayout table,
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
  public static ActivityStatusInfoV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root gets no parent-based layout params and attaching
    // it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatusInfoV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_status_info_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatusInfoV2Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.table;
      // A child found with this id but of another type throws ClassCastException at this
      // assignment, not the missing-view error.
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityStatusInfoV2Binding((LinearLayout) rootView, table, topLine, viewPager);
    }
    // Example: with table and top_line present but view_pager absent, id holds R.id.view_pager,
    // and its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
