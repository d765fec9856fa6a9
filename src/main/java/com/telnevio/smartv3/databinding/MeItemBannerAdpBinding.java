/*
 * Turns the me_item_banner_adp layout into a typed holder for its root and one child container.
 * Both inflate overloads end in bind: inflate builds the view tree, adds it to a parent only on
 * request, then passes the root to bind. bind looks up the required child by ID and either returns
 * a complete holder or throws, naming the missing ID.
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

public final class MeItemBannerAdpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPAdContainerView adContainerView;

  private MeItemBannerAdpBinding(@NonNull LinearLayout rootView,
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
  public static MeItemBannerAdpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemBannerAdpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off lets the inflater build layout params for that parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.me_item_banner_adp, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemBannerAdpBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.adContainerView;
      // Only the root's children are searched, so null means no descendant carries this ID.
      ADPAdContainerView adContainerView = ViewBindings.findChildViewById(rootView, id);
      if (adContainerView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new MeItemBannerAdpBinding((LinearLayout) rootView, adContainerView);
    }
    // Reached only through the break, so id still holds the ID that failed, and getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
