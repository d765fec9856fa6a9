/*
 * Binds the theme screen layout to two ad container views and a recycler list under a LinearLayout
 * root. inflate creates the tree and hands it to bind, which resolves the children in a fixed
 * order. bind returns a binding only when all three are found; otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ad.ADPAdContainerView;
import com.telnevio.smartv3.view.ad.ADPCAdContainerView;

public final class ActivityThemeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ADPAdContainerView adpAdContainerView;

  @NonNull
  public final ADPCAdContainerView adpcAdContainerView;

  @NonNull
  public final RecyclerView rv;

  private ActivityThemeBinding(@NonNull LinearLayout rootView,
      @NonNull ADPAdContainerView adpAdContainerView,
      @NonNull ADPCAdContainerView adpcAdContainerView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.adpAdContainerView = adpAdContainerView;
    this.adpcAdContainerView = adpcAdContainerView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent shapes layout params only; the view is attached below
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_theme, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeBinding bind(@NonNull View rootView) {
    int id;
    // The order is adpAdContainerView, adpcAdContainerView, then rv. If the first ad container is
    // missing, that is the ID reported, whatever else is absent.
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

      // The cast throws ClassCastException if the bound view is not a LinearLayout, after all
      // three children have been found.
      return new ActivityThemeBinding((LinearLayout) rootView, adpAdContainerView,
          adpcAdContainerView, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
