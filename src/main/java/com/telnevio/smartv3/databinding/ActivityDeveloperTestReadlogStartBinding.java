/*
 * Binds the views of the activity_developer_test_readlog_start layout into typed fields. inflate
 * builds the view tree from that layout and passes its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor. Every field is final and the
 * constructor is private, so a binding exists only when all nine views were found. A missing child
 * makes bind throw a NullPointerException that names the id, and a root that is not a
 * RelativeLayout makes it throw a ClassCastException.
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

public final class ActivityDeveloperTestReadlogStartBinding implements ViewBinding {
  /**
   * getRoot returns this. It holds the same object as the public rootView field, because bind
   * passes the cast root to both constructor parameters.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btClearReadLogHistory;

  @NonNull
  public final AppCompatButton btStartReadLog;

  @NonNull
  public final AppCompatButton btStopReadLog;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadyReadLog;

  @NonNull
  public final TextView tvSearchNumber;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private ActivityDeveloperTestReadlogStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearReadLogHistory, @NonNull AppCompatButton btStartReadLog,
      @NonNull AppCompatButton btStopReadLog, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAlreadyReadLog, @NonNull TextView tvSearchNumber) {
    this.rootView_ = rootView_;
    this.btClearReadLogHistory = btClearReadLogHistory;
    this.btStartReadLog = btStartReadLog;
    this.btStopReadLog = btStopReadLog;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadyReadLog = tvAlreadyReadLog;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityDeveloperTestReadlogStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestReadlogStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the parent only supplies layout parameters.
    // Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_developer_test_readlog_start, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestReadlogStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Lookups run in field order and id is overwritten before each one. For example, if
    // bt_start_readLog is absent, the break leaves id equal to R.id.bt_start_readLog, and that id
    // is reported even when later views are also missing.
    missingId: {
      id = R.id.bt_clear_readLog_history;
      AppCompatButton btClearReadLogHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearReadLogHistory == null) {
        break missingId;
      }

      id = R.id.bt_start_readLog;
      AppCompatButton btStartReadLog = ViewBindings.findChildViewById(rootView, id);
      if (btStartReadLog == null) {
        break missingId;
      }

      id = R.id.bt_stop_readLog;
      AppCompatButton btStopReadLog = ViewBindings.findChildViewById(rootView, id);
      if (btStopReadLog == null) {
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

      // The cast comes after the list_view lookup. A missing button, field or list is therefore
      // reported before a wrong root type can raise ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tv_already_readLog;
      TextView tvAlreadyReadLog = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyReadLog == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      return new ActivityDeveloperTestReadlogStartBinding((RelativeLayout) rootView,
          btClearReadLogHistory, btStartReadLog, btStopReadLog, etOldBleName, etSignal, listView,
          root, tvAlreadyReadLog, tvSearchNumber);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
