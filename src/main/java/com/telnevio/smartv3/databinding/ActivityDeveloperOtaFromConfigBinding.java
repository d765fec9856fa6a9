/*
 * Gives typed access to the activity_developer_ota_from_config layout: its root LinearLayout and
 * one EditText found by id. inflate builds the view tree and passes it to bind, and bind can also
 * be called on a root inflated elsewhere. Either way, a missing EditText ends in a
 * NullPointerException that carries the resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperOtaFromConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  private ActivityDeveloperOtaFromConfigBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent) {
    this.rootView = rootView;
    this.etContent = etContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperOtaFromConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root with default layout params and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperOtaFromConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_developer_ota_from_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperOtaFromConfigBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_content;
      // The lookup result is cast to EditText at assignment. A view of another class under this id
      // throws ClassCastException instead of returning null.
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      return new ActivityDeveloperOtaFromConfigBinding((LinearLayout) rootView, etContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
