/*
 * Gives typed access to the pop_edit_security_code layout: an EditText edt and a FontTextView
 * tvContent under a LinearLayout root. bind resolves edt and then tv_content, and both inflate
 * forms end in that same call. The edt id is the same one PopEditBinding resolves, but each class
 * searches only within the root it is given.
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
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopEditSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edt;

  /**
   * bind assigns the view found at tv_content to this FontTextView type, so that view must be a
   * FontTextView or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final FontTextView tvContent;

  private PopEditSecurityCodeBinding(@NonNull LinearLayout rootView, @NonNull EditText edt,
      @NonNull FontTextView tvContent) {
    this.rootView = rootView;
    this.edt = edt;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopEditSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopEditSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pop_edit_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopEditSecurityCodeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A failure on edt skips the tv_content lookup entirely, and the message names edt.
    missingId: {
      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.tv_content;
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new PopEditSecurityCodeBinding((LinearLayout) rootView, edt, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
