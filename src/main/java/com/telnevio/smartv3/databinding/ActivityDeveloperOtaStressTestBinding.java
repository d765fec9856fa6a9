/*
 * Binds the activity_developer_ota_stress_test layout into one object: two buttons, a check box,
 * two TextViews, an EditText, a ListView and the root LinearLayout. bind searches the root for
 * each view by id in the order written and stops at the first one it cannot find, reporting its
 * resource name in a NullPointerException. The root is held twice, as the private rootLayout
 * returned by getRoot and as the public rootView, and both refer to the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityDeveloperOtaStressTestBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same view as the public rootView field.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final AppCompatButton btStart;

  @NonNull
  public final AppCompatButton btStop;

  @NonNull
  public final CheckBox cbSkipFailed;

  @NonNull
  public final TextView etOldBleName;

  @NonNull
  public final EditText etTestTime;

  @NonNull
  public final ListView listView;

  /**
   * Set from the cast of the bound root, not from a child lookup, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvStatus;

  private ActivityDeveloperOtaStressTestBinding(@NonNull LinearLayout rootLayout,
      @NonNull AppCompatButton btStart, @NonNull AppCompatButton btStop,
      @NonNull CheckBox cbSkipFailed, @NonNull TextView etOldBleName, @NonNull EditText etTestTime,
      @NonNull ListView listView, @NonNull LinearLayout rootView, @NonNull TextView tvStatus) {
    this.rootLayout = rootLayout;
    this.btStart = btStart;
    this.btStop = btStop;
    this.cbSkipFailed = cbSkipFailed;
    this.etOldBleName = etOldBleName;
    this.etTestTime = etTestTime;
    this.listView = listView;
    this.rootView = rootView;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityDeveloperOtaStressTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperOtaStressTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params. If attachToParent is true and the parent is
    // null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_developer_ota_stress_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperOtaStressTestBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.bt_start;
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

      id = R.id.et_old_ble_name;
      // Typed as TextView, so the view under et_old_ble_name only has to be some TextView. An
      // EditText also passes, since it extends TextView.
      TextView etOldBleName = ViewBindings.findChildViewById(rootView, id);
      if (etOldBleName == null) {
        break missingId;
      }

      id = R.id.et_test_time;
      EditText etTestTime = ViewBindings.findChildViewById(rootView, id);
      if (etTestTime == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // This cast runs before the tv_status lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when tv_status is missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ActivityDeveloperOtaStressTestBinding((LinearLayout) rootView, btStart, btStop,
          cbSkipFailed, etOldBleName, etTestTime, listView, rootView_, tvStatus);
    }
    // id holds the lookup that failed. For example, if bt_start exists but bt_stop does not, the
    // break after bt_stop leaves id equal to R.id.bt_stop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
