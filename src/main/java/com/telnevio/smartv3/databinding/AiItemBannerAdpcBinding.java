/*
 * Binds the ai_item_banner_adpc layout: a LinearLayout root and one ADPCAdContainerView. inflate
 * builds the tree and calls bind, which finds the container by id and then casts the root. If the
 * container is missing, bind throws with its resource name. The root is held only in a private
 * field and is exposed through getRoot.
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

public final class AiItemBannerAdpcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPCAdContainerView adContainerView;

  private AiItemBannerAdpcBinding(@NonNull LinearLayout rootView,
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
  public static AiItemBannerAdpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemBannerAdpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects. The parent argument only
    // contributes layout params.
    View root = inflater.inflate(R.layout.ai_item_banner_adpc, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemBannerAdpcBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      // Uses the same adContainerView id name as the ADP banner layout, but the view found here
      // must be an ADPCAdContainerView.
      id = R.id.adContainerView;
      ADPCAdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // The root is cast only after the container lookup succeeds, and a non-LinearLayout root
      // throws ClassCastException.
      return new AiItemBannerAdpcBinding((LinearLayout) rootView, adContainerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
