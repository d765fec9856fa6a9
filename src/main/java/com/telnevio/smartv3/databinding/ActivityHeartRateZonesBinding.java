/*
 * Binds the activity_heart_rate_zones layout: a FrameLayout root holding five PFMedium views,
 * hrValue1 to hrValue5, and two LinearLayout containers, show_heart_rate_ll and
 * show_heart_rate_null_ll. inflate produces the tree and hands it to bind, which finds every child
 * by id before constructing the instance. root and the private rootView behind getRoot are both
 * the cast root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityHeartRateZonesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PFMedium hrValue1;

  @NonNull
  public final PFMedium hrValue2;

  @NonNull
  public final PFMedium hrValue3;

  @NonNull
  public final PFMedium hrValue4;

  @NonNull
  public final PFMedium hrValue5;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout showHeartRateLl;

  @NonNull
  public final LinearLayout showHeartRateNullLl;

  /**
   * The arguments map one to one onto the fields in declaration order. bind passes the root view
   * twice, once as rootView and once as root.
   */
  private ActivityHeartRateZonesBinding(@NonNull FrameLayout rootView,
      @NonNull PFMedium hrValue1, @NonNull PFMedium hrValue2, @NonNull PFMedium hrValue3,
      @NonNull PFMedium hrValue4, @NonNull PFMedium hrValue5, @NonNull FrameLayout root,
      @NonNull LinearLayout showHeartRateLl, @NonNull LinearLayout showHeartRateNullLl) {
    this.rootView = rootView;
    this.hrValue1 = hrValue1;
    this.hrValue2 = hrValue2;
    this.hrValue3 = hrValue3;
    this.hrValue4 = hrValue4;
    this.hrValue5 = hrValue5;
    this.root = root;
    this.showHeartRateLl = showHeartRateLl;
    this.showHeartRateNullLl = showHeartRateNullLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeartRateZonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_heart_rate_zones, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it. Adding
    // after inflation keeps root as the layout's own view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeartRateZonesBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Seven lookups run in a fixed order. The block is left either by the return at its end or by
    // a break that carries the missing id out.
    missingId: {
      id = R.id.hr_value_1;
      PFMedium hrValue1 = ViewBindings.findChildViewById(rootView, id);
      if (hrValue1 == null) {
        break missingId;
      }

      id = R.id.hr_value_2;
      PFMedium hrValue2 = ViewBindings.findChildViewById(rootView, id);
      if (hrValue2 == null) {
        break missingId;
      }

      id = R.id.hr_value_3;
      PFMedium hrValue3 = ViewBindings.findChildViewById(rootView, id);
      if (hrValue3 == null) {
        break missingId;
      }

      id = R.id.hr_value_4;
      PFMedium hrValue4 = ViewBindings.findChildViewById(rootView, id);
      if (hrValue4 == null) {
        break missingId;
      }

      id = R.id.hr_value_5;
      PFMedium hrValue5 = ViewBindings.findChildViewById(rootView, id);
      if (hrValue5 == null) {
        break missingId;
      }

      // The root cast sits between hr_value_5 and show_heart_rate_ll. A root that is not a
      // FrameLayout throws ClassCastException after the five value views are found and before the
      // two containers are searched.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.show_heart_rate_ll;
      LinearLayout showHeartRateLl = ViewBindings.findChildViewById(rootView, id);
      if (showHeartRateLl == null) {
        break missingId;
      }

      id = R.id.show_heart_rate_null_ll;
      LinearLayout showHeartRateNullLl = ViewBindings.findChildViewById(rootView, id);
      if (showHeartRateNullLl == null) {
        break missingId;
      }

      return new ActivityHeartRateZonesBinding((FrameLayout) rootView, hrValue1, hrValue2, hrValue3,
          hrValue4, hrValue5, root, showHeartRateLl, showHeartRateNullLl);
    }
    // If show_heart_rate_null_ll alone is missing, the six earlier lookups succeed, id is
    // R.id.show_heart_rate_null_ll, and the message names it in the form
    // package:id/show_heart_rate_null_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
