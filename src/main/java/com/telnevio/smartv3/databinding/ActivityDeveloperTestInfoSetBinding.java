/*
 * Holds typed references to the views of the activity_developer_test_info_set layout, so callers
 * do not have to look each one up. Both inflate overloads end in bind. bind resolves every
 * required child by ID in a fixed order and builds the instance only when all of them are found;
 * otherwise it throws, naming the first absent ID. Every field is final and set once by the
 * private constructor, so each binding stays tied to the one view tree it was built from.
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

public final class ActivityDeveloperTestInfoSetBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. It is the same object as the public rootView field, because
   * bind passes the one cast root view for both constructor arguments.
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
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  /**
   * Refers to the layout root itself, not a child; bind never looks it up by ID.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadySet;

  @NonNull
  public final TextView tvSearchNumber;

  @NonNull
  public final TextView tvTestInfo;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityDeveloperTestInfoSetBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearHistory, @NonNull AppCompatButton btStartSet,
      @NonNull AppCompatButton btStopSet, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAlreadySet, @NonNull TextView tvSearchNumber,
      @NonNull TextView tvTestInfo) {
    this.rootView_ = rootView_;
    this.btClearHistory = btClearHistory;
    this.btStartSet = btStartSet;
    this.btStopSet = btStopSet;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadySet = tvAlreadySet;
    this.tvSearchNumber = tvSearchNumber;
    this.tvTestInfo = tvTestInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestInfoSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestInfoSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching is
    // done on the next lines so that inflate hands bind the layout's own root rather than the
    // parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_developer_test_info_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestInfoSetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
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

      // The root is cast rather than searched, because findChildViewById looks only among the
      // descendants of rootView. A root that is not a RelativeLayout throws ClassCastException
      // here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.tv_already_set;
      TextView tvAlreadySet = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadySet == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      id = R.id.tv_test_info;
      TextView tvTestInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTestInfo == null) {
        break missingId;
      }

      return new ActivityDeveloperTestInfoSetBinding((RelativeLayout) rootView, btClearHistory,
          btStartSet, btStopSet, etOldBleName, etSignal, listView, rootView1, tvAlreadySet,
          tvSearchNumber, tvTestInfo);
    }
    // Reached only through a break. getResourceName returns the full name, so a missing
    // tv_test_info gives a message ending in "com.telnevio.smartv3:id/tv_test_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
