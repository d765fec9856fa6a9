/*
 * Binds the Qibla method layout: one ListView found by id, and the LinearLayout root, offered both
 * through getRoot() and through the root field. inflate creates the tree and calls bind. bind
 * throws, naming list_view, when the list is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityQiblaMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView;

  /**
   * Same instance as rootView. bind fills it by casting the root, so it never needs a lookup.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityQiblaMethodBinding(@NonNull LinearLayout rootView, @NonNull ListView listView,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.listView = listView;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout root as the returned view. Attaching by hand
    // afterwards still lets the parent shape the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_qibla_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaMethodBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its id can be reported.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after list_view
      // was found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityQiblaMethodBinding((LinearLayout) rootView, listView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
