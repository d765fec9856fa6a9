/*
 * Wraps the device_item_group_header layout, exposing its LinearLayout root a second time as
 * itemHeader, plus the PFMedium with id tv_title as tvTitle. Both inflate overloads inflate the
 * layout and hand it to bind, the only constructor path. tv_title is the one view bind looks up,
 * so it is the only one whose absence makes bind throw.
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

public final class DeviceItemGroupHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemHeader;

  @NonNull
  public final PFMedium tvTitle;

  private DeviceItemGroupHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemHeader, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceItemGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; addView attaches, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.device_item_group_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceItemGroupHeaderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // itemHeader is the root itself, not a child, so it needs no lookup and cannot be missing;
      // itemHeader and rootView are the same object, and a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout itemHeader = (LinearLayout) rootView;

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DeviceItemGroupHeaderBinding((LinearLayout) rootView, itemHeader, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
