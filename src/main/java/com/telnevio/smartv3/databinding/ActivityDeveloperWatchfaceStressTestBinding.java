/*
 * Binds the activity_developer_watchface_stress_test layout: two buttons, a cbSkipFailed checkbox,
 * a list and a status text under a LinearLayout root. inflate creates the tree and passes it to
 * bind. bind resolves each child in a fixed order and stops at the first one it cannot find with a
 * NullPointerException that names it. Otherwise it returns a holder in which every field is set.
 * The root appears twice in that holder, as getRoot's value and as the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperWatchfaceStressTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final AppCompatButton btStop;

  @NonNull
  public final CheckBox cbSkipFailed;

  @NonNull
  public final ListView listView;

  /**
   * Filled with the root passed to bind, not with a looked-up child.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ActivityDeveloperWatchfaceStressTestBinding(@NonNull LinearLayout rootView_,
      @NonNull AppCompatButton btStart, @NonNull AppCompatButton btStop,
      @NonNull CheckBox cbSkipFailed, @NonNull ListView listView, @NonNull LinearLayout rootView,
      @NonNull TextView tvStatus) {
    this.rootView_ = rootView_;
    this.btStart = btStart;
    this.btStop = btStop;
    this.cbSkipFailed = cbSkipFailed;
    this.listView = listView;
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDeveloperWatchfaceStressTestBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperWatchfaceStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call always passes false, and addView below does the attaching. That makes parent
    // mandatory whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_developer_watchface_stress_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperWatchfaceStressTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every search. When a lookup yields null and breaks out, id still holds
    // that view's id for the message below.
    missingId: {
      id = R.id.bt_start;
      // Lookups run in declaration order, so if bt_start is missing, bt_stop and the later views
      // are never searched.
      AppCompatButton btStart = ViewBindings.findChildViewById(rootView, id);
      if (btStart == null) {
        break missingId;
      }

      id = R.id.bt_stop;
      AppCompatButton btStop = ViewBindings.findChildViewById(rootView, id);
      if (btStop == null) {
        break missingId;
      }

      id = R.id.cb_skip_failed;
      CheckBox cbSkipFailed = ViewBindings.findChildViewById(rootView, id);
      if (cbSkipFailed == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The passed root needs no lookup. The cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root fills both the private getRoot slot and the public rootView slot.
      return new ActivityDeveloperWatchfaceStressTestBinding((LinearLayout) rootView, btStart, btStop,
          cbSkipFailed, listView, rootView_, tvStatus);
    }
    // getResourceName gives the package:type/name form, for example ending in id/tv_status when
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
