/*
 * Binds a banner layout holding one ADPCAdContainerView under a LinearLayout root. It follows the
 * ADP banner binding step for step, differing only in layout resource and container type. bind
 * resolves the container and throws a NullPointerException naming the id if it is absent.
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
import com.telnevio.smartv3.view.ad.ADPCAdContainerView;

public final class StatusItemBannerAdpcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPCAdContainerView adContainerView;

  private StatusItemBannerAdpcBinding(@NonNull LinearLayout rootView,
      @NonNull ADPCAdContainerView adContainerView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBannerAdpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBannerAdpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind receives the banner root. A null parent with attachToParent
    // true throws at addView.
    View root = inflater.inflate(R.layout.status_item_banner_adpc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBannerAdpcBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id is shared with the adp banner binding, so only the declared type keeps the two
      // apart. A view here that is not an ADPCAdContainerView fails the implied cast with
      // ClassCastException.
      id = R.id.adContainerView;
      ADPCAdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new StatusItemBannerAdpcBinding((LinearLayout) rootView, adContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
