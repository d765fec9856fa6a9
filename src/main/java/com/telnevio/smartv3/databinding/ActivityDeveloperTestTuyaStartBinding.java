/*
 * Binds the activity_developer_test_tuya_start layout: two EditText fields and a ListView under a
 * RelativeLayout root. inflate creates the tree and bind looks up the three children, stopping at
 * the first missing one with a NullPointerException naming its id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestTuyaStartBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind also stores the same root in the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Private; bind creates it only after all three lookups succeed.
   */
  private ActivityDeveloperTestTuyaStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull EditText etOldBleName, @NonNull EditText etSignal, @NonNull ListView listView,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestTuyaStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no container, so there are no parent layout parameters and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestTuyaStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching, so root is the layout's own
    // RelativeLayout.
    View root = inflater.inflate(R.layout.activity_developer_test_tuya_start, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent; with null this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestTuyaStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // id tracks the lookup in progress. For example, if et_signal is absent, id holds
    // R.id.et_signal at the break, and list_view is never searched.
    missingId: {
      id = R.id.et_old_ble_name;
      EditText etOldBleName = ViewBindings.findChildViewById(rootView, id);
      if (etOldBleName == null) {
        break missingId;
      }

      id = R.id.et_signal;
      EditText etSignal = ViewBindings.findChildViewById(rootView, id);
      if (etSignal == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Here the cast runs after every child lookup. A root of another type therefore raises
      // ClassCastException only when all three views exist.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ActivityDeveloperTestTuyaStartBinding((RelativeLayout) rootView, etOldBleName,
          etSignal, listView, root);
    }
    // Turns the missing id into its resource name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
