/*
 * Binds the activity_voice_set layout to its Button and PFMedium children, with the root typed as
 * LinearLayout. Callers either inflate the layout, optionally attaching it to a parent, or bind a
 * view they already have. Both paths end in bind, which checks btn_active and then tv_tip and
 * throws on the first one that is absent.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityVoiceSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnActive;

  @NonNull
  public final PFMedium tvTip;

  private ActivityVoiceSetBinding(@NonNull LinearLayout rootView, @NonNull Button btnActive,
      @NonNull PFMedium tvTip) {
    this.rootView = rootView;
    this.btnActive = btnActive;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root proper layout params; the
    // attach, when requested, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_voice_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_active;
      // If btn_active is absent, the message names it and tv_tip is never looked up.
      Button btnActive = ViewBindings.findChildViewById(rootView, id);
      if (btnActive == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // A top-level view that is not a LinearLayout throws ClassCastException here, after both
      // children were found.
      return new ActivityVoiceSetBinding((LinearLayout) rootView, btnActive, tvTip);
    }
    // id is the one assigned just before the failing lookup, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
