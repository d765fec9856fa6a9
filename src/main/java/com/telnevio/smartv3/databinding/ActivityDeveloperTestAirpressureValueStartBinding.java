/*
 * Binds the activity_developer_test_airpressure_value_start layout, whose root is a
 * RelativeLayout, to twelve typed child views: three buttons, two check boxes, four EditTexts, a
 * ListView and two TextViews. bind walks those ids in field order. Each must be found under the
 * root, or the block is left with id on the missing one. The root itself is cast twice, once for
 * the private rootLayout behind getRoot and once for the public rootView. inflate and its
 * one-argument form only create the tree and pass it to bind.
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

public final class ActivityDeveloperTestAirpressureValueStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final AppCompatButton btClearAirpressureValueHistory;

  @NonNull
  public final AppCompatButton btStartAirpressureValue;

  @NonNull
  public final AppCompatButton btStopAirpressureValue;

  @NonNull
  public final CheckBox cbShutdown;

  @NonNull
  public final CheckBox cbSkipServer;

  @NonNull
  public final EditText etAirpressureValue;

  @NonNull
  public final EditText etAltitudeValue;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  /**
   * Not a child lookup: it is the bound root cast to RelativeLayout, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadyAirpressureValue;

  @NonNull
  public final TextView tvSearchNumber;

  private ActivityDeveloperTestAirpressureValueStartBinding(@NonNull RelativeLayout rootLayout,
      @NonNull AppCompatButton btClearAirpressureValueHistory,
      @NonNull AppCompatButton btStartAirpressureValue,
      @NonNull AppCompatButton btStopAirpressureValue, @NonNull CheckBox cbShutdown,
      @NonNull CheckBox cbSkipServer, @NonNull EditText etAirpressureValue,
      @NonNull EditText etAltitudeValue, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvAlreadyAirpressureValue, @NonNull TextView tvSearchNumber) {
    this.rootLayout = rootLayout;
    this.btClearAirpressureValueHistory = btClearAirpressureValueHistory;
    this.btStartAirpressureValue = btStartAirpressureValue;
    this.btStopAirpressureValue = btStopAirpressureValue;
    this.cbShutdown = cbShutdown;
    this.cbSkipServer = cbSkipServer;
    this.etAirpressureValue = etAirpressureValue;
    this.etAltitudeValue = etAltitudeValue;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadyAirpressureValue = tvAlreadyAirpressureValue;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDeveloperTestAirpressureValueStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached root with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestAirpressureValueStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here. When attachToParent is true, a null
    // parent makes addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_developer_test_airpressure_value_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestAirpressureValueStartBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    // Each id assignment comes before its lookup, so after a break id names the first view missing
    // in this order. With twelve lookups, only the first absence is ever reported.
    missingId: {
      id = R.id.bt_clear_airpressure_value_history;
      AppCompatButton btClearAirpressureValueHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearAirpressureValueHistory == null) {
        break missingId;
      }

      id = R.id.bt_start_airpressure_value;
      AppCompatButton btStartAirpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (btStartAirpressureValue == null) {
        break missingId;
      }

      id = R.id.bt_stop_airpressure_value;
      AppCompatButton btStopAirpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (btStopAirpressureValue == null) {
        break missingId;
      }

      id = R.id.cb_shutdown;
      CheckBox cbShutdown = ViewBindings.findChildViewById(rootView, id);
      if (cbShutdown == null) {
        break missingId;
      }

      id = R.id.cb_skip_server;
      CheckBox cbSkipServer = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipServer == null) {
        break missingId;
      }

      id = R.id.et_airpressure_value;
      EditText etAirpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (etAirpressureValue == null) {
        break missingId;
      }

      id = R.id.et_altitude_value;
      EditText etAltitudeValue = ViewBindings.findChildViewById(rootView, id);
      if (etAltitudeValue == null) {
        break missingId;
      }

      id = R.id.et_old_ble_name;
      // Declared as EditText here, so the cast at assignment throws ClassCastException if
      // et_old_ble_name is some other kind of TextView in this layout.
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

      // This cast runs before the two TextView lookups, so a root that is not a RelativeLayout
      // throws ClassCastException even if one of them is missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_already_airpressure_value;
      TextView tvAlreadyAirpressureValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyAirpressureValue == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      // Both root arguments are the same object: the first becomes rootLayout, and rootView_
      // becomes the public rootView.
      return new ActivityDeveloperTestAirpressureValueStartBinding((RelativeLayout) rootView,
          btClearAirpressureValueHistory, btStartAirpressureValue, btStopAirpressureValue,
          cbShutdown, cbSkipServer, etAirpressureValue, etAltitudeValue, etOldBleName, etSignal,
          listView, rootView_, tvAlreadyAirpressureValue, tvSearchNumber);
    }
    // getResourceName gives the full package:type/name form, for example
    // com.telnevio.smartv3:id/et_signal when et_signal is the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name. NullPointerException is unchecked,
    // so callers of inflate or bind get it without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
