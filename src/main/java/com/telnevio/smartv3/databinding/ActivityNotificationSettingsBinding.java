/*
 * Binds the activity_notification_settings layout to typed fields: three AppCompatCheckBox views,
 * two MyListView lists, an EditText, a NestedScrollView, a FrameLayout, text views and the
 * LinearLayout root. Each inflate method creates the tree and delegates to bind, which looks up
 * eleven children by id in a fixed order. A binding exists only once every lookup has succeeded.
 * Otherwise bind throws NullPointerException carrying the resource name of the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.MyListView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityNotificationSettingsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind passes the same view as the public rootView field, so
   * the two are one object.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatCheckBox checkCall;

  @NonNull
  public final AppCompatCheckBox checkMirrorPhone;

  @NonNull
  public final AppCompatCheckBox checkSms;

  @NonNull
  public final MyListView defaultListView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final MyListView listView;

  /**
   * A LinearLayout found by id below the root, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final EditText notificationSearch;

  @NonNull
  public final FrameLayout otherPanel;

  /**
   * The root itself, cast rather than looked up by id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium tvName;

  /**
   * Private: only bind constructs instances, after all eleven lookups return non-null views.
   */
  private ActivityNotificationSettingsBinding(@NonNull LinearLayout root,
      @NonNull AppCompatCheckBox checkCall, @NonNull AppCompatCheckBox checkMirrorPhone,
      @NonNull AppCompatCheckBox checkSms, @NonNull MyListView defaultListView,
      @NonNull TextView empty, @NonNull MyListView listView, @NonNull LinearLayout ll,
      @NonNull EditText notificationSearch, @NonNull FrameLayout otherPanel,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium tvName) {
    this.root = root;
    this.checkCall = checkCall;
    this.checkMirrorPhone = checkMirrorPhone;
    this.checkSms = checkSms;
    this.defaultListView = defaultListView;
    this.empty = empty;
    this.listView = listView;
    this.ll = ll;
    this.notificationSearch = notificationSearch;
    this.otherPanel = otherPanel;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root. Attaching separately below lets bind
    // receive that root even when a parent is supplied.
    View root = inflater.inflate(R.layout.activity_notification_settings, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is assigned before each lookup, so after a break it names the failing view. For example,
    // if list_view is missing, the five lookups before it succeeded and the exception carries
    // list_view's resource name.
    missingId: {
      id = R.id.check_call;
      AppCompatCheckBox checkCall = ViewBindings.findChildViewById(rootView, id);
      if (checkCall == null) {
        break missingId;
      }

      id = R.id.check_mirror_phone;
      AppCompatCheckBox checkMirrorPhone = ViewBindings.findChildViewById(rootView, id);
      if (checkMirrorPhone == null) {
        break missingId;
      }

      id = R.id.check_sms;
      AppCompatCheckBox checkSms = ViewBindings.findChildViewById(rootView, id);
      if (checkSms == null) {
        break missingId;
      }

      id = R.id.default_list_view;
      MyListView defaultListView = ViewBindings.findChildViewById(rootView, id);
      if (defaultListView == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.notification_search;
      EditText notificationSearch = ViewBindings.findChildViewById(rootView, id);
      if (notificationSearch == null) {
        break missingId;
      }

      id = R.id.other_panel;
      FrameLayout otherPanel = ViewBindings.findChildViewById(rootView, id);
      if (otherPanel == null) {
        break missingId;
      }

      // Cast between the other_panel and scrollView lookups. A root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view error.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as rootLayout, the same object.
      return new ActivityNotificationSettingsBinding((LinearLayout) rootView, checkCall,
          checkMirrorPhone, checkSms, defaultListView, empty, listView, ll, notificationSearch,
          otherPanel, rootLayout, scrollView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
