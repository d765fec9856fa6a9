/*
 * Binds a stock list item layout to ten typed view references. inflate builds R.layout.item_stock
 * and passes the root to bind. bind looks up each view by id in a fixed order from bt_delete to
 * tv_name and calls the private constructor only when all ten were found. A single missing view
 * aborts the whole bind with an exception naming it, so callers get either every reference or
 * none.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemStockBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind casts the given root to that class, which
   * the layout's top element must match.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btDelete;

  @NonNull
  public final ImageView ivChangePercent;

  @NonNull
  public final LinearLayout llItemPanel;

  @NonNull
  public final LinearLayout menuWrapLayout;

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
  public final PFMedium tvName;

  /**
   * Parameter order follows the lookup order in bind, and the assignments below keep each
   * reference paired with the view it came from, so a change to one of these lists has to be made
   * to the others.
   */
  private ItemStockBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton btDelete,
      @NonNull ImageView ivChangePercent, @NonNull LinearLayout llItemPanel,
      @NonNull LinearLayout menuWrapLayout, @NonNull PFMedium tvChange,
      @NonNull PFMedium tvChangePercent, @NonNull PFMedium tvClose, @NonNull PFMedium tvCode,
      @NonNull PFMedium tvExchange, @NonNull PFMedium tvName) {
    this.rootView = rootView;
    this.btDelete = btDelete;
    this.ivChangePercent = ivChangePercent;
    this.llItemPanel = llItemPanel;
    this.menuWrapLayout = menuWrapLayout;
    this.tvChange = tvChange;
    this.tvChangePercent = tvChangePercent;
    this.tvClose = tvClose;
    this.tvCode = tvCode;
    this.tvExchange = tvExchange;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and, when attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.item_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.bt_delete;
      // Each lookup's declared type must match the view class in the layout: a view with this id
      // that is not an ImageButton fails with ClassCastException on assignment, not with the
      // missing-view message.
      ImageButton btDelete = ViewBindings.findChildViewById(rootView, id);
      if (btDelete == null) {
        break missingId;
      }

      id = R.id.iv_change_percent;
      ImageView ivChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (ivChangePercent == null) {
        break missingId;
      }

      id = R.id.ll_item_panel;
      LinearLayout llItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (llItemPanel == null) {
        break missingId;
      }

      id = R.id.menu_wrap_layout;
      LinearLayout menuWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapLayout == null) {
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

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views.
      return new ItemStockBinding((RelativeLayout) rootView, btDelete, ivChangePercent, llItemPanel,
          menuWrapLayout, tvChange, tvChangePercent, tvClose, tvCode, tvExchange, tvName);
    }
    // If tv_close were the only missing view, the seven views found before it are discarded and id
    // holds R.id.tv_close, whose full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
