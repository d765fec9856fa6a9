/*
 * Binds the layout_timezone_pick_item layout, a RelativeLayout root with a check box, a radio
 * button and three text views, to final fields. inflate builds the tree and routes it through
 * bind, which resolves the five children in a fixed order and returns a binding only when all of
 * them are present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutTimezonePickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cbSelectedState and rbSelectedState are both required; a layout lacking either ID makes bind
   * throw instead of returning a partial binding.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectedState;

  @NonNull
  public final AppCompatRadioButton rbSelectedState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private LayoutTimezonePickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelectedState,
      @NonNull AppCompatRadioButton rbSelectedState, @NonNull TextView tvName,
      @NonNull TextView tvTip, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectedState = cbSelectedState;
    this.rbSelectedState = rbSelectedState;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTimezonePickItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTimezonePickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout parameters; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_timezone_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTimezonePickItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and id is reassigned before each, so on a break it holds the
    // missing view's ID. Example: if tvTip is absent, the first three lookups succeed, id is
    // R.id.tvTip, tvTitle is never searched, and the exception names tvTip.
    missingId: {
      id = R.id.cbSelectedState;
      AppCompatCheckBox cbSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedState == null) {
        break missingId;
      }

      id = R.id.rbSelectedState;
      AppCompatRadioButton rbSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root element is not a RelativeLayout.
      return new LayoutTimezonePickItemBinding((RelativeLayout) rootView, cbSelectedState,
          rbSelectedState, tvName, tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
