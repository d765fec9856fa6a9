/*
 * Binds reset_password_activity, exposing its buttons, text inputs, two LinearLayout sections and
 * a PFMedium tip as final non-null fields. The layout is inflated by either inflate overload and
 * handed to bind, which resolves ten children by ID one after another and, if all exist, passes
 * them with the root to the private constructor. The first missing one ends the process with an
 * exception naming it. rv is not a separate child but the root itself, so it and getRoot refer to
 * the same LinearLayout.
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

public final class ResetPasswordActivityBinding implements ViewBinding {
  /**
   * Same object as rv; both are set from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btGetVerificationCode;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final TextInputEditText email;

  @NonNull
  public final LinearLayout llGetVerificationCode;

  @NonNull
  public final LinearLayout llSetNewPassword;

  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText newPasswordAgain;

  @NonNull
  public final PFMedium resetPasswordTip;

  /**
   * Holds the root view rather than a looked-up child, so it can never be missing and needs no ID
   * check.
   */
  @NonNull
  public final LinearLayout rv;

  @NonNull
  public final TextInputEditText verificationCode;

  /**
   * Private so that instances come only from bind, which ensures every argument is non-null before
   * the constructor runs.
   */
  private ResetPasswordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btGetVerificationCode, @NonNull Button btnConfirm,
      @NonNull Button btnNextStep, @NonNull TextInputEditText email,
      @NonNull LinearLayout llGetVerificationCode, @NonNull LinearLayout llSetNewPassword,
      @NonNull TextInputEditText newPassword, @NonNull TextInputEditText newPasswordAgain,
      @NonNull PFMedium resetPasswordTip, @NonNull LinearLayout rv,
      @NonNull TextInputEditText verificationCode) {
    this.rootView = rootView;
    this.btGetVerificationCode = btGetVerificationCode;
    this.btnConfirm = btnConfirm;
    this.btnNextStep = btnNextStep;
    this.email = email;
    this.llGetVerificationCode = llGetVerificationCode;
    this.llSetNewPassword = llSetNewPassword;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.resetPasswordTip = resetPasswordTip;
    this.rv = rv;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResetPasswordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null because addView is
    // called on it directly.
    View root = inflater.inflate(R.layout.reset_password_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResetPasswordActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btGetVerificationCode;
      Button btGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_nextStep;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.email;
      // The lookup searches the children of rootView and their descendants, not rootView itself,
      // so the root's own ID never satisfies it.
      TextInputEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.llGetVerificationCode;
      LinearLayout llGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llGetVerificationCode == null) {
        break missingId;
      }

      id = R.id.llSetNewPassword;
      LinearLayout llSetNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (llSetNewPassword == null) {
        break missingId;
      }

      id = R.id.newPassword;
      TextInputEditText newPassword = ViewBindings.findChildViewById(rootView, id);
      if (newPassword == null) {
        break missingId;
      }

      id = R.id.newPasswordAgain;
      TextInputEditText newPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordAgain == null) {
        break missingId;
      }

      id = R.id.resetPasswordTip;
      PFMedium resetPasswordTip = ViewBindings.findChildViewById(rootView, id);
      if (resetPasswordTip == null) {
        break missingId;
      }

      // The root doubles as rv, so this step casts instead of searching and cannot break out of
      // the block; for example, if verificationCode is missing, id is already
      // R.id.verificationCode when the break happens.
      LinearLayout rv = (LinearLayout) rootView;

      id = R.id.verificationCode;
      TextInputEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The root is cast twice, once for rv and once for rootView; both casts yield the same
      // LinearLayout instance.
      return new ResetPasswordActivityBinding((LinearLayout) rootView, btGetVerificationCode,
          btnConfirm, btnNextStep, email, llGetVerificationCode, llSetNewPassword, newPassword,
          newPasswordAgain, resetPasswordTip, rv, verificationCode);
    }
    // Reached only through a break, so id names the first child, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
