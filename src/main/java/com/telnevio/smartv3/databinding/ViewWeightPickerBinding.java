/*
 * Binds a layout whose RelativeLayout root contains two WheelViews, wv1 and wv2, and a
 * LinearLayout, wvs. inflate builds the tree and passes its root to bind, which looks up the three
 * children in a fixed order and constructs the binding only if all are found; the first missing
 * one stops the search and is named in the thrown NullPointerException.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.WheelView.WheelView;

public final class ViewWeightPickerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WheelView wv1;

  @NonNull
  public final WheelView wv2;

  @NonNull
  public final LinearLayout wvs;

  /**
   * Receives only non-null views, since bind is its sole caller.
   */
  private ViewWeightPickerBinding(@NonNull RelativeLayout rootView, @NonNull WheelView wv1,
      @NonNull WheelView wv2, @NonNull LinearLayout wvs) {
    this.rootView = rootView;
    this.wv1 = wv1;
    this.wv2 = wv2;
    this.wvs = wvs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, this inflation succeeds but addView then throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_weight_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWeightPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order matters for the message: with wv2 and wvs both missing, id is R.id.wv2 at the break
    // and wvs is never looked up.
    missingId: {
      id = R.id.wv1;
      WheelView wv1 = ViewBindings.findChildViewById(rootView, id);
      if (wv1 == null) {
        break missingId;
      }

      id = R.id.wv2;
      WheelView wv2 = ViewBindings.findChildViewById(rootView, id);
      if (wv2 == null) {
        break missingId;
      }

      id = R.id.wvs;
      LinearLayout wvs = ViewBindings.findChildViewById(rootView, id);
      if (wvs == null) {
        break missingId;
      }

      return new ViewWeightPickerBinding((RelativeLayout) rootView, wv1, wv2, wvs);
    }
    // id is still in scope here because it was declared outside the labelled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
