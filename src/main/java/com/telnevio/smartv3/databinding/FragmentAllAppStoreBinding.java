/*
 * Binds the fragment_all_app_store layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind. bind finds the list and the storage label under that root
 * and stores them with it in one immutable object. The root LinearLayout is held twice, privately
 * for getRoot and publicly as rootView, and both fields hold the same object.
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

public final class FragmentAllAppStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final PFMedium storageDevice;

  private FragmentAllAppStoreBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull PFMedium storageDevice) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.rv = rv;
    this.storageDevice = storageDevice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAllAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes in the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it only supplies layout params and the
    // adding happens below; attachToParent true needs a non-null parent because addView is called
    // on it.
    View root = inflater.inflate(R.layout.fragment_all_app_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllAppStoreBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The cast throws ClassCastException when the layout's root is not a LinearLayout, before
      // either child is checked.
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

      return new FragmentAllAppStoreBinding(rootView_, rootView_, rv, storageDevice);
    }
    // getResourceName gives a name of the form package:id/entry, so a missing rv ends the message
    // in ":id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
