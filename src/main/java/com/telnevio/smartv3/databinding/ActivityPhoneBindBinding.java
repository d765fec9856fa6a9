/*
 * Wraps the phone-binding layout in a holder whose fields give direct access to ten child views
 * found by id, plus the LinearLayout root, which is exposed both through getRoot() and through rv.
 * The inflate methods build the view tree and hand it to bind. bind checks each required id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find. All
 * fields are final and set once in the private constructor, so a holder always refers to the tree
 * it was bound to.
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

public final class ActivityPhoneBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bottomBtn;

  @NonNull
  public final Button btGetVerificationCode;

  @NonNull
  public final LinearLayout llCheckCode;

  @NonNull
  public final LinearLayout llInputPhone;

  @NonNull
  public final TextInputEditText phone;

  /**
   * Holds the same object as rootView. bind fills it by casting the root rather than by an id
   * lookup, so it can never be reported missing.
   */
  @NonNull
  public final LinearLayout rv;

  @NonNull
  public final PFMedium tvCode;

  @NonNull
  public final PFMedium tvCodeError;

  @NonNull
  public final PFMedium tvDescription;

  @NonNull
  public final PFMedium tvTitle;

  @NonNull
  public final TextInputEditText verificationCode;

  /**
   * Private, so instances come only from bind, which has already rejected every null view before
   * calling this.
   */
  private ActivityPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull Button bottomBtn,
      @NonNull Button btGetVerificationCode, @NonNull LinearLayout llCheckCode,
      @NonNull LinearLayout llInputPhone, @NonNull TextInputEditText phone, @NonNull LinearLayout rv,
      @NonNull PFMedium tvCode, @NonNull PFMedium tvCodeError, @NonNull PFMedium tvDescription,
      @NonNull PFMedium tvTitle, @NonNull TextInputEditText verificationCode) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.btGetVerificationCode = btGetVerificationCode;
    this.llCheckCode = llCheckCode;
    this.llInputPhone = llInputPhone;
    this.phone = phone;
    this.rv = rv;
    this.tvCode = tvCode;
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
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached anywhere, and with a null parent the root gets no parent-derived
    // layout parameters; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent instead of the
    // inflated layout when asked to attach, and bind needs the layout's own root. The parent is
    // still used here to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, so a layout missing several views reports only the first; if
   * bottom_btn and phone are both absent, the message names bottom_btn.
   */
  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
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

      id = R.id.llCheckCode;
      LinearLayout llCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (llCheckCode == null) {
        break missingId;
      }

      id = R.id.llInputPhone;
      LinearLayout llInputPhone = ViewBindings.findChildViewById(rootView, id);
      if (llInputPhone == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Otherwise this cast throws ClassCastException after the
      // first five lookups have passed and before the rest are tried.
      LinearLayout rv = (LinearLayout) rootView;

      id = R.id.tv_code;
      PFMedium tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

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

      // Reached only when all ten lookups returned non-null, which is what lets the constructor
      // declare every parameter non-null.
      return new ActivityPhoneBindBinding((LinearLayout) rootView, bottomBtn, btGetVerificationCode,
          llCheckCode, llInputPhone, phone, rv, tvCode, tvCodeError, tvDescription, tvTitle,
          verificationCode);
    }
    // Turns the numeric id left by the failed step into its full resource name, so the message
    // ends in something like id/tvTitle rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
