/*
 * Binds status_item_hrv, which has an icon, last-time and last-value DINCondBold texts and a
 * PFRegular unit text under a LinearLayout root. inflate builds the view tree and passes it to
 * bind. bind fetches each child by ID and constructs the binding only when all four are present.
 * Otherwise it throws instead of returning a partial binding.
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
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFRegular;

public final class StatusItemHrvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView tempIv;

  @NonNull
  public final DINCondBold tempLastTime;

  @NonNull
  public final DINCondBold tempLastValue;

  @NonNull
  public final PFRegular tmpUnit;

  private StatusItemHrvBinding(@NonNull LinearLayout rootView, @NonNull TintImageView tempIv,
      @NonNull DINCondBold tempLastTime, @NonNull DINCondBold tempLastValue,
      @NonNull PFRegular tmpUnit) {
    this.rootView = rootView;
    this.tempIv = tempIv;
    this.tempLastTime = tempLastTime;
    this.tempLastValue = tempLastValue;
    this.tmpUnit = tmpUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemHrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemHrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done by addView when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.status_item_hrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemHrvBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first absent child. For
    // example, if all three earlier views exist but tmpUnit does not, the exception reports
    // tmpUnit.
    missingId: {
      id = R.id.tempIv;
      TintImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      id = R.id.tempLastTime;
      DINCondBold tempLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tempLastTime == null) {
        break missingId;
      }

      id = R.id.tempLastValue;
      DINCondBold tempLastValue = ViewBindings.findChildViewById(rootView, id);
      if (tempLastValue == null) {
        break missingId;
      }

      id = R.id.tmpUnit;
      PFRegular tmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tmpUnit == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a LinearLayout.
      return new StatusItemHrvBinding((LinearLayout) rootView, tempIv, tempLastTime, tempLastValue,
          tmpUnit);
    }
    // The numeric ID is turned into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
