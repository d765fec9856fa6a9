/*
 * Binds the privacy screen layout under a LinearLayout root. The layout holds agree and deny
 * buttons, a checkbox and two PFMedium views. inflate creates the tree and passes it to bind. bind
 * looks up the five ids one by one and stops at the first absent one, turning its id into a
 * resource name for the exception. A successful result therefore always carries five non-null
 * views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btAgree;

  @NonNull
  public final Button btDeny;

  @NonNull
  public final AppCompatCheckBox privacyAppCheck;

  @NonNull
  public final PFMedium privacyAppTv;

  @NonNull
  public final PFMedium privacyContentTv;

  /**
   * Only bind calls this, after its lookups, so every argument arriving here is already non-null.
   */
  private ActivityPrivacyBinding(@NonNull LinearLayout rootView, @NonNull Button btAgree,
      @NonNull Button btDeny, @NonNull AppCompatCheckBox privacyAppCheck,
      @NonNull PFMedium privacyAppTv, @NonNull PFMedium privacyContentTv) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btDeny = btDeny;
    this.privacyAppCheck = privacyAppCheck;
    this.privacyAppTv = privacyAppTv;
    this.privacyContentTv = privacyContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching happens on the next line, so the
    // inflated root, not the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.activity_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: if both bt_agree and privacyAppCheck
      // are absent, the message names bt_agree.
      id = R.id.bt_agree;
      Button btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.bt_deny;
      Button btDeny = ViewBindings.findChildViewById(rootView, id);
      if (btDeny == null) {
        break missingId;
      }

      id = R.id.privacyAppCheck;
      AppCompatCheckBox privacyAppCheck = ViewBindings.findChildViewById(rootView, id);
      if (privacyAppCheck == null) {
        break missingId;
      }

      id = R.id.privacyAppTv;
      PFMedium privacyAppTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAppTv == null) {
        break missingId;
      }

      id = R.id.privacyContentTv;
      PFMedium privacyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyContentTv == null) {
        break missingId;
      }

      // This layout's root has no public field of its own; callers reach it only through
      // getRoot().
      return new ActivityPrivacyBinding((LinearLayout) rootView, btAgree, btDeny, privacyAppCheck,
          privacyAppTv, privacyContentTv);
    }
    // Only ids that failed a lookup reach this point, and the name is built solely for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
