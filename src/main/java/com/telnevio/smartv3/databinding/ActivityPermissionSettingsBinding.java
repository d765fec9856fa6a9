/*
 * Binds the permission settings screen: a layout is inflated, or an existing view tree is taken,
 * and every required child view is looked up by id so callers get typed references instead of
 * repeated lookups. Both inflate overloads end in bind, which either returns a fully populated
 * instance or throws naming the first view it could not find. An instance only holds references to
 * views owned by that hierarchy and keeps no other state. The same root object sits behind both
 * getRoot and the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Every field is final and set once by the private constructor, so an instance can only come from
 * bind or one of the inflate overloads.
 */
public final class ActivityPermissionSettingsBinding implements ViewBinding {
  /**
   * Backs getRoot. It is the same object as the public rootView field, because bind passes the
   * root, cast to LinearLayout, into both constructor slots.
   */
  @NonNull
  private final LinearLayout rootView_;

  /**
   * This and the other ll containers are found by id under the root. Each is non-null because bind
   * throws before construction if any one is absent.
   */
  @NonNull
  public final LinearLayout llActivityPermissions;

  @NonNull
  public final LinearLayout llAdjustMediaVolumePermissions;

  @NonNull
  public final LinearLayout llBackgroundPermissions;

  @NonNull
  public final LinearLayout llBatteryPermissions;

  @NonNull
  public final LinearLayout llContactsPermissions;

  @NonNull
  public final LinearLayout llLocationPermissions;

  @NonNull
  public final LinearLayout llNotificationPermissions;

  @NonNull
  public final LinearLayout llPermissionsTip;

  @NonNull
  public final LinearLayout llPermissionsTipAll;

  @NonNull
  public final LinearLayout llPhonePermissions;

  @NonNull
  public final LinearLayout llSmsPermissions;

  @NonNull
  public final LinearLayout llStorePermissions;

  /**
   * Public alias of the root, the same reference getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Looked up by id like the other children, so it is a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The PFMedium fields are all required; bind checks each for null before the constructor runs.
   */
  @NonNull
  public final PFMedium tvActivityState;

  @NonNull
  public final PFMedium tvBatteryState;

  @NonNull
  public final PFMedium tvContactState;

  @NonNull
  public final PFMedium tvLocationPermissionsText;

  @NonNull
  public final PFMedium tvLocationState;

  @NonNull
  public final PFMedium tvNotificationState;

  @NonNull
  public final PFMedium tvPhoneState;

  @NonNull
  public final PFMedium tvSmsState;

  @NonNull
  public final PFMedium tvStoreState;

