/*
 * Binds a RelativeLayout screen of buttons, text fields, a checkbox and a list: inflate builds the
 * view tree and bind resolves each child by ID into a final field. Lookups run in a fixed order,
 * and the first missing child ends binding with a NullPointerException that names its resource.
 * The root is stored twice, privately for getRoot and publicly as rootView.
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

public final class ActivityDeveloperTestBleAddressSetStartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btStartSet;

  @NonNull
  public final AppCompatButton btStopSet;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final EditText etAddress;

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

  /**
   * Private, so instances come only from bind after every child has been found.
   */
  private ActivityDeveloperTestBleAddressSetStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btStartSet, @NonNull AppCompatButton btStopSet,
      @NonNull CheckBox cbAlipay, @NonNull EditText etAddress, @NonNull EditText etOldBleName,
      @NonNull EditText etSignal, @NonNull ListView listView, @NonNull RelativeLayout rootView,
      @NonNull TextView tvSearchNumber) {
    this.rootView_ = rootView_;
    this.btStartSet = btStartSet;
    this.btStopSet = btStopSet;
    this.cbAlipay = cbAlipay;
    this.etAddress = etAddress;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvSearchNumber = tvSearchNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestBleAddressSetStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestBleAddressSetStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root, which bind needs, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_developer_test_ble_address_set_start, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestBleAddressSetStartBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the ID before searching, so a break leaves id on the view that failed.
    missingId: {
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

      id = R.id.cb_alipay;
      // The lookup result is cast to CheckBox on assignment; a view of another class under this ID
      // throws ClassCastException rather than the missing-ID error.
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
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

      // This root cast is unchecked and runs before the last lookup, so a root that is not a
      // RelativeLayout fails here even if tv_search_number is also missing.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      return new ActivityDeveloperTestBleAddressSetStartBinding((RelativeLayout) rootView,
          btStartSet, btStopSet, cbAlipay, etAddress, etOldBleName, etSignal, listView, rootView_,
          tvSearchNumber);
    }
    // Reached only via break; the message carries the full resource name, for example ending in
    // id/et_signal when that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
