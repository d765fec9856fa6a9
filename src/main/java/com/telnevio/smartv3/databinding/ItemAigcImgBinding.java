/*
 * Binds the item_aigc_img layout, a LinearLayout root holding one SquareImageView named iv,
 * through an inflate-then-bind path.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.SquareImageView;

public final class ItemAigcImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView iv;

  private ItemAigcImgBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAigcImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAigcImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the item root rather than parent. When
    // attaching is asked for, addView below does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_aigc_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAigcImgBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a null lookup break to the error path, which reports the name of the
    // id still held in id.
    missingId: {
      id = R.id.iv;
      SquareImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      return new ItemAigcImgBinding((LinearLayout) rootView, iv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
