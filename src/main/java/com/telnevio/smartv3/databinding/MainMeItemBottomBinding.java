/*
 * Binds the main_me_item_bottom layout, whose children are inflated directly into a
 * caller-supplied parent instead of under a root of their own. Because of that, inflate requires a
 * parent, always attaches, and binds against the parent itself, so getRoot() returns the caller's
 * container typed only as View. bind looks up the two ad containers, the eleven button rows and
 * the remind icon in a fixed order. It throws a NullPointerException naming the first id it cannot
 * find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ad.ADPAdContainerView;
import com.telnevio.smartv3.view.ad.ADPCAdContainerView;

public final class MainMeItemBottomBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ADPAdContainerView adpAdContainerView;

  @NonNull
  public final ADPCAdContainerView adpcAdContainerView;

  @NonNull
  public final RelativeLayout btAbout;

  @NonNull
  public final LinearLayout btExercise;

  @NonNull
  public final LinearLayout btFeedBack;

  @NonNull
  public final LinearLayout btFirmwareRepair;

  @NonNull
  public final LinearLayout btFont;

  @NonNull
  public final RelativeLayout btPermissionSetting;

  @NonNull
  public final RelativeLayout btSetting;

  @NonNull
  public final LinearLayout btSwitch;

  @NonNull
  public final RelativeLayout btUiRepair;

  @NonNull
  public final LinearLayout btUserInfo;

  @NonNull
  public final ImageView ivRemind;

  private MainMeItemBottomBinding(@NonNull View rootView,
      @NonNull ADPAdContainerView adpAdContainerView,
      @NonNull ADPCAdContainerView adpcAdContainerView, @NonNull RelativeLayout btAbout,
      @NonNull LinearLayout btExercise, @NonNull LinearLayout btFeedBack,
      @NonNull LinearLayout btFirmwareRepair, @NonNull LinearLayout btFont,
      @NonNull RelativeLayout btPermissionSetting, @NonNull RelativeLayout btSetting,
      @NonNull LinearLayout btSwitch, @NonNull RelativeLayout btUiRepair,
      @NonNull LinearLayout btUserInfo, @NonNull ImageView ivRemind) {
    this.rootView = rootView;
    this.adpAdContainerView = adpAdContainerView;
    this.adpcAdContainerView = adpcAdContainerView;
    this.btAbout = btAbout;
    this.btExercise = btExercise;
    this.btFeedBack = btFeedBack;
    this.btFirmwareRepair = btFirmwareRepair;
    this.btFont = btFont;
    this.btPermissionSetting = btPermissionSetting;
    this.btSetting = btSetting;
    this.btSwitch = btSwitch;
    this.btUiRepair = btUiRepair;
    this.btUserInfo = btUserInfo;
    this.ivRemind = ivRemind;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the detached overloads in the other bindings, this inflate has no variant without a
   * parent and no option to skip attaching.
   */
  @NonNull
  public static MainMeItemBottomBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is both the attach target and the binding root, so it is checked before any
    // inflation work is done.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent, and they become its children.
    inflater.inflate(R.layout.main_me_item_bottom, parent);
    // Binding runs against the parent, so lookups search all of its children. If the parent
    // already held a view with one of these ids before inflation, that existing view is the one
    // found and bound.
    return bind(parent);
  }

  @NonNull
  public static MainMeItemBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Thirteen lookups run in this order, and the first one that returns null ends binding. For
    // example, if btFont is missing, the five views before it are already resolved but discarded,
    // and the error names btFont.
    missingId: {
      id = R.id.adpAdContainerView;
      ADPAdContainerView adpAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adpAdContainerView == null) {
        break missingId;
      }

      id = R.id.adpcAdContainerView;
      ADPCAdContainerView adpcAdContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adpcAdContainerView == null) {
        break missingId;
      }

      id = R.id.btAbout;
      // Declared types alternate between RelativeLayout and LinearLayout per id, so each must
      // match the view class in the layout, or the assignment throws ClassCastException.
      RelativeLayout btAbout = ViewBindings.findChildViewById(rootView, id);
      if (btAbout == null) {
        break missingId;
      }

      id = R.id.btExercise;
      LinearLayout btExercise = ViewBindings.findChildViewById(rootView, id);
      if (btExercise == null) {
        break missingId;
      }

      id = R.id.btFeedBack;
      LinearLayout btFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btFeedBack == null) {
        break missingId;
      }

      id = R.id.btFirmwareRepair;
      LinearLayout btFirmwareRepair = ViewBindings.findChildViewById(rootView, id);
      if (btFirmwareRepair == null) {
        break missingId;
      }

      id = R.id.btFont;
      LinearLayout btFont = ViewBindings.findChildViewById(rootView, id);
      if (btFont == null) {
        break missingId;
      }

      id = R.id.btPermissionSetting;
      RelativeLayout btPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (btPermissionSetting == null) {
        break missingId;
      }

      id = R.id.btSetting;
      RelativeLayout btSetting = ViewBindings.findChildViewById(rootView, id);
      if (btSetting == null) {
        break missingId;
      }

      id = R.id.btSwitch;
      LinearLayout btSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btSwitch == null) {
        break missingId;
      }

      id = R.id.btUiRepair;
      RelativeLayout btUiRepair = ViewBindings.findChildViewById(rootView, id);
      if (btUiRepair == null) {
        break missingId;
      }

      id = R.id.btUserInfo;
      LinearLayout btUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (btUserInfo == null) {
        break missingId;
      }

      id = R.id.ivRemind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      // The root is passed through uncast because it is the external parent, whose concrete
      // container type this class does not fix.
      return new MainMeItemBottomBinding(rootView, adpAdContainerView, adpcAdContainerView, btAbout,
          btExercise, btFeedBack, btFirmwareRepair, btFont, btPermissionSetting, btSetting,
          btSwitch, btUiRepair, btUserInfo, ivRemind);
    }
    // The name comes from the parent's resources, and it is only computed on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
