/*
 * Binds the fragment_app_guide_phone_bind layout, whose root is a ScrollView, to final fields: a
 * button, an image, a content LinearLayout, two TextInputEditText fields, a text view and a plain
 * View. inflate builds the tree and hands the root to bind. bind fetches each of the seven
 * children and creates the binding only if every lookup succeeds. getRoot returns the ScrollView
 * type itself, and the public rootView field holds the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telnevio.smartv3.R;

public final class FragmentAppGuidePhoneBindBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView_;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvGetVerificationCode;

  @NonNull
  public final TextInputEditText verificationCode;

  /**
   * Declared as plain View, so any view class with this ID satisfies the lookup.
   */
  @NonNull
  public final View viewKeyboardHeight;

  /**
   * rootView_ and rootView both receive the root from bind and are always the same object.
   */
  private FragmentAppGuidePhoneBindBinding(@NonNull ScrollView rootView_, @NonNull Button btnDone,
      @NonNull ImageView iv, @NonNull LinearLayout llContent, @NonNull TextInputEditText phone,
      @NonNull ScrollView rootView, @NonNull TextView tvGetVerificationCode,
      @NonNull TextInputEditText verificationCode, @NonNull View viewKeyboardHeight) {
    this.rootView_ = rootView_;
    this.btnDone = btnDone;
    this.iv = iv;
    this.llContent = llContent;
    this.phone = phone;
    this.rootView = rootView;
    this.tvGetVerificationCode = tvGetVerificationCode;
    this.verificationCode = verificationCode;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppGuidePhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuidePhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it; attachToParent true with a
    // null parent throws when addView is called.
    View root = inflater.inflate(R.layout.fragment_app_guide_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuidePhoneBindBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnDone;
      Button btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // Reached only after btnDone, iv, llContent and phone are found; a root that is not a
      // ScrollView then throws ClassCastException rather than the missing-ID error.
      ScrollView rootView_ = (ScrollView) rootView;

      id = R.id.tvGetVerificationCode;
      TextView tvGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerificationCode == null) {
        break missingId;
      }

      // The ID keeps its own spelling, verification_code, unlike the camel-case IDs before it; the
      // lookup matches only that exact resource.
      id = R.id.verification_code;
      TextInputEditText verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // This lookup is last, so view_keyboard_height is named in the error only when the six
      // earlier children all exist.
      id = R.id.view_keyboard_height;
      View viewKeyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      return new FragmentAppGuidePhoneBindBinding(rootView_, btnDone, iv, llContent,
          phone, rootView_, tvGetVerificationCode, verificationCode, viewKeyboardHeight);
    }
    // If phone is absent, the message ends with its full resource name, of the form
    // package:id/phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
