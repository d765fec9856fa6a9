/*
 * Binds the temp_day_item layout, rooted at a RelativeLayout, to fields for one PFMedium and three
 * DINCondBold children. Both inflate overloads end in bind. bind looks up tempItemStatus,
 * tempItemTime, tempItemUnit and tempItemValue in that order and stops at the first that is
 * absent, throwing an exception that names its resource. An instance is built only when all four
 * are found.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class TempDayItemBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium tempItemStatus;

  @NonNull
  public final DINCondBold tempItemTime;

  @NonNull
  public final DINCondBold tempItemUnit;

  @NonNull
  public final DINCondBold tempItemValue;

  private TempDayItemBinding(@NonNull RelativeLayout rootView, @NonNull PFMedium tempItemStatus,
      @NonNull DINCondBold tempItemTime, @NonNull DINCondBold tempItemUnit,
      @NonNull DINCondBold tempItemValue) {
    this.rootView = rootView;
    this.tempItemStatus = tempItemStatus;
    this.tempItemTime = tempItemTime;
    this.tempItemUnit = tempItemUnit;
    this.tempItemValue = tempItemValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TempDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TempDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching, so inflate returns the item's own root.
    // Attaching is done below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.temp_day_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TempDayItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message names the first missing view.
    int id;
    // For example, if tempItemUnit is missing, tempItemStatus and tempItemTime are found first,
    // then the break leaves id at R.id.tempItemUnit. tempItemValue is never looked up, and only
    // that one id appears in the message.
    missingId: {
      id = R.id.tempItemStatus;
      PFMedium tempItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tempItemStatus == null) {
        break missingId;
      }

      id = R.id.tempItemTime;
      DINCondBold tempItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tempItemTime == null) {
        break missingId;
      }

      id = R.id.tempItemUnit;
      DINCondBold tempItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tempItemUnit == null) {
        break missingId;
      }

      id = R.id.tempItemValue;
      DINCondBold tempItemValue = ViewBindings.findChildViewById(rootView, id);
      if (tempItemValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a RelativeLayout; any other type throws
      // ClassCastException.
      return new TempDayItemBinding((RelativeLayout) rootView, tempItemStatus, tempItemTime,
          tempItemUnit, tempItemValue);
    }
    // The id left by the failing step becomes a "package:type/name" string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
