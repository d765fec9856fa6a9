/*
 * Gives typed access to the views of the item_weight_report_level layout. inflate builds the tree
 * and hands its root to bind, and bind can also be called on an existing tree. bind finds the icon
 * and the DINCondBold text child, treats the root LinearLayout as the level panel, and throws
 * NullPointerException naming the first child it cannot find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ItemWeightReportLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iv;

  /**
   * This points to the root LinearLayout itself, the same object as rootView.
   */
  @NonNull
  public final LinearLayout llLevelPanel;

  @NonNull
  public final DINCondBold tv;

  private ItemWeightReportLevelBinding(@NonNull LinearLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout llLevelPanel, @NonNull DINCondBold tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.llLevelPanel = llLevelPanel;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWeightReportLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWeightReportLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here. Attaching happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_weight_report_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWeightReportLevelBinding bind(@NonNull View rootView) {
    int id;
    // The children are looked up in a fixed order, iv and then tv, and the first one missing ends
    // the block. id then still names that child for the error message.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      LinearLayout llLevelPanel = (LinearLayout) rootView;

      id = R.id.tv;
      // The generic result is cast to DINCondBold on assignment, so a view with this id of another
      // type throws ClassCastException instead of reaching the error path.
      DINCondBold tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemWeightReportLevelBinding((LinearLayout) rootView, iv, llLevelPanel, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
