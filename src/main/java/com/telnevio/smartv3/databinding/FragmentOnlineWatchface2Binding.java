/*
 * Binds the fragment_online_watchface_2 layout, a LinearLayout holding a PFMedium emptyView and a
 * RecyclerView, into typed fields. inflate passes the new tree to bind. bind requires both
 * children and otherwise throws a NullPointerException naming the first id it did not find.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentOnlineWatchface2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium emptyView;

  /**
   * Another reference to the root LinearLayout. bind assigns it the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentOnlineWatchface2Binding(@NonNull LinearLayout rootView,
      @NonNull PFMedium emptyView, @NonNull LinearLayout llRootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.llRootView = llRootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnlineWatchface2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnlineWatchface2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated unattached and added afterwards only if attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_online_watchface_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnlineWatchface2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // empty_view is checked before recycler_view, so when both are missing the message names
      // empty_view.
      id = R.id.empty_view;
      PFMedium emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // Taken from the root by a cast, not searched for. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llRootView = (LinearLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentOnlineWatchface2Binding((LinearLayout) rootView, emptyView, llRootView,
          recyclerView);
    }
    // Only the int id survives the break, and here it is turned into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
