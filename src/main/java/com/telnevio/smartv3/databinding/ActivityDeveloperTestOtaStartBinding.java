/*
 * Holds typed references to the fifteen child views of the activity_developer_test_ota_start
 * layout plus its RelativeLayout root. The views are buttons, check boxes, text fields, a list and
 * text labels. Either inflate overload passes the inflated view to bind, which resolves each child
 * by ID in declaration order. bind builds the binding only once every child exists, and otherwise
 * throws a NullPointerException naming the first absent ID. The layout root is stored twice, as
 * the private field that getRoot returns and as the public rootView field, and both point to the
 * same object.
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

public final class ActivityDeveloperTestOtaStartBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same instance as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatButton btClearOtaHistory;

  @NonNull
  public final AppCompatButton btStartOta;

  @NonNull
  public final AppCompatButton btStopOta;

  @NonNull
  public final CheckBox cbOtaFile;

  @NonNull
  public final CheckBox cbShutdown;

  @NonNull
  public final CheckBox cbSmaDowngrade;

  @NonNull
  public final CheckBox cbSmaUpdate;

  @NonNull
  public final EditText etBufferSize;

  @NonNull
  public final EditText etOldBleName;

  @NonNull
  public final EditText etSignal;

  @NonNull
  public final ListView listView;

  /**
   * The layout root itself, not a child. bind assigns it by casting the root instead of searching
   * for it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvAlreadyOta;

  @NonNull
  public final TextView tvSearchNumber;

  @NonNull
  public final TextView tvVersionInfo;

  /**
   * Private, so bind is the only caller and it supplies only non-null views. The first and
   * thirteenth parameters both receive the root.
   */
  private ActivityDeveloperTestOtaStartBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatButton btClearOtaHistory, @NonNull AppCompatButton btStartOta,
      @NonNull AppCompatButton btStopOta, @NonNull CheckBox cbOtaFile, @NonNull CheckBox cbShutdown,
      @NonNull CheckBox cbSmaDowngrade, @NonNull CheckBox cbSmaUpdate,
      @NonNull EditText etBufferSize, @NonNull EditText etOldBleName, @NonNull EditText etSignal,
      @NonNull ListView listView, @NonNull RelativeLayout rootView, @NonNull TextView tvAlreadyOta,
      @NonNull TextView tvSearchNumber, @NonNull TextView tvVersionInfo) {
    this.rootView_ = rootView_;
    this.btClearOtaHistory = btClearOtaHistory;
    this.btStartOta = btStartOta;
    this.btStopOta = btStopOta;
    this.cbOtaFile = cbOtaFile;
    this.cbShutdown = cbShutdown;
    this.cbSmaDowngrade = cbSmaDowngrade;
    this.cbSmaUpdate = cbSmaUpdate;
    this.etBufferSize = etBufferSize;
    this.etOldBleName = etOldBleName;
    this.etSignal = etSignal;
    this.listView = listView;
    this.rootView = rootView;
    this.tvAlreadyOta = tvAlreadyOta;
    this.tvSearchNumber = tvSearchNumber;
    this.tvVersionInfo = tvVersionInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperTestOtaStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestOtaStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment happens afterward so that bind
    // receives the layout's own root rather than the parent, and attachToParent as true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_developer_test_ota_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestOtaStartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in field order. If, say, cb_shutdown and et_signal are both absent, the
    // block exits at cb_shutdown, and later lookups are skipped.
    missingId: {
      id = R.id.bt_clear_ota_history;
      AppCompatButton btClearOtaHistory = ViewBindings.findChildViewById(rootView, id);
      if (btClearOtaHistory == null) {
        break missingId;
      }

      id = R.id.bt_start_ota;
      AppCompatButton btStartOta = ViewBindings.findChildViewById(rootView, id);
      if (btStartOta == null) {
        break missingId;
      }

      id = R.id.bt_stop_ota;
      AppCompatButton btStopOta = ViewBindings.findChildViewById(rootView, id);
      if (btStopOta == null) {
        break missingId;
      }

      // Each CheckBox is fetched by the same generic lookup. A view of another class under this ID
      // would fail with ClassCastException at this assignment.
      id = R.id.cb_ota_file;
      CheckBox cbOtaFile = ViewBindings.findChildViewById(rootView, id);
      if (cbOtaFile == null) {
        break missingId;
      }

      id = R.id.cb_shutdown;
      CheckBox cbShutdown = ViewBindings.findChildViewById(rootView, id);
      if (cbShutdown == null) {
        break missingId;
      }

      id = R.id.cb_sma_downgrade;
      CheckBox cbSmaDowngrade = ViewBindings.findChildViewById(rootView, id);
      if (cbSmaDowngrade == null) {
        break missingId;
      }

      id = R.id.cb_sma_update;
      CheckBox cbSmaUpdate = ViewBindings.findChildViewById(rootView, id);
      if (cbSmaUpdate == null) {
        break missingId;
      }

      id = R.id.et_buffer_size;
      EditText etBufferSize = ViewBindings.findChildViewById(rootView, id);
      if (etBufferSize == null) {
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

      // The root is cast instead of searched, because findChildViewById looks only below rootView.
      // A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.tv_already_ota;
      TextView tvAlreadyOta = ViewBindings.findChildViewById(rootView, id);
      if (tvAlreadyOta == null) {
        break missingId;
      }

      id = R.id.tv_search_number;
      TextView tvSearchNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchNumber == null) {
        break missingId;
      }

      id = R.id.tv_version_info;
      TextView tvVersionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionInfo == null) {
        break missingId;
      }

      // The same root object fills both the rootView_ and rootView slots, through an extra cast
      // and through rootView2.
      return new ActivityDeveloperTestOtaStartBinding((RelativeLayout) rootView, btClearOtaHistory,
          btStartOta, btStopOta, cbOtaFile, cbShutdown, cbSmaDowngrade, cbSmaUpdate, etBufferSize,
          etOldBleName, etSignal, listView, rootView2, tvAlreadyOta, tvSearchNumber, tvVersionInfo);
    }
    // Reached only after a break. id names the failing view, so a missing tv_version_info gives a
    // message ending in "com.telnevio.smartv3:id/tv_version_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
