/*
 * Holds typed references to the views of the pop_dial_number layout: a confirm button, the
 * dialSelect0 container, a RecyclerView and three text views. Either inflate overload builds the
 * layout and hands its root to bind. bind resolves each child id in a fixed order and constructs
 * the holder only once all six are found. The fields are final, so the references never change
 * after construction.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopDialNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final RelativeLayout dialSelect0;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv0;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  private PopDialNumberBinding(@NonNull LinearLayout rootView, @NonNull Button confirmButton,
      @NonNull RelativeLayout dialSelect0, @NonNull RecyclerView rv, @NonNull TextView tv0,
      @NonNull TextView tv1, @NonNull TextView tv2) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.dialSelect0 = dialSelect0;
    this.rv = rv;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopDialNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no container supplies layout params for the root; use the
    // three-argument form when the parent's params matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopDialNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is fixed at false so that the parent only supplies layout params and the call
    // returns the layout's own root rather than the parent; attaching happens separately below.
    View root = inflater.inflate(R.layout.pop_dial_number, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopDialNumberBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it names exactly the view that failed;
    // with confirmButton present but rv absent, the message reports rv, and tv0 to tv2 are never
    // searched.
    missingId: {
      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dialSelect0;
      RelativeLayout dialSelect0 = ViewBindings.findChildViewById(rootView, id);
      if (dialSelect0 == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv0;
      TextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another type fails here with
      // ClassCastException rather than the missing-view exception.
      return new PopDialNumberBinding((LinearLayout) rootView, confirmButton, dialSelect0, rv, tv0,
          tv1, tv2);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
