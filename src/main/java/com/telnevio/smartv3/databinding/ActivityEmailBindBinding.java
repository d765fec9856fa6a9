/*
 * Gives the email-bind screen typed, non-null references to its views. Callers use inflate or bind
 * instead of looking views up by ID. Both inflate overloads build the tree from
 * R.layout.activity_email_bind and pass it to bind. bind looks up ten required descendants in the
 * order written and reuses the root itself as rv. It then either returns a fully populated binding
 * or throws a NullPointerException naming the first ID it could not find. All fields are final and
 * set once, so an existing binding never has an absent view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityEmailBindBinding implements ViewBinding {
  /**
   * The inflated root that getRoot returns. bind fills it and rv from the same cast, so the two
   * always refer to one object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final Button btGetVerificationCode;

  @NonNull
  public final Button btnCodeErrorGoLogin;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout llCheckCode;

  @NonNull
  public final LinearLayout llInputEmail;

  /**
   * Not a looked-up child: bind assigns the root view itself here, so it is identical to rootView.
   */
  @NonNull
  public final LinearLayout rv;

  @NonNull
  public final PFMedium tvCodeError;

  @NonNull
  public final PFMedium tvDescription;

  @NonNull
  public final PFMedium tvTitle;

  @NonNull
  public final TextInputEditText verificationCode;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded. It stores the
   * references without checking them again.
   */
  private ActivityEmailBindBinding(@NonNull LinearLayout rootView, @NonNull Button bottomBtn,
      @NonNull Button btGetVerificationCode, @NonNull Button btnCodeErrorGoLogin,
      @NonNull TextInputEditText email, @NonNull LinearLayout llCheckCode,
      @NonNull LinearLayout llInputEmail, @NonNull LinearLayout rv, @NonNull PFMedium tvCodeError,
      @NonNull PFMedium tvDescription, @NonNull PFMedium tvTitle,
      @NonNull TextInputEditText verificationCode) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btGetVerificationCode = btGetVerificationCode;
    this.btnCodeErrorGoLogin = btnCodeErrorGoLogin;
    this.email = email;
    this.llCheckCode = llCheckCode;
    this.llInputEmail = llInputEmail;
    this.rv = rv;
    this.tvCodeError = tvCodeError;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build the root's layout parameters
    // from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and the explicit addView below does the attaching. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_email_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailBindBinding bind(@NonNull View rootView) {
    // Tracks the ID of the lookup in progress, so after a break it still holds the ID of the view
    // that was absent.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw below. With two
    // views missing, for example email and tvTitle, only email is reported because it is tried
    // first.
    missingId: {
      id = R.id.bottom_btn;
      Button bottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.btGetVerificationCode;
      Button btGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_codeErrorGoLogin;
      Button btnCodeErrorGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnCodeErrorGoLogin == null) {
        break missingId;
      }

      id = R.id.email;
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.llCheckCode;
      LinearLayout llCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (llCheckCode == null) {
        break missingId;
      }

      id = R.id.llInputEmail;
      LinearLayout llInputEmail = ViewBindings.findChildViewById(rootView, id);
      if (llInputEmail == null) {
        break missingId;
      }

      // The root is cast, not searched. A root that is not a LinearLayout throws
      // ClassCastException here, after the first six lookups have passed.
      LinearLayout rv = (LinearLayout) rootView;

      id = R.id.tvCodeError;
      PFMedium tvCodeError = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeError == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      PFMedium tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      TextInputEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      return new ActivityEmailBindBinding((LinearLayout) rootView, bottomBtn, btGetVerificationCode,
          btnCodeErrorGoLogin, email, llCheckCode, llInputEmail, rv, tvCodeError, tvDescription,
          tvTitle, verificationCode);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form, so the
    // message names the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
