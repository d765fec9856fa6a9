/*
 * Holds typed references to the views of the activity_receive_phone_bind layout so callers need
 * not look them up one by one. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves each child by resource id and builds the instance through the private
 * constructor. bind can also wrap a root that was inflated elsewhere. All fields are final and set
 * once, so an instance always reflects the tree it was built from.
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

import com.google.android.material.textfield.TextInputEditText;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityReceivePhoneBindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final TextInputEditText phone;

  @NonNull
  public final AppCompatCheckBox privacyAppCheck;

  @NonNull
  public final PFMedium privacyAppTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvCode;

  private ActivityReceivePhoneBindBinding(@NonNull LinearLayout rootLayout,
      @NonNull Button btConfirm, @NonNull TextInputEditText phone,
      @NonNull AppCompatCheckBox privacyAppCheck, @NonNull PFMedium privacyAppTv,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvCode) {
    this.rootLayout = rootLayout;
    this.btConfirm = btConfirm;
    this.phone = phone;
    this.privacyAppCheck = privacyAppCheck;
    this.privacyAppTv = privacyAppTv;
    this.rootView = rootView;
    this.tvCode = tvCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityReceivePhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceivePhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is false, so the inflater can use the parent's layout params
    // without adding the view. Adding happens below only when asked, so attachToParent true needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceivePhoneBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first id not found. For
      // example, if phone is absent, the button check passes, id becomes R.id.phone, and the error
      // names that resource.
      id = R.id.bt_confirm;
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.phone;
      TextInputEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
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

      // Throws ClassCastException if the root is not a LinearLayout, before tv_code is checked.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_code;
      PFMedium tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      return new ActivityReceivePhoneBindBinding((LinearLayout) rootView, btConfirm, phone,
          privacyAppCheck, privacyAppTv, rootView1, tvCode);
    }
    // Reached only through a break; the numeric id becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
