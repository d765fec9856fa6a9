/*
 * Turns the me_item_banner_adpc layout into a typed holder for its root and one
 * ADPCAdContainerView child. inflate builds the tree and may add it to a parent, then always calls
 * bind. bind resolves the child by ID and, if the child is absent, throws with that ID's resource
 * name rather than returning a partial holder.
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

public final class MeItemBannerAdpcBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPCAdContainerView adContainerView;

  private MeItemBannerAdpcBinding(@NonNull LinearLayout rootView,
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
  public static MeItemBannerAdpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemBannerAdpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params match it; the view is not attached here, and is
    // added below only when asked.
    View root = inflater.inflate(R.layout.me_item_banner_adpc, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemBannerAdpcBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainerView;
      // The lookup also fails if a view with this ID exists but cannot be assigned to
      // ADPCAdContainerView.
      ADPCAdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // A root element of any type other than LinearLayout makes this cast throw.
      return new MeItemBannerAdpcBinding((LinearLayout) rootView, adContainerView);
    }
    // id holds the ID that was not found; its resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
