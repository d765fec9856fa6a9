/*
 * Wraps the activity_developer_test_tuyakey_set_start layout so callers get its three buttons, two
 * text fields, list and two text views as typed fields instead of repeating id lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind can also take a tree inflated
 * elsewhere. It resolves every child once, in a fixed order, and returns a holder whose fields are
 * all non-null, or throws naming the first view it could not find. The RelativeLayout root is
 * reachable through getRoot and through the public rootView field, which hold the same object.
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

public final class ActivityDeveloperTestTuyakeySetStartBinding implements ViewBinding {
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
   * bind does not look this up by id; it fills it with the root view itself, so it is the same
   * object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvSearchNumber;

  @NonNull
  public final TextView tvValue;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityDeveloperTestTuyakeySetStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearHistory, @NonNull AppCompatButton btStartSet,
      @NonNull AppCompatButton btStopSet, @NonNull EditText etOldBleName, @NonNull EditText etSignal,
      @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvSearchNumber, @NonNull TextView tvValue) {
    this.rootView_ = rootView_;
    this.btClearHistory = btClearHistory;
    this.btStartSet = btStartSet;
    this.btStopSet = btStopSet;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvSearchNumber = tvSearchNumber;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestTuyakeySetStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestTuyakeySetStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false, and the view is attached by hand below. The parent only
    // supplies layout params here, and it must be non-null whenever attachToParent is true, or
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_developer_test_tuyakey_set_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestTuyakeySetStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break out of this block leaves id holding the first
    // missing view. For example, if bt_start_set is absent, id stays R.id.bt_start_set and the
    // views after it are never searched.
    missingId: {
      id = R.id.bt_clear_history;
      // findChildViewById searches the views under rootView and returns null when the id is
      // absent, which triggers the break.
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

      // The passed root itself fills this slot, so it needs no id check. The cast throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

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

      // The root goes into two constructor slots: the private value for getRoot and the public
      // rootView field.
      return new ActivityDeveloperTestTuyakeySetStartBinding((RelativeLayout) rootView, btClearHistory,
          btStartSet, btStopSet, etOldBleName, etSignal, listView, rootView_, tvSearchNumber,
          tvValue);
    }
    // Only a break reaches this line. getResourceName turns the numeric id into the
    // package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
