/*
 * Binds a RelativeLayout screen of temperature-value buttons and fields, a list and two status
 * texts: inflate builds the tree, and bind turns each required child into a final field and fails
 * on the first absent one. bind checks nine IDs in a fixed order, keeps the last ID it tried in
 * id, and reports that ID by resource name. The root is cast once and stored as both the private
 * rootView_ behind getRoot and the public rootView.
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

public final class ActivityDeveloperTestBleNameStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btClearTemperatureValueHistory;

  @NonNull
  public final AppCompatButton btStartTemperatureValue;

  @NonNull
  public final AppCompatButton btStopTemperatureValue;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final EditText etTemperatureValue;

  @NonNull
  public final ListView listView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadyTemperatureValue;

  @NonNull
  public final TextView tvSearchNumber;

  /**
   * Takes views that bind has already resolved; because the constructor is private, callers cannot
   * build a binding that has absent children.
   */
  private ActivityDeveloperTestBleNameStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearTemperatureValueHistory,
      @NonNull AppCompatButton btStartTemperatureValue,
      @NonNull AppCompatButton btStopTemperatureValue, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull EditText etTemperatureValue, @NonNull ListView listView,
      @NonNull RelativeLayout rootView, @NonNull TextView tvAlreadyTemperatureValue,
      @NonNull TextView tvSearchNumber) {
    this.rootView_ = rootView_;
    this.btClearTemperatureValueHistory = btClearTemperatureValueHistory;
    this.btStartTemperatureValue = btStartTemperatureValue;
    this.btStopTemperatureValue = btStopTemperatureValue;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.etTemperatureValue = etTemperatureValue;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadyTemperatureValue = tvAlreadyTemperatureValue;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestBleNameStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestBleNameStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_developer_test_ble_name_start, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestBleNameStartBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path. For example, if et_signal is absent,
    // bind stops after its fifth lookup with id set to R.id.et_signal, and the four views already
    // found are dropped.
    missingId: {
      id = R.id.bt_clear_temperature_value_history;
      // findChildViewById returns null when no child has the ID; its generic result is cast on
      // assignment, so a view of the wrong class fails with ClassCastException.
      AppCompatButton btClearTemperatureValueHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearTemperatureValueHistory == null) {
        break missingId;
      }

      id = R.id.bt_start_temperature_value;
      AppCompatButton btStartTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (btStartTemperatureValue == null) {
        break missingId;
      }

      id = R.id.bt_stop_temperature_value;
      AppCompatButton btStopTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (btStopTemperatureValue == null) {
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

      id = R.id.et_temperature_value;
      EditText etTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (etTemperatureValue == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root cast sits between lookups; a root that is not a RelativeLayout throws
      // ClassCastException here, after seven lookups have succeeded.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_already_temperature_value;
      TextView tvAlreadyTemperatureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyTemperatureValue == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      return new ActivityDeveloperTestBleNameStartBinding((RelativeLayout) rootView,
          btClearTemperatureValueHistory, btStartTemperatureValue, btStopTemperatureValue,
          etOldBleName, etSignal, etTemperatureValue, listView, rootView_, tvAlreadyTemperatureValue,
          tvSearchNumber);
    }
    // getResourceName gives the full package:type/entry name of the failed ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
