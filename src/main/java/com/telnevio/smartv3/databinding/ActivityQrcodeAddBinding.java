/*
 * Binds the QR code add layout, exposing its root LinearLayout and one text view, tvTip1. Both
 * inflate overloads inflate the layout and pass it to bind, which finds tvTip1 by id or throws.
 * The root is stored in both rootView_, returned by getRoot, and the public rootView, which refer
 * to the same object.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityQrcodeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvTip1;

  private ActivityQrcodeAddBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout rootView,
      @NonNull PFMedium tvTip1) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.tvTip1 = tvTip1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityQrcodeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root is returned. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_qrcode_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a LinearLayout fails with
      // ClassCastException before tvTip1 is looked up.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_tip1;
      PFMedium tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      return new ActivityQrcodeAddBinding((LinearLayout) rootView, root, tvTip1);
    }
    // Reached only when tvTip1 is absent, so the message always ends with the id/tv_tip1 entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
