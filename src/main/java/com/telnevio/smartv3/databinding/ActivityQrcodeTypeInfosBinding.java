/*
 * Binds the QR code type info layout, whose only bound child is a SwipeMenuListView. The inflate
 * overloads inflate the layout and call bind. bind finds the list by id and wraps it with the root
 * LinearLayout, or throws if the list is absent. Unlike the other bindings here, the root has no
 * public field and is reachable only through getRoot.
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

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.telnevio.smartv3.R;

public final class ActivityQrcodeTypeInfosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeMenuListView listView;

  /**
   * Private, so the only instances are those bind creates once listView has been found.
   */
  private ActivityQrcodeTypeInfosBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeMenuListView listView) {
    this.rootView = rootView;
    this.listView = listView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeTypeInfosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeTypeInfosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is what gets bound. A true attachToParent needs a
    // non-null parent to add it to.
    View root = inflater.inflate(R.layout.activity_qrcode_type_infos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeTypeInfosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.list_view;
      SwipeMenuListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is cast only here, after listView was found, so a non-LinearLayout root surfaces
      // as ClassCastException.
      return new ActivityQrcodeTypeInfosBinding((LinearLayout) rootView, listView);
    }
    // With list_view as the single lookup, this message always names list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
