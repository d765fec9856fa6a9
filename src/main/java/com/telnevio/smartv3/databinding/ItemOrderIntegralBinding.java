/*
 * Binds one inflated item_order_integral layout to ten typed child references under a
 * RelativeLayout root: an ImageButton, two LinearLayouts, an ImageView and six PFMedium views.
 * inflate creates the view tree from the layout resource and hands it to bind, which can also be
 * called on a view inflated elsewhere. bind resolves the ten IDs one after another and aborts at
 * the first absent one. A successful return therefore means every public field refers to a
 * non-null child of the same root.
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

public final class ItemOrderIntegralBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot and not exposed as a field.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The public final fields are set once in the constructor and never reassigned, so callers can
   * read the children directly for the binding's lifetime.
   */
  @NonNull
  public final ImageButton btDeleteRecord;

  @NonNull
  public final LinearLayout llItemPanel;

  @NonNull
  public final LinearLayout menuWrapLayout;

  @NonNull
  public final PFMedium orderIntegralAmount;

  @NonNull
  public final ImageView orderIntegralImg;

  @NonNull
  public final PFMedium orderIntegralOrderNum;

  @NonNull
  public final PFMedium orderIntegralOrderNumTitle;

  @NonNull
  public final PFMedium orderIntegralPayStatus;

  @NonNull
  public final PFMedium orderIntegralRemark;

  @NonNull
  public final PFMedium orderIntegralTime;

  /**
   * Arguments follow the same order as the lookups in bind, which is alphabetical by field name;
   * keep both lists in step when adding a view.
   */
  private ItemOrderIntegralBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btDeleteRecord, @NonNull LinearLayout llItemPanel,
      @NonNull LinearLayout menuWrapLayout, @NonNull PFMedium orderIntegralAmount,
      @NonNull ImageView orderIntegralImg, @NonNull PFMedium orderIntegralOrderNum,
      @NonNull PFMedium orderIntegralOrderNumTitle, @NonNull PFMedium orderIntegralPayStatus,
      @NonNull PFMedium orderIntegralRemark, @NonNull PFMedium orderIntegralTime) {
    this.rootView = rootView;
    this.btDeleteRecord = btDeleteRecord;
    this.llItemPanel = llItemPanel;
    this.menuWrapLayout = menuWrapLayout;
    this.orderIntegralAmount = orderIntegralAmount;
    this.orderIntegralImg = orderIntegralImg;
    this.orderIntegralOrderNum = orderIntegralOrderNum;
    this.orderIntegralOrderNumTitle = orderIntegralOrderNumTitle;
    this.orderIntegralPayStatus = orderIntegralPayStatus;
    this.orderIntegralRemark = orderIntegralRemark;
    this.orderIntegralTime = orderIntegralTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers with no parent: the root is inflated without parent layout
    // params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root; attaching, when
    // asked for, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_order_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still set to the ID that was not found,
    // skipping the constructor call.
    missingId: {
      id = R.id.bt_delete_record;
      // findChildViewById searches the children of rootView, not rootView itself, and its result
      // is cast to the declared type, so a view with this ID of another class throws a
      // ClassCastException instead of yielding null.
      ImageButton btDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteRecord == null) {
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

      id = R.id.order_integral_amount;
      // First of six PFMedium lookups; the same type rule applies, so each of these IDs must
      // belong to a PFMedium in the layout.
      PFMedium orderIntegralAmount = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralAmount == null) {
        break missingId;
      }

      id = R.id.order_integral_img;
      ImageView orderIntegralImg = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralImg == null) {
        break missingId;
      }

      // order_integral_orderNum and order_integral_orderNum_title are separate IDs, checked one
      // after the other; renaming either in the layout makes bind fail at that step.
      id = R.id.order_integral_orderNum;
      PFMedium orderIntegralOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralOrderNum == null) {
        break missingId;
      }

      id = R.id.order_integral_orderNum_title;
      PFMedium orderIntegralOrderNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralOrderNumTitle == null) {
        break missingId;
      }

      id = R.id.order_integral_pay_status;
      PFMedium orderIntegralPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralPayStatus == null) {
        break missingId;
      }

      id = R.id.order_integral_remark;
      PFMedium orderIntegralRemark = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralRemark == null) {
        break missingId;
      }

      id = R.id.order_integral_time;
      PFMedium orderIntegralTime = ViewBindings.findChildViewById(rootView, id);
      if (orderIntegralTime == null) {
        break missingId;
      }

      // Cast requires the layout root to be a RelativeLayout, otherwise a ClassCastException is
      // thrown after all ten lookups succeed.
      return new ItemOrderIntegralBinding((RelativeLayout) rootView, btDeleteRecord, llItemPanel,
          menuWrapLayout, orderIntegralAmount, orderIntegralImg, orderIntegralOrderNum,
          orderIntegralOrderNumTitle, orderIntegralPayStatus, orderIntegralRemark,
          orderIntegralTime);
    }
    // Example: if ll_item_panel is missing, bt_delete_record is found, id is left at
    // R.id.ll_item_panel, the later eight IDs are never checked, and the message names
    // ll_item_panel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
