/*
 * Wraps the activity_developer_test_temperature_value_start layout. inflate loads it, and bind
 * resolves ten views by id and stores them, together with the root, in final fields. Besides the
 * three buttons and the list found in the readlog and shutdown bindings, this layout requires a
 * third EditText, et_temperature_value. Lookup order matters only for which missing view gets
 * reported: bind stops at the first null and throws a NullPointerException with that view's
 * resource name.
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

public final class ActivityDeveloperTestTemperatureValueStartBinding implements ViewBinding {
  /**
   * getRoot hands this back. bind stores the same cast root in the public rootView field as well.
   */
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
   * Callers cannot build this directly. bind invokes it only when every one of the ten views has
   * been found.
   */
  private ActivityDeveloperTestTemperatureValueStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearTemperatureValueHistory,
      @NonNull AppCompatButton btStartTemperatureValue,
      @NonNull AppCompatButton btStopTemperatureValue, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull EditText etTemperatureValue,
      @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAlreadyTemperatureValue, @NonNull TextView tvSearchNumber) {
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

  /**
   * Delegates with a null parent and no attaching, so the root has no container layout parameters.
   */
  @NonNull
  public static ActivityDeveloperTestTemperatureValueStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestTemperatureValueStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false on every call. The returned view is thus
    // the layout root, which bind expects to cast.
    View root = inflater.inflate(R.layout.activity_developer_test_temperature_value_start,
        parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent; passing true with null throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestTemperatureValueStartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id so the error can name it.
    int id;
    // Each step assigns id before its lookup, so whichever lookup breaks leaves its own id in
    // place. For example, if et_temperature_value is absent, id is R.id.et_temperature_value, and
    // list_view and the later text views are never searched.
    missingId: {
      id = R.id.bt_clear_temperature_value_history;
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

      // The root is cast only after the lookups up to list_view succeed. An earlier missing view
      // yields NullPointerException before any ClassCastException from a non-RelativeLayout root.
      RelativeLayout root = (RelativeLayout) rootView;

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

      // The same root object fills both the rootView_ and rootView parameters.
      return new ActivityDeveloperTestTemperatureValueStartBinding((RelativeLayout) rootView,
          btClearTemperatureValueHistory, btStartTemperatureValue, btStopTemperatureValue,
          etOldBleName, etSignal, etTemperatureValue, listView, root, tvAlreadyTemperatureValue,
          tvSearchNumber);
    }
    // The resource name of the failing id goes into the message that follows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
