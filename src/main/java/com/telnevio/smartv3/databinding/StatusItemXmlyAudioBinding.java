/*
 * Binds the status_item_xmly_audio layout, which exposes no child views, so bind only checks the
 * root for null and casts it to LinearLayout. inflate still goes through bind, so both paths
 * produce the same kind of object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class StatusItemXmlyAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StatusItemXmlyAudioBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemXmlyAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemXmlyAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent.
    View root = inflater.inflate(R.layout.status_item_xmly_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemXmlyAudioBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so without this check the binding could hold a null
    // root despite its NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new StatusItemXmlyAudioBinding((LinearLayout) rootView);
  }
}
