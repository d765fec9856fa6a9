/*
 * Binds the fragment_my_app_store layout, whose root must be a LinearLayout, into typed fields.
 * inflate builds the tree and passes it to bind. bind looks up three children by id in order and
 * either returns the binding or throws a NullPointerException naming the first id it could not
 * find.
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

public final class FragmentMyAppStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout appStoreEmptyLayout;

  /**
   * Holds the same LinearLayout object as the private root, so getRoot() and rootView return one
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFMedium storageDevice;

  private FragmentMyAppStoreBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout appStoreEmptyLayout, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rv, @NonNull PFMedium storageDevice) {
    this.root = root;
    this.appStoreEmptyLayout = appStoreEmptyLayout;
    this.rootView = rootView;
    this.rv = rv;
    this.storageDevice = storageDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMyAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the tree comes back unattached. The view is added below
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_my_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyAppStoreBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.app_store_empty_layout;
      LinearLayout appStoreEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (appStoreEmptyLayout == null) {
        break missingId;
      }

      // The root itself fills rootView_ by a cast rather than a lookup, so it can never be the
      // missing view. The cast throws ClassCastException for any other root type.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.storage_device;
      PFMedium storageDevice = ViewBindings.findChildViewById(rootView, id);
      if (storageDevice == null) {
        break missingId;
      }

      return new FragmentMyAppStoreBinding((LinearLayout) rootView, appStoreEmptyLayout, rootView_,
          rv, storageDevice);
    }
    // Reached only by a break, when id holds the lookup that failed: for example R.id.rv when the
    // recycler is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
