/*
 * Binds the item_dial_f3_v3 layout, whose root is a LinearLayout, to a FrameLayout, a
 * SquareImageView and a TextView looked up under the pb id. Inflation and binding are split so
 * bind can also wrap a tree inflated elsewhere. bind requires all three children and reports the
 * first one missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.SquareImageView;

public final class ItemDialF3V3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout itemDialNewLl;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final TextView pb;

  private ItemDialF3V3Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout itemDialNewLl,
      @NonNull SquareImageView iv, @NonNull TextView pb) {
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
  public static ItemDialF3V3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no parent supplies layout params, so the root's own layout width and
    // height attributes are not turned into params at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialF3V3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dial_f3_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialF3V3Binding bind(@NonNull View rootView) {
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
      // Any TextView subclass satisfies this lookup; a non-TextView under the pb id throws
      // ClassCastException at the assignment.
      TextView pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      return new ItemDialF3V3Binding((LinearLayout) rootView, itemDialNewLl, iv, pb);
    }
    // Example: an empty LinearLayout passed to bind breaks at the first lookup, so the message
    // names item_dial_new_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
