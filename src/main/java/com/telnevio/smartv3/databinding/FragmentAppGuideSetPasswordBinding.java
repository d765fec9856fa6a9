/*
 * Binds the fragment_app_guide_set_password layout, under a ScrollView root, to final fields: a
 * button, a LinearLayout, two TextInputEditText fields, a text view and a plain View. inflate
 * creates the tree and passes the root to bind. bind finds the six children in a fixed order and
 * constructs the binding only when all are present, so no field is ever null. getRoot returns the
 * root as a ScrollView, and the public rootView field refers to the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentAppGuideSetPasswordBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout llSetNewPassword;

  /**
   * newPassword and newPasswordAgain are separate views found under separate IDs; nothing here
   * links their contents.
   */
  @NonNull
  public final TextInputEditText newPassword;

  @NonNull
  public final TextInputEditText newPasswordAgain;

  @NonNull
  public final PFMedium resetPasswordTip;

  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as plain View, so any view class with this ID passes the lookup.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * bind passes the one cast root for both rootView_ and rootView.
   */
  private FragmentAppGuideSetPasswordBinding(@NonNull ScrollView rootView_,
      @NonNull Button btnConfirm, @NonNull LinearLayout llSetNewPassword,
      @NonNull TextInputEditText newPassword, @NonNull TextInputEditText newPasswordAgain,
      @NonNull PFMedium resetPasswordTip, @NonNull ScrollView rootView,
      @NonNull View viewKeyboardHeight) {
    this.rootView_ = rootView_;
    this.btnConfirm = btnConfirm;
    this.llSetNewPassword = llSetNewPassword;
    this.newPassword = newPassword;
    this.newPasswordAgain = newPasswordAgain;
    this.resetPasswordTip = resetPasswordTip;
    this.rootView = rootView;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppGuideSetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideSetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attachToParent true needs a non-null
    // parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_app_guide_set_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideSetPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookup order is btn_confirm, llSetNewPassword, newPassword, newPasswordAgain,
    // resetPasswordTip, view_keyboard_height; with newPassword and view_keyboard_height both
    // absent, newPassword is the one reported.
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      // The cast runs after five children are found, so a root that is not a ScrollView throws
      // ClassCastException only when those five exist.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.view_keyboard_height;
      View viewKeyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      return new FragmentAppGuideSetPasswordBinding(rootView_, btnConfirm,
          llSetNewPassword, newPassword, newPasswordAgain, resetPasswordTip, rootView_,
          viewKeyboardHeight);
    }
    // The message carries the full name of the ID last tried, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
