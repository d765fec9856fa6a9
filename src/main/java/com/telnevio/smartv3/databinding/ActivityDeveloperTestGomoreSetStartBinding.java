/*
 * Binds the activity_developer_test_gomore_set_start layout, whose root is a RelativeLayout. The
 * inflate methods build the tree and delegate to bind, which finds three buttons, a checkbox, two
 * EditTexts, a list and two TextViews by id. Only when all nine are present does bind pass them to
 * the private constructor, so every public field is non-null. A missing child instead ends in a
 * NullPointerException carrying the id's resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestGomoreSetStartBinding implements ViewBinding {
  /**
   * Shares its object with the public rootView field, because both are filled from the one root
   * passed to bind.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton btClearHistory;

  @NonNull
  public final AppCompatButton btStartSet;

  @NonNull
  public final AppCompatButton btStopSet;

  @NonNull
  public final CheckBox cbShutdown;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSearchNumber;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind calls this, and it passes the same root for the first parameter and for rootView2.
   */
  private ActivityDeveloperTestGomoreSetStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btClearHistory, @NonNull AppCompatButton btStartSet,
      @NonNull AppCompatButton btStopSet, @NonNull CheckBox cbShutdown,
      @NonNull EditText etOldBleName, @NonNull EditText etSignal, @NonNull ListView listView,
      @NonNull RelativeLayout rootView2, @NonNull TextView tvSearchNumber,
      @NonNull TextView tvValue) {
    this.rootLayout = rootView;
    this.btClearHistory = btClearHistory;
    this.btStartSet = btStartSet;
    this.btStopSet = btStopSet;
    this.cbShutdown = cbShutdown;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView2;
    this.tvSearchNumber = tvSearchNumber;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDeveloperTestGomoreSetStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and, if asked, adds the root to parent afterwards; that step
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityDeveloperTestGomoreSetStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here while attach is false gives the root layout params matching parent
    // without adding it yet.
    View root = inflater.inflate(R.layout.activity_developer_test_gomore_set_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs the lookups in a fixed order, from bt_clear_history through tv_value; the first absent id
   * is the one reported, and later ids are never checked.
   */
  @NonNull
  public static ActivityDeveloperTestGomoreSetStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any break exits here with id set to the failed lookup, bypassing the constructor call.
    missingId: {
      id = R.id.bt_clear_history;
      AppCompatButton btClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearHistory == null) {
        break missingId;
      }

      id = R.id.bt_start_set;
      AppCompatButton btStartSet = ViewBindings.findChildViewById(rootView, id);
      if (btStartSet == null) {
        break missingId;
      }

      id = R.id.bt_stop_set;
      AppCompatButton btStopSet = ViewBindings.findChildViewById(rootView, id);
      if (btStopSet == null) {
        break missingId;
      }

      // The checkbox is required like the other children; a layout without cb_shutdown cannot be
      // bound.
      id = R.id.cb_shutdown;
      CheckBox cbShutdown = ViewBindings.findChildViewById(rootView, id);
      if (cbShutdown == null) {
        break missingId;
      }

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

      // The root cast comes between the list and TextView lookups; a non-RelativeLayout root
      // throws ClassCastException at this point.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded.
      return new ActivityDeveloperTestGomoreSetStartBinding((RelativeLayout) rootView,
          btClearHistory, btStartSet, btStopSet, cbShutdown, etOldBleName, etSignal, listView,
          rootView2, tvSearchNumber, tvValue);
    }
    // Resolves the stored id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
