/*
 * Binds the device_list_item layout, a LinearLayout root around one RecyclerView with id
 * recycler_view, to a holder object. inflate produces the tree and calls bind. bind finds the
 * RecyclerView, fails with the resource name if it is absent, and otherwise returns the holder.
 * Nothing here sets an adapter or layout manager on the RecyclerView.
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

public final class DeviceListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DeviceListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeviceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.device_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeviceListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Only the root's subtree is searched, so a recycler_view elsewhere in the window is not
      // found.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        id = R.id.recycler_view;
        break missingId;
      }
      return new DeviceListItemBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException, not as a resource error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
