/*
 * Binds the activity_developer_test_imei_set_start layout, rooted in a RelativeLayout. inflate
 * builds the tree and passes the root to bind, which looks up ten children by id: three buttons,
 * three EditTexts, a list, a spinner and two TextViews. The private constructor runs only after
 * every lookup has returned a view, so all public fields are non-null. If a lookup fails, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestImeiSetStartBinding implements ViewBinding {
  /**
   * The same object as the public rootView field, since bind supplies the cast root for both;
   * getRoot returns this one.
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
  public final EditText etId;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Spinner spinnerWriteType;

  @NonNull
  public final TextView tvSearchNumber;

  @NonNull
  public final TextView tvValue;

  /**
   * Private; the first and ninth parameters are the same RelativeLayout, and the other ten come
   * from bind's lookups.
   */
  private ActivityDeveloperTestImeiSetStartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btClearHistory, @NonNull AppCompatButton btStartSet,
      @NonNull AppCompatButton btStopSet, @NonNull EditText etId, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView2,
      @NonNull Spinner spinnerWriteType, @NonNull TextView tvSearchNumber,
      @NonNull TextView tvValue) {
    this.rootLayout = rootView;
    this.btClearHistory = btClearHistory;
    this.btStartSet = btStartSet;
    this.btStopSet = btStopSet;
    this.etId = etId;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView2;
    this.spinnerWriteType = spinnerWriteType;
    this.tvSearchNumber = tvSearchNumber;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Neither gives a parent nor attaches; the returned root must be placed by the caller.
   */
  @NonNull
  public static ActivityDeveloperTestImeiSetStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestImeiSetStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false defers attaching to the check below, while a non-null parent
    // still supplies matching layout params.
    View root = inflater.inflate(R.layout.activity_developer_test_imei_set_start, parent, false);
    // With attachToParent true and a null parent, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ten ids in a fixed order; if both et_id and spinner_write_type are absent, et_id is
   * reported, because it is checked first and the later lookups never run.
   */
  @NonNull
  public static ActivityDeveloperTestImeiSetStartBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the throw, leaving id set to the lookup that failed.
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

      id = R.id.et_id;
      EditText etId = ViewBindings.findChildViewById(rootView, id);
      if (etId == null) {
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

      // The root is cast, not looked up, after list_view; a root that is not a RelativeLayout
      // throws ClassCastException before the spinner lookup.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // The spinner is required like the other children; a layout without spinner_write_type
      // cannot be bound.
      id = R.id.spinner_write_type;
      Spinner spinnerWriteType = ViewBindings.findChildViewById(rootView, id);
      if (spinnerWriteType == null) {
        break missingId;
      }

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

      // Reached only after all ten lookups succeed.
      return new ActivityDeveloperTestImeiSetStartBinding((RelativeLayout) rootView,
          btClearHistory, btStartSet, btStopSet, etId, etOldBleName, etSignal, listView, rootView2,
          spinnerWriteType, tvSearchNumber, tvValue);
    }
    // Turns the failing id into its package:type/entry resource name so the exception identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
