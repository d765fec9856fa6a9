/*
 * Holds typed references to the item_dial_f4_v2 layout's views. Both inflate overloads build the
 * view tree and pass it to bind, which checks each required child in order and either returns a
 * filled binding or throws naming the first missing one. dialLl and getRoot both give the root
 * LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.ProgressButton;

public final class ItemDialF4V2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind casts the root into it rather than searching for it by id.
   */
  @NonNull
  public final LinearLayout dialLl;

  @NonNull
  public final ImageViewRound iv;

  @NonNull
  public final TextView payAmount;

  @NonNull
  public final ProgressButton pb;

  private ItemDialF4V2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout dialLl,
      @NonNull ImageViewRound iv, @NonNull TextView payAmount, @NonNull ProgressButton pb) {
    this.rootView = rootView;
    this.dialLl = dialLl;
    this.iv = iv;
    this.payAmount = payAmount;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialF4V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialF4V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dial_f4_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialF4V2Binding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      LinearLayout dialLl = (LinearLayout) rootView;

      id = R.id.iv;
      ImageViewRound iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        // Breaking out skips the return and reaches the throw with id still naming iv; since
        // checks run in order, a layout missing both iv and pb reports iv.
        break missingId;
      }

      id = R.id.pay_amount;
      TextView payAmount = ViewBindings.findChildViewById(rootView, id);
      if (payAmount == null) {
        break missingId;
      }

      id = R.id.pb;
      ProgressButton pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ItemDialF4V2Binding((LinearLayout) rootView, dialLl, iv, payAmount, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
