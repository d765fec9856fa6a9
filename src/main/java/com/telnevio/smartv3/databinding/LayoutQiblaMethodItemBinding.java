/*
 * Binds the R.layout.layout_qibla_method_item tree, a RelativeLayout root holding a radio button
 * and three PFMedium text views, to final fields. inflate builds the view without attaching it,
 * adds it to the parent only on request, and hands it to bind. bind resolves the four ids in a
 * fixed order, so the constructor only ever receives non-null views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutQiblaMethodItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSelectedState;

  @NonNull
  public final PFMedium tvFajr;

  @NonNull
  public final PFMedium tvIsha;

  @NonNull
  public final PFMedium tvName;

  private LayoutQiblaMethodItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatRadioButton rbSelectedState, @NonNull PFMedium tvFajr,
      @NonNull PFMedium tvIsha, @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.rbSelectedState = rbSelectedState;
    this.tvFajr = tvFajr;
    this.tvIsha = tvIsha;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQiblaMethodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQiblaMethodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below,
    // which requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_qibla_method_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQiblaMethodItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order: rbSelectedState, tv_fajr, tv_isha, tv_name. If both tv_fajr and
    // tv_name are absent, only tv_fajr is reported, because the block is left at the first null.
    missingId: {
      id = R.id.rbSelectedState;
      AppCompatRadioButton rbSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedState == null) {
        break missingId;
      }

      id = R.id.tv_fajr;
      PFMedium tvFajr = ViewBindings.findChildViewById(rootView, id);
      if (tvFajr == null) {
        break missingId;
      }

      id = R.id.tv_isha;
      PFMedium tvIsha = ViewBindings.findChildViewById(rootView, id);
      if (tvIsha == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout; this
      // happens only after all four children were found.
      return new LayoutQiblaMethodItemBinding((RelativeLayout) rootView, rbSelectedState, tvFajr,
          tvIsha, tvName);
    }
    // id is the last value assigned before the break, so the message names exactly the view whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
