/*
 * Binds the activity_hard_ware_alipay layout: a LinearLayout root holding a child LinearLayout
 * with id hard_ware_alipay_ride_code. inflate creates the view tree and passes it to bind, which
 * looks up that child and then builds the instance. The public root field and the private rootView
 * behind getRoot refer to the same LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityHardWareAlipayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout hardWareAlipayRideCode;

  @NonNull
  public final LinearLayout root;

  private ActivityHardWareAlipayBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout hardWareAlipayRideCode, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.hardWareAlipayRideCode = hardWareAlipayRideCode;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHardWareAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHardWareAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hard_ware_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHardWareAlipayBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // The labeled block returns as soon as every lookup succeeds. A break on a missing view jumps
    // to the lines after the block, which report the id stored last.
    missingId: {
      id = R.id.hard_ware_alipay_ride_code;
      LinearLayout hardWareAlipayRideCode = ViewBindings.findChildViewById(rootView, id);
      if (hardWareAlipayRideCode == null) {
        break missingId;
      }

      LinearLayout root = (LinearLayout) rootView;

      return new ActivityHardWareAlipayBinding((LinearLayout) rootView, hardWareAlipayRideCode,
          root);
    }
    // For example, if the ride-code child is absent, id still holds
    // R.id.hard_ware_alipay_ride_code, and the message ends with its full resource name, of the
    // form package:id/hard_ware_alipay_ride_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
