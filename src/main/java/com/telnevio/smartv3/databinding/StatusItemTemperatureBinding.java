/*
 * Binds the status_item_temperature layout to typed fields: a TintImageView, two DINCondBold text
 * views, a PFMedium and a PFRegular text view, and the LinearLayout value_panel. Both inflate
 * overloads route through bind, which resolves each child by ID in a fixed order, reports the
 * first one missing by name, and casts the root to LinearLayout for getRoot.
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
import com.telnevio.smartv3.view.text.PFMedium;
import com.telnevio.smartv3.view.text.PFRegular;

public final class StatusItemTemperatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TintImageView tempIv;

  @NonNull
  public final DINCondBold tempLastTime;

  @NonNull
  public final DINCondBold tempLastValue;

  @NonNull
  public final PFMedium tempTitle;

  @NonNull
  public final PFRegular tmpUnit;

  @NonNull
  public final LinearLayout valuePanel;

  /**
   * Private; bind is the only caller, so every field is set and non-null once an instance exists.
   */
  private StatusItemTemperatureBinding(@NonNull LinearLayout rootView, @NonNull TintImageView tempIv,
      @NonNull DINCondBold tempLastTime, @NonNull DINCondBold tempLastValue,
      @NonNull PFMedium tempTitle, @NonNull PFRegular tmpUnit, @NonNull LinearLayout valuePanel) {
    this.rootView = rootView;
    this.tempIv = tempIv;
    this.tempLastTime = tempLastTime;
    this.tempLastValue = tempLastValue;
    this.tempTitle = tempTitle;
    this.tmpUnit = tmpUnit;
    this.valuePanel = valuePanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; a non-null parent
    // still shapes its LayoutParams.
    View root = inflater.inflate(R.layout.status_item_temperature, parent, false);
    // Attachment happens by hand, so a true flag needs a non-null parent or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemTemperatureBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID left in id.
    int id;
    missingId: {
      // The first lookup; if tempIv is absent the block exits at once and none of the later views
      // are searched.
      id = R.id.tempIv;
      TintImageView tempIv = ViewBindings.findChildViewById(rootView, id);
      if (tempIv == null) {
        break missingId;
      }

      // The generic lookup infers DINCondBold from the variable, so a view of another class under
      // this ID throws ClassCastException here rather than being reported as missing.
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

      id = R.id.tempTitle;
      PFMedium tempTitle = ViewBindings.findChildViewById(rootView, id);
      if (tempTitle == null) {
        break missingId;
      }

      id = R.id.tmpUnit;
      PFRegular tmpUnit = ViewBindings.findChildViewById(rootView, id);
      if (tmpUnit == null) {
        break missingId;
      }

      // The layout ID is value_panel while the field is valuePanel.
      id = R.id.value_panel;
      LinearLayout valuePanel = ViewBindings.findChildViewById(rootView, id);
      if (valuePanel == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after all lookups
      // succeeded.
      return new StatusItemTemperatureBinding((LinearLayout) rootView, tempIv, tempLastTime,
          tempLastValue, tempTitle, tmpUnit, valuePanel);
    }
    // Reached only through a break; getResourceName converts the stored ID into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
