/*
 * Wraps the view tree inflated from R.layout.layout_pop_bottom_btn and holds typed references to
 * its two PFMedium children and its LinearLayout root. Both inflate overloads end in bind, which
 * looks up each child by id. If every child is found, bind builds the binding; otherwise it throws
 * and names the first absent id. Callers then read the public fields or call getRoot().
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class LayoutPopBottomBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium action1;

  @NonNull
  public final PFMedium action2;

  /**
   * Not a separate child view: bind fills this with the root itself, so llButton and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout llButton;

  private LayoutPopBottomBtnBinding(@NonNull LinearLayout rootView, @NonNull PFMedium action1,
      @NonNull PFMedium action2, @NonNull LinearLayout llButton) {
    this.rootView = rootView;
    this.action1 = action1;
    this.action2 = action2;
    this.llButton = llButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopBottomBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopBottomBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view; the add is done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_pop_bottom_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopBottomBtnBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The block is left at the first null lookup, so action1 is reported ahead of action2 when
    // both are absent.
    missingId: {
      id = R.id.action1;
      PFMedium action1 = ViewBindings.findChildViewById(rootView, id);
      if (action1 == null) {
        break missingId;
      }

      id = R.id.action2;
      PFMedium action2 = ViewBindings.findChildViewById(rootView, id);
      if (action2 == null) {
        break missingId;
      }

      LinearLayout llButton = (LinearLayout) rootView;

      return new LayoutPopBottomBtnBinding((LinearLayout) rootView, action1, action2, llButton);
    }
    // Reached only through a break, so id still holds the lookup that failed, and getResourceName
    // turns that int into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
