/*
 * Binds the layout_gps_status tree, whose root LinearLayout also serves as gpsLl, to one object
 * that holds its ivGpsSignal child as well. inflate builds the tree and hands it to bind, which
 * looks up that single child and throws if it is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltavia.gpsstatus.GpsStatusImageView;
import com.telnevio.smartv3.R;

public final class LayoutGpsStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout gpsLl;

  @NonNull
  public final GpsStatusImageView ivGpsSignal;

  private LayoutGpsStatusBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gpsLl,
      @NonNull GpsStatusImageView ivGpsSignal) {
    this.rootView = rootView;
    this.gpsLl = gpsLl;
    this.ivGpsSignal = ivGpsSignal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGpsStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGpsStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_gps_status, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGpsStatusBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is gpsLl, so it needs no lookup; only ivGpsSignal below can be missing.
      LinearLayout gpsLl = (LinearLayout) rootView;

      id = R.id.ivGpsSignal;
      GpsStatusImageView ivGpsSignal = ViewBindings.findChildViewById(rootView, id);
      if (ivGpsSignal == null) {
        break missingId;
      }

      return new LayoutGpsStatusBinding((LinearLayout) rootView, gpsLl, ivGpsSignal);
    }
    // Here id is always R.id.ivGpsSignal, the only ID this method can fail on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
