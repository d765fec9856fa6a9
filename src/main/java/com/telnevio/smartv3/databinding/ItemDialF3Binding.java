/*
 * Binds the item_dial_f3 layout, whose root is a LinearLayout, to three typed child views: a
 * FrameLayout, a SquareImageView and a ProgressButton. inflate produces the tree and bind looks
 * each child up before building the object, so a binding exists only when all three are present.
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
import com.telnevio.smartv3.view.ProgressButton;
import com.telnevio.smartv3.view.SquareImageView;

public final class ItemDialF3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDialNewLl;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final ProgressButton pb;

  private ItemDialF3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemDialNewLl,
      @NonNull SquareImageView iv, @NonNull ProgressButton pb) {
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
  public static ItemDialF3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialF3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_f3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialF3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.item_dial_new_ll;
      // id is set before each lookup, so whichever lookup returns null leaves its own id for the
      // error message.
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
      // Example: with the FrameLayout and SquareImageView found but this lookup null, the
      // exception names the pb id; a view of a class other than ProgressButton here instead throws
      // ClassCastException.
      ProgressButton pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed.
      return new ItemDialF3Binding((LinearLayout) rootView, itemDialNewLl, iv, pb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
