/*
 * Binds share_card_pop_edit: a LinearLayout root holding an ImageView, an EditText and two plain
 * Views. Either inflate overload produces the root and calls bind, which fetches the four children
 * by ID and returns a binding only if all are present. Otherwise it throws a NullPointerException
 * whose message carries the resource name of the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ShareCardPopEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView action2;

  @NonNull
  public final EditText edt;

  /**
   * Typed as plain View, so bind accepts any widget class with this ID and the assignment cannot
   * fail on type.
   */
  @NonNull
  public final View shareEditBlackView;

  /**
   * Also a plain View, so only its presence is checked, not its class.
   */
  @NonNull
  public final View shareEditWhiteView;

  private ShareCardPopEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView action2,
      @NonNull EditText edt, @NonNull View shareEditBlackView, @NonNull View shareEditWhiteView) {
    this.rootView = rootView;
    this.action2 = action2;
    this.edt = edt;
    this.shareEditBlackView = shareEditBlackView;
    this.shareEditWhiteView = shareEditWhiteView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareCardPopEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareCardPopEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_card_pop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only once the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ShareCardPopEditBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.action2;
      // Lookup order here decides which ID the exception names: action2 first, then edt, then the
      // black and white views.
      ImageView action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      id = R.id.edt;
      EditText edt = ViewBindings.findChildViewById(rootView, id);
      if (edt == null) {
        break missingId;
      }

      id = R.id.share_edit_black_view;
      View shareEditBlackView = ViewBindings.findChildViewById(rootView, id);
      if (shareEditBlackView == null) {
        break missingId;
      }

      id = R.id.share_edit_white_view;
      View shareEditWhiteView = ViewBindings.findChildViewById(rootView, id);
      if (shareEditWhiteView == null) {
        break missingId;
      }

      return new ShareCardPopEditBinding((LinearLayout) rootView, action2, edt, shareEditBlackView,
          shareEditWhiteView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
