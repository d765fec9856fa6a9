/*
 * Binds the activity_developer_test_hr layout, whose root is a LinearLayout holding
 * et_read_hr_interval and list_view. inflate builds the tree and calls bind, which finds the two
 * children by id and only then constructs the binding; if either is absent, a NullPointerException
 * names it.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestHrBinding implements ViewBinding {
  /**
   * Unlike the RelativeLayout-rooted bindings, the root is kept only in this private field and
   * reached through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etReadHrInterval;

  @NonNull
  public final ListView listView;

  private ActivityDeveloperTestHrBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etReadHrInterval, @NonNull ListView listView) {
    this.rootView = rootView;
    this.etReadHrInterval = etReadHrInterval;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTestHrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestHrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false; if attachToParent is true, parent is then required for addView.
    View root = inflater.inflate(R.layout.activity_developer_test_hr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestHrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // et_read_hr_interval is checked first, so if both views are absent, its id is the one
    // reported.
    missingId: {
      id = R.id.et_read_hr_interval;
      EditText etReadHrInterval = ViewBindings.findChildViewById(rootView, id);
      if (etReadHrInterval == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The LinearLayout cast is applied only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new ActivityDeveloperTestHrBinding((LinearLayout) rootView, etReadHrInterval,
          listView);
    }
    // Maps the id of the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
