/*
 * Binds the activity_firmware_repair_search layout: a LinearLayout root plus eight required
 * children, among them a button, a ListView, a NestedScrollView and three PFMedium text views.
 * bind looks up the children in a fixed order and stops at the first one that is absent, while
 * inflate only creates the tree and defers to bind. The root is exposed twice, through getRoot()
 * and through the public rootView field, and both refer to the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityFirmwareRepairSearchBinding implements ViewBinding {
  /**
   * Backs getRoot(). The trailing underscore keeps it apart from the public rootView field, which
   * holds the same view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnSearchAgain;

  @NonNull
  public final ImageView ivRssi;

  @NonNull
  public final ListView listView;

  @NonNull
  public final NestedScrollView llSearchAgain;

  @NonNull
  public final LinearLayout llTryOrigin;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvAddress;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvSearchTip;

  private ActivityFirmwareRepairSearchBinding(@NonNull LinearLayout rootView_,
      @NonNull Button btnSearchAgain, @NonNull ImageView ivRssi, @NonNull ListView listView,
      @NonNull NestedScrollView llSearchAgain, @NonNull LinearLayout llTryOrigin,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvAddress, @NonNull PFMedium tvName,
      @NonNull PFMedium tvSearchTip) {
    this.rootView_ = rootView_;
    this.btnSearchAgain = btnSearchAgain;
    this.ivRssi = ivRssi;
    this.listView = listView;
    this.llSearchAgain = llSearchAgain;
    this.llTryOrigin = llTryOrigin;
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvSearchTip = tvSearchTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityFirmwareRepairSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareRepairSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view below yields the layout root itself
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_firmware_repair_search, parent, false);
    // A null parent here throws at addView, so attaching requires a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareRepairSearchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one leaves the block and is reported below.
    int id;
    missingId: {
      id = R.id.btn_search_again;
      Button btnSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnSearchAgain == null) {
        break missingId;
      }

      id = R.id.iv_rssi;
      ImageView ivRssi = ViewBindings.findChildViewById(rootView, id);
      if (ivRssi == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_search_again;
      NestedScrollView llSearchAgain = ViewBindings.findChildViewById(rootView, id);
      if (llSearchAgain == null) {
        break missingId;
      }

      id = R.id.ll_try_origin;
      LinearLayout llTryOrigin = ViewBindings.findChildViewById(rootView, id);
      if (llTryOrigin == null) {
        break missingId;
      }

      // The root is cast once up front for the rootView field. A root that is not a LinearLayout
      // throws ClassCastException here, before the remaining text views are checked.
      LinearLayout rootViewLayout = (LinearLayout) rootView;

      id = R.id.tv_address;
      PFMedium tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_search_tip;
      PFMedium tvSearchTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchTip == null) {
        break missingId;
      }

      // The same root object is passed twice, once as rootView_ and once as rootViewLayout.
      return new ActivityFirmwareRepairSearchBinding((LinearLayout) rootView, btnSearchAgain, ivRssi,
          listView, llSearchAgain, llTryOrigin, rootViewLayout, tvAddress, tvName, tvSearchTip);
    }
    // id names the first absent child in lookup order. For example, if both iv_rssi and tv_name
    // are missing, the message reports iv_rssi only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
