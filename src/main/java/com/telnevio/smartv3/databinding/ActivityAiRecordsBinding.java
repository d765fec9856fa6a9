/*
 * Gives typed access to the activity_ai_records layout: two ad container views of the app's own
 * types, a RecyclerView and a SwipeRefreshLayout, under a LinearLayout root. Both inflate methods
 * end in bind, which finds all four children or throws naming the first absent id. Only bind calls
 * the private constructor, so every field is set and non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ad.ADPAdContainerView;
import com.telnevio.smartv3.view.ad.ADPCAdContainerView;

public final class ActivityAiRecordsBinding implements ViewBinding {
  /**
   * The LinearLayout root returned by getRoot; unlike the other children it is not looked up, only
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPAdContainerView adpAdContainerView;

  @NonNull
  public final ADPCAdContainerView adpcAdContainerView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srf;

  private ActivityAiRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ADPAdContainerView adpAdContainerView,
      @NonNull ADPCAdContainerView adpcAdContainerView, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srf) {
    this.rootView = rootView;
    this.adpAdContainerView = adpAdContainerView;
    this.adpcAdContainerView = adpcAdContainerView;
    this.rv = rv;
    this.srf = srf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation itself never attaches; when attachToParent is true the view is added afterwards, so
   * parent must then be non-null.
   */
  @NonNull
  public static ActivityAiRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches the views below rootView. The ad containers are checked first, so a
   * layout missing one of them reports that id even when rv or srf is missing too.
   */
  @NonNull
  public static ActivityAiRecordsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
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

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srf;
      SwipeRefreshLayout srf = ViewBindings.findChildViewById(rootView, id);
      if (srf == null) {
        break missingId;
      }

      // The root is cast only at this point, after all four lookups. A root that is not a
      // LinearLayout therefore shows up as ClassCastException only when every child was found.
      return new ActivityAiRecordsBinding((LinearLayout) rootView, adpAdContainerView,
          adpcAdContainerView, rv, srf);
    }
    // The id left by the failed step becomes its package:type/entry resource name, so a missing
    // srf gives a message ending in id/srf.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
