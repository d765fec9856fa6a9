/*
 * Binds the fragment_app_guide_notification layout to final fields: two checkboxes, a list, an
 * inner LinearLayout, a NestedScrollView and three text views under a LinearLayout root. inflate
 * creates the tree from the layout and passes the root to bind. bind finds the eight children one
 * after another and constructs the binding only when every one is present, otherwise it throws
 * naming the first absent ID. The root is exposed through getRoot and through the public rootView
 * field, which hold the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.MyListView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentAppGuideNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatCheckBox checkCall;

  @NonNull
  public final AppCompatCheckBox checkSms;

  @NonNull
  public final MyListView defaultListView;

  /**
   * ll is a child found by ID, a separate view from the root even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvTip;

  @NonNull
  public final PFMedium tvTitle;

  /**
   * bind passes its cast root for both rootView_ and rootView, so the two fields are always the
   * same object.
   */
  private FragmentAppGuideNotificationBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatCheckBox checkCall, @NonNull AppCompatCheckBox checkSms,
      @NonNull MyListView defaultListView, @NonNull LinearLayout ll,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull PFMedium tvName, @NonNull PFMedium tvTip, @NonNull PFMedium tvTitle) {
    this.rootView_ = rootView_;
    this.checkCall = checkCall;
    this.checkSms = checkSms;
    this.defaultListView = defaultListView;
    this.ll = ll;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.tvName = tvName;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppGuideNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout params; with attachToParent true a null parent
    // makes addView throw.
    View root = inflater.inflate(R.layout.fragment_app_guide_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Children are checked in the order check_call, check_sms, default_list_view, ll, scrollView,
    // tv_name, tv_tip, tv_title; if check_sms and tv_tip are both absent, the error names
    // check_sms.
    missingId: {
      id = R.id.check_call;
      AppCompatCheckBox checkCall = ViewBindings.findChildViewById(rootView, id);
      if (checkCall == null) {
        break missingId;
      }

      id = R.id.check_sms;
      AppCompatCheckBox checkSms = ViewBindings.findChildViewById(rootView, id);
      if (checkSms == null) {
        break missingId;
      }

      id = R.id.default_list_view;
      // The result is typed as MyListView, so a view with this ID must be of that class; the
      // lookup itself does not check the type.
      MyListView defaultListView = ViewBindings.findChildViewById(rootView, id);
      if (defaultListView == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // This cast runs only after the first four children are found, so a root that is not a
      // LinearLayout throws ClassCastException only when those four are present.
      LinearLayout rootView_ = (LinearLayout) rootView;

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

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentAppGuideNotificationBinding(rootView_, checkCall, checkSms,
          defaultListView, ll, rootView_, scrollView, tvName, tvTip, tvTitle);
    }
    // getResourceName turns the last tried ID into its full name, of the form package:id/entry,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
