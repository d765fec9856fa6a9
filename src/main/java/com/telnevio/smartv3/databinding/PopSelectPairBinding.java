/*
 * Binds the pop_select_pair layout, a LinearLayout root with add-device, cancel and QR-scan
 * buttons, to public final fields. Both inflate overloads end in bind, which resolves the buttons
 * in that order and either returns a fully populated holder or throws a NullPointerException with
 * the resource name of the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopSelectPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddDevice;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnScanQrcode;

  private PopSelectPairBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddDevice,
      @NonNull Button btnCancel, @NonNull Button btnScanQrcode) {
    this.rootView = rootView;
    this.btnAddDevice = btnAddDevice;
    this.btnCancel = btnCancel;
    this.btnScanQrcode = btnScanQrcode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPairBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: with no parent there are no layout params from one, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutInflater returns the layout root rather than the parent;
    // attaching, if requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPairBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_device;
      Button btnAddDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnAddDevice == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_scan_qrcode;
      Button btnScanQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnScanQrcode == null) {
        break missingId;
      }

      return new PopSelectPairBinding((LinearLayout) rootView, btnAddDevice, btnCancel,
          btnScanQrcode);
    }
    // For example, if btn_add_device and btn_cancel are found but btn_scan_qrcode is not, id still
    // holds R.id.btn_scan_qrcode and that is the name reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
