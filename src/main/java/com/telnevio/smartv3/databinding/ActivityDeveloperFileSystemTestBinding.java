/*
 * Binds activity_developer_file_system_test, a RelativeLayout root holding three buttons, a
 * checkbox, two EditText fields, a ListView and three TextViews. inflate inflates the layout
 * detached, attaches it to parent when asked, then passes the root to bind. bind finds each child
 * by id in order, stops at the first absent one and throws with its resource name; otherwise it
 * builds the binding with every view found. The root appears twice in the binding, as getRoot's
 * value and as the public rootView field, and both refer to the same object.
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

public final class ActivityDeveloperFileSystemTestBinding implements ViewBinding {
  /**
   * Holds the same RelativeLayout as the public rootView field; bind passes one object into both
   * slots.
   */
  @NonNull
  private final RelativeLayout rootView_;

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
  public final TextView tvAlreadySet;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvSearchNumber;

  /**
   * rootView_ and rootView are separate parameters, but bind supplies the same RelativeLayout to
   * each.
   */
  private ActivityDeveloperFileSystemTestBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearHistory, @NonNull AppCompatButton btStartSet,
      @NonNull AppCompatButton btStopSet, @NonNull CheckBox cbShutdown,
      @NonNull EditText etOldBleName, @NonNull EditText etSignal, @NonNull ListView listView,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAlreadySet, @NonNull TextView tvInfo,
      @NonNull TextView tvSearchNumber) {
    this.rootView_ = rootView_;
    this.btClearHistory = btClearHistory;
    this.btStartSet = btStartSet;
    this.btStopSet = btStopSet;
    this.cbShutdown = cbShutdown;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadySet = tvAlreadySet;
    this.tvInfo = tvInfo;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperFileSystemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperFileSystemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root rather than parent, so bind gets
    // the view whose children it searches.
    View root = inflater.inflate(R.layout.activity_developer_file_system_test, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperFileSystemTestBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in `id`.
    int id;
    missingId: {
      id = R.id.bt_clear_history;
      // The declared type comes from the generic return; a view under this id that is not an
      // AppCompatButton throws ClassCastException here.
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

      // The cast happens between lookups, so a non-RelativeLayout root throws ClassCastException
      // only after the first seven views were found, before any missing later view is reported.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.tv_already_set;
      TextView tvAlreadySet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySet == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      return new ActivityDeveloperFileSystemTestBinding(rootLayout, btClearHistory, btStartSet,
          btStopSet, cbShutdown, etOldBleName, etSignal, listView, rootLayout, tvAlreadySet, tvInfo,
          tvSearchNumber);
    }
    // The message carries the full resource name, e.g. "com.telnevio.smartv3:id/et_signal".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
