/*
 * Binds the item_dial_f3_v2 layout, whose root is a LinearLayout, to a FrameLayout, a
 * SquareImageView and a ProgressButtonV2. inflate creates the tree and optionally adds it to a
 * parent. bind then checks the three children in order before calling the private constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ProgressButtonV2;
import com.telnevio.smartv3.view.SquareImageView;

public final class ItemDialF3V2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDialNewLl;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final ProgressButtonV2 pb;

  private ItemDialF3V2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemDialNewLl,
      @NonNull SquareImageView iv, @NonNull ProgressButtonV2 pb) {
    this.rootView = rootView;
    this.itemDialNewLl = itemDialNewLl;
    this.iv = iv;
    this.pb = pb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialF3V2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialF3V2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_f3_v2, parent, false);
    if (attachToParent) {
      // Adding after inflation keeps root as the layout's own root view; a null parent with
      // attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialF3V2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_dial_new_ll;
      FrameLayout itemDialNewLl = ViewBindings.findChildViewById(rootView, id);
      if (itemDialNewLl == null) {
        break missingId;
      }

      id = R.id.iv;
      SquareImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.pb;
      // A view under this id that is not a ProgressButtonV2 fails the assignment with
      // ClassCastException rather than the missing-view error.
      ProgressButtonV2 pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ItemDialF3V2Binding((LinearLayout) rootView, itemDialNewLl, iv, pb);
    }
    // The labelled block exits here only through a break, so id names the first of the three
    // lookups that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
