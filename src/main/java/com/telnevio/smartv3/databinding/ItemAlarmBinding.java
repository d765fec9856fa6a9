/*
 * Binds the item_alarm layout: a RelativeLayout root, also exposed as itemPanel, containing an
 * enable checkbox, a TimeView and two PFMedium texts for the repeat and the tag. bind resolves the
 * children in a fixed order (check_enabled, time_view, tv_repeat, tv_tag), and the first one
 * absent aborts with a NullPointerException naming it. inflate feeds a freshly inflated tree into
 * bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TimeView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkEnabled;

  @NonNull
  public final RelativeLayout itemPanel;

  @NonNull
  public final TimeView timeView;

  @NonNull
  public final PFMedium tvRepeat;

  @NonNull
  public final PFMedium tvTag;

  private ItemAlarmBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkEnabled, @NonNull RelativeLayout itemPanel,
      @NonNull TimeView timeView, @NonNull PFMedium tvRepeat, @NonNull PFMedium tvTag) {
    this.rootView = rootView;
    this.checkEnabled = checkEnabled;
    this.itemPanel = itemPanel;
    this.timeView = timeView;
    this.tvRepeat = tvRepeat;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout parameters only. Attaching happens through addView, so the
    // binding's root is the alarm item itself.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the child that failed. For
    // example, if tv_repeat is absent, the message names tv_repeat even though check_enabled and
    // time_view were found.
    missingId: {
      id = R.id.check_enabled;
      AppCompatCheckBox checkEnabled = ViewBindings.findChildViewById(rootView, id);
      if (checkEnabled == null) {
        break missingId;
      }

      // itemPanel needs no search: it is the root cast to RelativeLayout, placed between lookups
      // without changing id.
      RelativeLayout itemPanel = (RelativeLayout) rootView;

      id = R.id.time_view;
      TimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tv_repeat;
      PFMedium tvRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeat == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      PFMedium tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new ItemAlarmBinding((RelativeLayout) rootView, checkEnabled, itemPanel, timeView,
          tvRepeat, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
