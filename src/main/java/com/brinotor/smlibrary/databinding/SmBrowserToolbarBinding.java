package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;

/** Binding for sm_browser_toolbar. */
public final class SmBrowserToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final View ivSignDot;

  private SmBrowserToolbarBinding(@NonNull LinearLayout rootView, @NonNull ImageView userIcon, @NonNull EditText editText, @NonNull View ivSignDot) {
    this.rootView = rootView;
    this.userIcon = userIcon;
    this.editText = editText;
    this.ivSignDot = ivSignDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmBrowserToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SmBrowserToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.sm_browser_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmBrowserToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.iv_sign_dot;
      View ivSignDot = ViewBindings.findChildViewById(rootView, id);
      if (ivSignDot == null) {
        break missingId;
      }

      return new SmBrowserToolbarBinding((LinearLayout) rootView, userIcon, editText, ivSignDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
