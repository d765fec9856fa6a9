/*
 * Holds typed references into the activity_developer_sms_test layout: two EditTexts and an
 * AppCompatSpinner under a LinearLayout root. bind resolves them in the order et_content,
 * et_phone, sp_sims, setting id before each lookup so a break leaves id on the view that was not
 * found. That id is then turned into its resource name for the NullPointerException message.
 * inflate only builds the tree and defers to bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperSmsTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatSpinner spSims;

  private ActivityDeveloperSmsTestBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etPhone, @NonNull AppCompatSpinner spSims) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etPhone = etPhone;
    this.spSims = spSims;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperSmsTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form: no parent, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperSmsTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here. The addView below runs only when attachToParent is true, and it needs a
    // non-null parent then.
    View root = inflater.inflate(R.layout.activity_developer_sms_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperSmsTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.sp_sims;
      AppCompatSpinner spSims = ViewBindings.findChildViewById(rootView, id);
      if (spSims == null) {
        break missingId;
      }

      return new ActivityDeveloperSmsTestBinding((LinearLayout) rootView, etContent, etPhone,
          spSims);
    }
    // For example, if et_content and et_phone are found but sp_sims is absent, id is R.id.sp_sims
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
