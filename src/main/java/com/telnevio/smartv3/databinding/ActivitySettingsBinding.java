/*
 * Binds the settings layout to typed view references: inflate loads the layout resource, bind
 * looks up each required child by id in a fixed order, and the private constructor stores the
 * results in final fields. A binding is built only once every lookup succeeds and the root casts
 * to LinearLayout; otherwise bind throws, so no partial object is ever returned. The root view is
 * held twice, privately for getRoot and in the public rootView field, and both point at the same
 * object. Callers read the public fields directly, and nothing here reassigns them after
 * construction.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySettingsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind passes the same cast root view that also fills the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Each public view field is assigned once in the constructor from a successful lookup in bind,
   * so none is null on a built binding.
   */
  @NonNull
  public final Button btSettingButton;

  @NonNull
  public final AppCompatCheckBox checkDataAutoSync;

  @NonNull
  public final AppCompatCheckBox checkFitbit;

  @NonNull
  public final AppCompatCheckBox checkGoogleFit;

  @NonNull
  public final AppCompatCheckBox checkNotificationBar;

  @NonNull
  public final AppCompatCheckBox checkStrava;

  @NonNull
  public final AppCompatCheckBox checkZewaFit;

  @NonNull
  public final LinearLayout fitbitLl;

  @NonNull
  public final ImageView ivRemind;

  @NonNull
  public final LinearLayout llAdmobPrivacyOptions;

  @NonNull
  public final LinearLayout llAikeySet;

  @NonNull
  public final LinearLayout llDataSavePlace;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llFirmwareRepair;

  @NonNull
  public final LinearLayout llFontRepair;

  @NonNull
  public final LinearLayout llGoogleFit;

  @NonNull
  public final LinearLayout llGoogleFitAuth;

  @NonNull
  public final LinearLayout llGpsFirmwareRepair;

  @NonNull
  public final LinearLayout llHealthConnect;

  @NonNull
  public final LinearLayout llModifyPassword;

  @NonNull
  public final LinearLayout llUiRepair;

  @NonNull
  public final LinearLayout llZewaFit;

  @NonNull
  public final LinearLayout notificationBarLl;

  /**
   * Same object as rootView_, reached through a public field instead of getRoot. bind supplies it
   * from its local cast of the root view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout stravaLl;

  @NonNull
  public final PFMedium tvCacheSize;

  @NonNull
  public final PFMedium tvDataStorage;

  @NonNull
  public final PFMedium tvMap;

  @NonNull
  public final ImageView tvMapRightImg;

  @NonNull
  public final PFMedium tvUnit;

  /**
   * Only bind calls this constructor. Many parameters share the type LinearLayout or
   * AppCompatCheckBox, so two swapped arguments still compile but bind the wrong views; the call
   * in bind must list them in exactly this order.
   */
  private ActivitySettingsBinding(@NonNull LinearLayout rootView_, @NonNull Button btSettingButton,
      @NonNull AppCompatCheckBox checkDataAutoSync, @NonNull AppCompatCheckBox checkFitbit,
      @NonNull AppCompatCheckBox checkGoogleFit, @NonNull AppCompatCheckBox checkNotificationBar,
      @NonNull AppCompatCheckBox checkStrava, @NonNull AppCompatCheckBox checkZewaFit,
      @NonNull LinearLayout fitbitLl, @NonNull ImageView ivRemind,
      @NonNull LinearLayout llAdmobPrivacyOptions, @NonNull LinearLayout llAikeySet,
      @NonNull LinearLayout llDataSavePlace, @NonNull LinearLayout llDeleteAccount,
      @NonNull LinearLayout llFirmwareRepair, @NonNull LinearLayout llFontRepair,
      @NonNull LinearLayout llGoogleFit, @NonNull LinearLayout llGoogleFitAuth,
      @NonNull LinearLayout llGpsFirmwareRepair, @NonNull LinearLayout llHealthConnect,
      @NonNull LinearLayout llModifyPassword, @NonNull LinearLayout llUiRepair,
      @NonNull LinearLayout llZewaFit, @NonNull LinearLayout notificationBarLl,
      @NonNull LinearLayout rootView, @NonNull LinearLayout stravaLl,
      @NonNull PFMedium tvCacheSize, @NonNull PFMedium tvDataStorage, @NonNull PFMedium tvMap,
      @NonNull ImageView tvMapRightImg, @NonNull PFMedium tvUnit) {
    // The assignments store the references as given; no view is inspected or changed here.
    this.rootView_ = rootView_;
    this.btSettingButton = btSettingButton;
    this.checkDataAutoSync = checkDataAutoSync;
    this.checkFitbit = checkFitbit;
    this.checkGoogleFit = checkGoogleFit;
    this.checkNotificationBar = checkNotificationBar;
    this.checkStrava = checkStrava;
    this.checkZewaFit = checkZewaFit;
    this.fitbitLl = fitbitLl;
    this.ivRemind = ivRemind;
    this.llAdmobPrivacyOptions = llAdmobPrivacyOptions;
    this.llAikeySet = llAikeySet;
    this.llDataSavePlace = llDataSavePlace;
    this.llDeleteAccount = llDeleteAccount;
    this.llFirmwareRepair = llFirmwareRepair;
    this.llFontRepair = llFontRepair;
    this.llGoogleFit = llGoogleFit;
    this.llGoogleFitAuth = llGoogleFitAuth;
    this.llGpsFirmwareRepair = llGpsFirmwareRepair;
    this.llHealthConnect = llHealthConnect;
    this.llModifyPassword = llModifyPassword;
    this.llUiRepair = llUiRepair;
    this.llZewaFit = llZewaFit;
    this.notificationBarLl = notificationBarLl;
    this.rootView = rootView;
    this.stravaLl = stravaLl;
    this.tvCacheSize = tvCacheSize;
    this.tvDataStorage = tvDataStorage;
    this.tvMap = tvMap;
    this.tvMapRightImg = tvMapRightImg;
    this.tvUnit = tvUnit;
  }

  /**
   * Satisfies ViewBinding by handing back the LinearLayout that the layout was inflated or bound
   * from.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add getRoot to a view hierarchy
   * itself.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // while leaving the view detached, so attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required view is missing, the exception is thrown with
    // the root already placed inside parent.
    return bind(root);
  }

  /**
   * Resolves every required view under rootView and returns a binding, or throws
   * NullPointerException naming the first id that could not be found. rootView must be a
   * LinearLayout for the casts below to succeed.
   */
  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The labelled block gives one exit for every failed lookup: normal completion returns from
    // inside it, so code after the block runs only on a break.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing, only the earliest in this list is reported.
      id = R.id.bt_setting_button;
      Button btSettingButton = ViewBindings.findChildViewById(rootView, id);
      if (btSettingButton == null) {
        break missingId;
      }

      id = R.id.check_data_auto_sync;
      AppCompatCheckBox checkDataAutoSync = ViewBindings.findChildViewById(rootView, id);
      if (checkDataAutoSync == null) {
        break missingId;
      }

      id = R.id.check_fitbit;
      AppCompatCheckBox checkFitbit = ViewBindings.findChildViewById(rootView, id);
      if (checkFitbit == null) {
        break missingId;
      }

      id = R.id.check_google_fit;
      AppCompatCheckBox checkGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (checkGoogleFit == null) {
        break missingId;
      }

      id = R.id.check_notification_bar;
      AppCompatCheckBox checkNotificationBar = ViewBindings.findChildViewById(rootView, id);
      if (checkNotificationBar == null) {
        break missingId;
      }

      id = R.id.check_strava;
      AppCompatCheckBox checkStrava = ViewBindings.findChildViewById(rootView, id);
      if (checkStrava == null) {
        break missingId;
      }

      id = R.id.check_zewa_fit;
      AppCompatCheckBox checkZewaFit = ViewBindings.findChildViewById(rootView, id);
      if (checkZewaFit == null) {
        break missingId;
      }

      id = R.id.fitbitLl;
      LinearLayout fitbitLl = ViewBindings.findChildViewById(rootView, id);
      if (fitbitLl == null) {
        break missingId;
      }

      id = R.id.ivRemind;
      ImageView ivRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivRemind == null) {
        break missingId;
      }

      id = R.id.ll_admob_privacy_options;
      LinearLayout llAdmobPrivacyOptions = ViewBindings.findChildViewById(rootView, id);
      if (llAdmobPrivacyOptions == null) {
        break missingId;
      }

      id = R.id.ll_aikey_set;
      LinearLayout llAikeySet = ViewBindings.findChildViewById(rootView, id);
      if (llAikeySet == null) {
        break missingId;
      }

      id = R.id.ll_data_save_place;
      LinearLayout llDataSavePlace = ViewBindings.findChildViewById(rootView, id);
      if (llDataSavePlace == null) {
        break missingId;
      }

      id = R.id.ll_delete_account;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.ll_firmware_repair;
      LinearLayout llFirmwareRepair = ViewBindings.findChildViewById(rootView, id);
      if (llFirmwareRepair == null) {
        break missingId;
      }

      id = R.id.ll_font_repair;
      LinearLayout llFontRepair = ViewBindings.findChildViewById(rootView, id);
      if (llFontRepair == null) {
        break missingId;
      }

      id = R.id.ll_google_fit;
      LinearLayout llGoogleFit = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleFit == null) {
        break missingId;
      }

      id = R.id.ll_google_fit_auth;
      LinearLayout llGoogleFitAuth = ViewBindings.findChildViewById(rootView, id);
      if (llGoogleFitAuth == null) {
        break missingId;
      }

      id = R.id.ll_gps_firmware_repair;
      LinearLayout llGpsFirmwareRepair = ViewBindings.findChildViewById(rootView, id);
      if (llGpsFirmwareRepair == null) {
        break missingId;
      }

      id = R.id.ll_health_connect;
      LinearLayout llHealthConnect = ViewBindings.findChildViewById(rootView, id);
      if (llHealthConnect == null) {
        break missingId;
      }

      id = R.id.ll_modify_password;
      LinearLayout llModifyPassword = ViewBindings.findChildViewById(rootView, id);
      if (llModifyPassword == null) {
        break missingId;
      }

      id = R.id.ll_ui_repair;
      LinearLayout llUiRepair = ViewBindings.findChildViewById(rootView, id);
      if (llUiRepair == null) {
        break missingId;
      }

      id = R.id.ll_zewa_fit;
      LinearLayout llZewaFit = ViewBindings.findChildViewById(rootView, id);
      if (llZewaFit == null) {
        break missingId;
      }

      id = R.id.notificationBarLl;
      LinearLayout notificationBarLl = ViewBindings.findChildViewById(rootView, id);
      if (notificationBarLl == null) {
        break missingId;
      }

      // The cast happens here, before stravaLl and the later ids are checked, so a root that is
      // not a LinearLayout raises ClassCastException even if one of those later views is also
      // missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.stravaLl;
      LinearLayout stravaLl = ViewBindings.findChildViewById(rootView, id);
      if (stravaLl == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      PFMedium tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_data_storage;
      PFMedium tvDataStorage = ViewBindings.findChildViewById(rootView, id);
      if (tvDataStorage == null) {
        break missingId;
      }

      id = R.id.tv_map;
      PFMedium tvMap = ViewBindings.findChildViewById(rootView, id);
      if (tvMap == null) {
        break missingId;
      }

      id = R.id.tv_map_right_img;
      ImageView tvMapRightImg = ViewBindings.findChildViewById(rootView, id);
      if (tvMapRightImg == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      PFMedium tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The root is cast again for the first argument, so the cast result and the local rootView_
      // both land in the two root fields as the same object.
      return new ActivitySettingsBinding((LinearLayout) rootView, btSettingButton,
          checkDataAutoSync, checkFitbit, checkGoogleFit, checkNotificationBar, checkStrava,
          checkZewaFit, fitbitLl, ivRemind, llAdmobPrivacyOptions, llAikeySet, llDataSavePlace,
          llDeleteAccount, llFirmwareRepair, llFontRepair, llGoogleFit, llGoogleFitAuth,
          llGpsFirmwareRepair, llHealthConnect, llModifyPassword, llUiRepair, llZewaFit,
          notificationBarLl, rootView_, stravaLl, tvCacheSize, tvDataStorage, tvMap, tvMapRightImg,
          tvUnit);
    }
    // Turns the numeric id back into its resource name for the message. For example, if the
    // check_fitbit lookup failed, the message ends with a name of the form
    // package:id/check_fitbit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, so callers never receive a binding with an
    // absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