  /**
   * Private so the null checks in bind cannot be skipped; the arguments are only stored, in field
   * order.
   */
  private ActivityPermissionSettingsBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout llActivityPermissions,
      @NonNull LinearLayout llAdjustMediaVolumePermissions,
      @NonNull LinearLayout llBackgroundPermissions, @NonNull LinearLayout llBatteryPermissions,
      @NonNull LinearLayout llContactsPermissions, @NonNull LinearLayout llLocationPermissions,
      @NonNull LinearLayout llNotificationPermissions, @NonNull LinearLayout llPermissionsTip,
      @NonNull LinearLayout llPermissionsTipAll, @NonNull LinearLayout llPhonePermissions,
      @NonNull LinearLayout llSmsPermissions, @NonNull LinearLayout llStorePermissions,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium tvActivityState, @NonNull PFMedium tvBatteryState,
      @NonNull PFMedium tvContactState, @NonNull PFMedium tvLocationPermissionsText,
      @NonNull PFMedium tvLocationState, @NonNull PFMedium tvNotificationState,
      @NonNull PFMedium tvPhoneState, @NonNull PFMedium tvSmsState, @NonNull PFMedium tvStoreState) {
    this.rootView_ = rootView_;
    this.llActivityPermissions = llActivityPermissions;
    this.llAdjustMediaVolumePermissions = llAdjustMediaVolumePermissions;
    this.llBackgroundPermissions = llBackgroundPermissions;
    this.llBatteryPermissions = llBatteryPermissions;
    this.llContactsPermissions = llContactsPermissions;
    this.llLocationPermissions = llLocationPermissions;
    this.llNotificationPermissions = llNotificationPermissions;
    this.llPermissionsTip = llPermissionsTip;
    this.llPermissionsTipAll = llPermissionsTipAll;
    this.llPhonePermissions = llPhonePermissions;
    this.llSmsPermissions = llSmsPermissions;
    this.llStorePermissions = llStorePermissions;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvActivityState = tvActivityState;
    this.tvBatteryState = tvBatteryState;
    this.tvContactState = tvContactState;
    this.tvLocationPermissionsText = tvLocationPermissionsText;
    this.tvLocationState = tvLocationState;
    this.tvNotificationState = tvNotificationState;
    this.tvPhoneState = tvPhoneState;
    this.tvSmsState = tvSmsState;
    this.tvStoreState = tvStoreState;
  }

  /**
   * Returns the view that was handed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates detached: with no parent there is nothing to attach to and no parent to supply layout
   * parameters for the root.
   */
  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityPermissionSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout's own root rather than the parent, while a
    // non-null parent still lets the root get matching layout parameters; attaching, when asked
    // for, happens afterwards through addView, so bind always works on the layout root.
    View root = inflater.inflate(R.layout.activity_permission_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and returns on success; a null lookup jumps out
   * of the labeled block to the throw below. The root must also be a LinearLayout, or the cast
   * fails with ClassCastException.
   */
  @NonNull
  public static ActivityPermissionSettingsBinding bind(@NonNull View rootView) {
    // Assigned before each lookup and not after a success, so when the block is left early it
    // still holds the id that failed, and only the first missing view is ever reported.
    int id;
    // Labeled block giving every failed check a single exit; falling out of it only happens
    // through a break, since success returns from inside.
    missingId: {
      id = R.id.ll_activity_permissions;
      LinearLayout llActivityPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llActivityPermissions == null) {
        break missingId;
      }

      id = R.id.ll_adjust_media_volume_permissions;
      LinearLayout llAdjustMediaVolumePermissions = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustMediaVolumePermissions == null) {
        break missingId;
      }

      id = R.id.ll_background_permissions;
      LinearLayout llBackgroundPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llBackgroundPermissions == null) {
        break missingId;
      }

      id = R.id.ll_battery_permissions;
      LinearLayout llBatteryPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llBatteryPermissions == null) {
        break missingId;
      }

      id = R.id.ll_contacts_permissions;
      LinearLayout llContactsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llContactsPermissions == null) {
        break missingId;
      }

      id = R.id.ll_location_permissions;
      LinearLayout llLocationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llLocationPermissions == null) {
        break missingId;
      }

      id = R.id.ll_notification_permissions;
      LinearLayout llNotificationPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationPermissions == null) {
        break missingId;
      }

      id = R.id.ll_permissions_tip;
      LinearLayout llPermissionsTip = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsTip == null) {
        break missingId;
      }

      id = R.id.ll_permissions_tip_all;
      LinearLayout llPermissionsTipAll = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionsTipAll == null) {
        break missingId;
      }

      id = R.id.ll_phone_permissions;
      LinearLayout llPhonePermissions = ViewBindings.findChildViewById(rootView, id);
      if (llPhonePermissions == null) {
        break missingId;
      }

      id = R.id.ll_sms_permissions;
      LinearLayout llSmsPermissions = ViewBindings.findChildViewById(rootView, id);
      if (llSmsPermissions == null) {
        break missingId;
      }

      id = R.id.ll_store_permissions;
      LinearLayout llStorePermissions = ViewBindings.findChildViewById(rootView, id);
      if (llStorePermissions == null) {
        break missingId;
      }

      // The cast comes after the twelve container lookups, so a root that is not a LinearLayout
      // but also lacks, say, ll_sms_permissions fails with the missing-view exception and never
      // reaches this cast.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_activityState;
      PFMedium tvActivityState = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityState == null) {
        break missingId;
      }

      id = R.id.tv_batteryState;
      PFMedium tvBatteryState = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryState == null) {
        break missingId;
      }

      id = R.id.tv_contactState;
      PFMedium tvContactState = ViewBindings.findChildViewById(rootView, id);
      if (tvContactState == null) {
        break missingId;
      }

      id = R.id.tv_location_permissions_text;
      PFMedium tvLocationPermissionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionsText == null) {
        break missingId;
      }

      id = R.id.tv_locationState;
      PFMedium tvLocationState = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationState == null) {
        break missingId;
      }

      id = R.id.tv_notificationState;
      PFMedium tvNotificationState = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationState == null) {
        break missingId;
      }

      id = R.id.tv_phoneState;
      PFMedium tvPhoneState = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneState == null) {
        break missingId;
      }

      id = R.id.tv_smsState;
      PFMedium tvSmsState = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsState == null) {
        break missingId;
      }

      id = R.id.tv_storeState;
      PFMedium tvStoreState = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreState == null) {
        break missingId;
      }

      // The root is cast again here for rootView_, while rootView1 fills the public rootView
      // field; both refer to the same object.
      return new ActivityPermissionSettingsBinding((LinearLayout) rootView, llActivityPermissions,
          llAdjustMediaVolumePermissions, llBackgroundPermissions, llBatteryPermissions,
          llContactsPermissions, llLocationPermissions, llNotificationPermissions,
          llPermissionsTip, llPermissionsTipAll, llPhonePermissions, llSmsPermissions,
          llStorePermissions, rootView1, scrollView, tvActivityState, tvBatteryState,
          tvContactState, tvLocationPermissionsText, tvLocationState, tvNotificationState,
          tvPhoneState, tvSmsState, tvStoreState);
    }
    // The numeric id is turned into its package:type/entry name so the message identifies the
    // view, e.g. "com.telnevio.smartv3:id/tv_smsState".
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so a missing view surfaces here with its resource name instead
    // of as a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
