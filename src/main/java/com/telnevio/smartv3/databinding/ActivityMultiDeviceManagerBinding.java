/*
 * Binds the multi-device manager layout: the root LinearLayout and one RecyclerView child named
 * rv. inflate creates the tree and passes it to bind. bind casts the root first, then looks up rv,
 * and either builds the binding or throws an exception naming rv's ID.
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

public final class ActivityMultiDeviceManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Same object as rootView_. bind passes the cast root into both fields, and getRoot returns
   * rootView_.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityMultiDeviceManagerBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityMultiDeviceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiDeviceManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.activity_multi_device_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiDeviceManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // This cast comes before the only lookup. A root that is not a LinearLayout throws
      // ClassCastException before rv is checked, and id is not yet assigned at that point.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityMultiDeviceManagerBinding((LinearLayout) rootView, rootView_, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
