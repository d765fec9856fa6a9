/*
 * Binds the pop_message_list_v2 layout: a LinearLayout root holding the TextView abhPopCancel and
 * the RecyclerView list. inflate creates the views and passes the root to bind. bind finds the two
 * children by ID and returns a holder of final references, or throws a NullPointerException naming
 * the first absent ID. The holder sets no adapter, text or listener.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopMessageListV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abhPopCancel;

  @NonNull
  public final RecyclerView list;

  private PopMessageListV2Binding(@NonNull LinearLayout rootView, @NonNull TextView abhPopCancel,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.abhPopCancel = abhPopCancel;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageListV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageListV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. The explicit addView below attaches the
    // root on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_message_list_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageListV2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Both failure paths break to the single throw after this block, and success always returns
    // from inside it.
    missingId: {
      // abh_pop_cancel is checked first, so if both views are absent the message names it and not
      // list.
      TextView abhPopCancel = ViewBindings.findChildViewById(rootView, R.id.abh_pop_cancel);
      if (abhPopCancel == null) {
        id = R.id.abh_pop_cancel;
        break missingId;
      }
      // The result is cast to RecyclerView on assignment. A view with this ID of another class
      // throws ClassCastException.
      RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
      if (list == null) {
        id = R.id.list;
        break missingId;
      }
      // Runs only after both children are found. The cast requires the root to be a LinearLayout.
      return new PopMessageListV2Binding((LinearLayout) rootView, abhPopCancel, list);
    }
    // getResourceName gives a package:id/name string for the message, such as one ending in
    // id/list when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
