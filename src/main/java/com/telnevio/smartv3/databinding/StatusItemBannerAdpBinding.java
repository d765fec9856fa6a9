/*
 * Binds a banner layout holding one ADPAdContainerView under a LinearLayout root. inflate builds
 * the layout and defers to bind, which resolves the container by id and throws a
 * NullPointerException naming that id when it is absent.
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
import com.telnevio.smartv3.view.ad.ADPAdContainerView;

public final class StatusItemBannerAdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPAdContainerView adContainerView;

  private StatusItemBannerAdpBinding(@NonNull LinearLayout rootView,
      @NonNull ADPAdContainerView adContainerView) {
    this.rootView = rootView;
    this.adContainerView = adContainerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemBannerAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemBannerAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the banner root. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.status_item_banner_adp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemBannerAdpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id adContainerView is also used by the adpc banner binding, so only the declared type
      // separates the two. A view here that is not an ADPAdContainerView fails the implied cast
      // with ClassCastException.
      id = R.id.adContainerView;
      ADPAdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new StatusItemBannerAdpBinding((LinearLayout) rootView, adContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
