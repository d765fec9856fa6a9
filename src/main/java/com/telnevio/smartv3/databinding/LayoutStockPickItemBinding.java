/*
 * Binds R.layout.layout_stock_pick_item, a RelativeLayout row with one ImageView, one radio button
 * and seven PFMedium text views, to nine final fields. Creation flows from the one-argument
 * inflate to the three-argument inflate and then to bind. bind resolves the nine ids in the order
 * the fields are declared. It either passes them all to the private constructor or throws and
 * names the first missing id. No field changes after construction, so a binding stays tied to the
 * tree it was built from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutStockPickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChangePercent;

  @NonNull
  public final AppCompatRadioButton rbSelectedState;

  @NonNull
  public final PFMedium tvChange;

  @NonNull
  public final PFMedium tvChangePercent;

  @NonNull
  public final PFMedium tvClose;

  @NonNull
  public final PFMedium tvCode;

  @NonNull
  public final PFMedium tvExchange;

  @NonNull
  public final PFMedium tvExchangeName;

  @NonNull
  public final PFMedium tvName;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument is non-null.
   */
  private LayoutStockPickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChangePercent, @NonNull AppCompatRadioButton rbSelectedState,
      @NonNull PFMedium tvChange, @NonNull PFMedium tvChangePercent, @NonNull PFMedium tvClose,
      @NonNull PFMedium tvCode, @NonNull PFMedium tvExchange, @NonNull PFMedium tvExchangeName,
      @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.ivChangePercent = ivChangePercent;
    this.rbSelectedState = rbSelectedState;
    this.tvChange = tvChange;
    this.tvChangePercent = tvChangePercent;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvExchange = tvExchange;
    this.tvExchangeName = tvExchangeName;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStockPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater only borrows parent for layout params; the explicit
    // addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_stock_pick_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStockPickItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // There are nine checks in field order. For example, a layout lacking both tv_close and
    // tv_name reports tv_close, the fifth lookup, and the lookups from tv_code onward never run.
    missingId: {
      id = R.id.iv_change_percent;
      ImageView ivChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePercent == null) {
        break missingId;
      }

      id = R.id.rbSelectedState;
      AppCompatRadioButton rbSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectedState == null) {
        break missingId;
      }

      id = R.id.tv_change;
      PFMedium tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_change_percent;
      PFMedium tvChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (tvChangePercent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      PFMedium tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      PFMedium tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      PFMedium tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_exchange_name;
      PFMedium tvExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeName == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root cast happens after all nine children are found; a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new LayoutStockPickItemBinding((RelativeLayout) rootView, ivChangePercent,
          rbSelectedState, tvChange, tvChangePercent, tvClose, tvCode, tvExchange, tvExchangeName,
          tvName);
    }
    // id is left at the failed lookup, so getResourceName turns that int back into the resource
    // name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
