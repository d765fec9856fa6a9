/*
 * Binds the activity_watch_password layout to an AbhSettingsHeader and an AbhSettingsItem, and
 * exposes its LinearLayout root through both getRoot() and a public field. inflate hands the new
 * view to bind. bind checks item_header, then item_reset_password, and throws naming the first one
 * missing. After both are found, the root is cast once and stored in both fields.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.AbhSettingsHeader;
import com.telnevio.smartv3.view.AbhSettingsItem;

public final class ActivityWatchPasswordBinding implements ViewBinding {
  /**
   * Backs getRoot() and holds the same object as the public rootView field; the two names differ
   * only by the trailing underscore.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemResetPassword;

  /**
   * Not looked up by id: bind fills it with the cast root view, so it is never null once
   * construction succeeds.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityWatchPasswordBinding(@NonNull LinearLayout rootView_,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemResetPassword,
      @NonNull LinearLayout rootView) {
    this.rootView_ = rootView_;
    this.itemHeader = itemHeader;
    this.itemResetPassword = itemResetPassword;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityWatchPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false sizes the root for that parent but leaves it detached; the
    // attach, when requested, follows on the next lines.
    View root = inflater.inflate(R.layout.activity_watch_password, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      // This lookup runs only after item_header succeeded, so a layout missing both views reports
      // item_header.
      id = R.id.item_reset_password;
      AbhSettingsItem itemResetPassword = ViewBindings.findChildViewById(rootView, id);
      if (itemResetPassword == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here. Both constructor
      // arguments for the root come from this same view.
      LinearLayout rootContainer = (LinearLayout) rootView;
      return new ActivityWatchPasswordBinding((LinearLayout) rootView, itemHeader, itemResetPassword,
          rootContainer);
    }
    // id is the last one assigned before the break, so the message names the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
