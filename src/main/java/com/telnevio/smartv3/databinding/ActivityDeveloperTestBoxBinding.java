/*
 * Binds a LinearLayout screen with two edit texts, a spinner and two status texts. bind looks up
 * each child by ID in a fixed order and either builds the binding or throws NullPointerException
 * naming the first missing ID. The root is kept in a single private field and returned by getRoot.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperTestBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etSsid;

  @NonNull
  public final AppCompatSpinner spTestMode;

  @NonNull
  public final TextView tvConnectInfo;

  @NonNull
  public final TextView tvInfo;

  /**
   * Private; only bind creates instances, after all five children are found.
   */
  private ActivityDeveloperTestBoxBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etPassword, @NonNull EditText etSsid, @NonNull AppCompatSpinner spTestMode,
      @NonNull TextView tvConnectInfo, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etSsid = etSsid;
    this.spTestMode = spTestMode;
    this.tvConnectInfo = tvConnectInfo;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperTestBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperTestBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate's return value on the layout root so that bind receives it,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_developer_test_box, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperTestBoxBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it on the failed view; for instance, a
    // missing sp_test_mode stops binding at the third lookup.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_ssid;
      EditText etSsid = ViewBindings.findChildViewById(rootView, id);
      if (etSsid == null) {
        break missingId;
      }

      id = R.id.sp_test_mode;
      AppCompatSpinner spTestMode = ViewBindings.findChildViewById(rootView, id);
      if (spTestMode == null) {
        break missingId;
      }

      id = R.id.tv_connect_info;
      TextView tvConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectInfo == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here, after all lookups have succeeded.
      return new ActivityDeveloperTestBoxBinding((LinearLayout) rootView, etPassword, etSsid,
          spTestMode, tvConnectInfo, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
