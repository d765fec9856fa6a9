/*
 * Binds the item_sport_header layout, whose root is a RelativeLayout holding one required
 * TextView, sayHiTv. Either inflate overload builds the tree and routes it through bind. If
 * sayHiTv is not among the root's descendants, bind fails with a NullPointerException naming its
 * resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemSportHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView sayHiTv;

  private ItemSportHeaderBinding(@NonNull RelativeLayout rootView, @NonNull TextView sayHiTv) {
    this.rootView = rootView;
    this.sayHiTv = sayHiTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sport_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sayHiTv;
      TextView sayHiTv = ViewBindings.findChildViewById(rootView, id);
      if (sayHiTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when sayHiTv was found.
      return new ItemSportHeaderBinding((RelativeLayout) rootView, sayHiTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
