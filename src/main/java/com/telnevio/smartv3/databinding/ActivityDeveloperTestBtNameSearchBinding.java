/*
 * Binds a RelativeLayout search screen with one button, two edit texts, a list and two counter
 * texts. inflate builds the tree, and bind resolves each child into a final field, stopping at the
 * first absent ID with a NullPointerException that names it. The root is cast once and kept as
 * both the private rootView_ for getRoot and the public rootView.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityDeveloperTestBtNameSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btStartBtName;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadyBtName;

  @NonNull
  public final TextView tvSearchNumber;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityDeveloperTestBtNameSearchBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btStartBtName, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAlreadyBtName, @NonNull TextView tvSearchNumber) {
    this.rootView_ = rootView_;
    this.btStartBtName = btStartBtName;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadyBtName = tvAlreadyBtName;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestBtNameSearchBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestBtNameSearchBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value on the layout root for bind; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_developer_test_bt_name_search, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestBtNameSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order and stop at the first null, with id then holding that view's
    // resource ID; for example, if only the list is absent, id is R.id.list_view after three
    // successful lookups.
    missingId: {
      id = R.id.bt_start_bt_name;
      AppCompatButton btStartBtName = ViewBindings.findChildViewById(rootView, id);
      if (btStartBtName == null) {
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

      // The root cast runs after four lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, before the two text views are checked.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_already_bt_name;
      TextView tvAlreadyBtName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyBtName == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      return new ActivityDeveloperTestBtNameSearchBinding((RelativeLayout) rootView, btStartBtName,
          etOldBleName, etSignal, listView, rootView_, tvAlreadyBtName, tvSearchNumber);
    }
    // Reached only through a break; getResourceName expands the int ID to its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
