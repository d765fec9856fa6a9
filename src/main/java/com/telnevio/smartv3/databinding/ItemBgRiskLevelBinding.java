/*
 * Gives typed access to the item_bg_risk_level layout, whose root is a LinearLayout. Inflating
 * defers to bind, which exposes the root twice, as rootView and as container, then resolves four
 * children by ID and fails on the first absent one.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemBgRiskLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. It is not looked up by ID, so it can never be the view named in the
   * exception.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout flBg;

  @NonNull
  public final FrameLayout flBgSelect;

  @NonNull
  public final ImageView ivRiskLevelIcon;

  @NonNull
  public final PFMedium tvTitle;

  private ItemBgRiskLevelBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout flBg, @NonNull FrameLayout flBgSelect, @NonNull ImageView ivRiskLevelIcon,
      @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.flBg = flBg;
    this.flBgSelect = flBgSelect;
    this.ivRiskLevelIcon = ivRiskLevelIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBgRiskLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes give no layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBgRiskLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns the root; attaching is done below and then needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_bg_risk_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBgRiskLevelBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any absent view can be reported.
      LinearLayout container = (LinearLayout) rootView;

      // id is first set here, so it always holds a real lookup ID when the break is taken. If
      // tv_title alone is absent, three lookups pass and the message names tv_title.
      id = R.id.fl_bg;
      FrameLayout flBg = ViewBindings.findChildViewById(rootView, id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.fl_bg_select;
      FrameLayout flBgSelect = ViewBindings.findChildViewById(rootView, id);
      if (flBgSelect == null) {
        break missingId;
      }

      id = R.id.iv_risk_level_icon;
      ImageView ivRiskLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRiskLevelIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemBgRiskLevelBinding((LinearLayout) rootView, container, flBg, flBgSelect,
          ivRiskLevelIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
