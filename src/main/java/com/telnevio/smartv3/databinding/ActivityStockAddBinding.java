/*
 * Binds the activity_stock_add layout to typed fields: an ImageView clearEditTvImg, a TextView
 * empty, a ListView listView, an EditText stockAddEdit and a Button stockSearchBtn under a
 * LinearLayout root. Both inflate overloads build the tree and delegate to bind, which finds the
 * five children in a fixed order and throws naming the first one absent. The root is stored twice:
 * as the private rootView_ returned by getRoot, and as the public field rootView.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityStockAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView clearEditTvImg;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText stockAddEdit;

  @NonNull
  public final Button stockSearchBtn;

  private ActivityStockAddBinding(@NonNull LinearLayout rootView_,
      @NonNull ImageView clearEditTvImg, @NonNull TextView empty, @NonNull ListView listView,
      @NonNull LinearLayout rootView, @NonNull EditText stockAddEdit,
      @NonNull Button stockSearchBtn) {
    this.rootView_ = rootView_;
    this.clearEditTvImg = clearEditTvImg;
    this.empty = empty;
    this.listView = listView;
    this.rootView = rootView;
    this.stockAddEdit = stockAddEdit;
    this.stockSearchBtn = stockSearchBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityStockAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_stock_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStockAddBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.clear_edit_tv_img;
      ImageView clearEditTvImg = ViewBindings.findChildViewById(rootView, id);
      if (clearEditTvImg == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The cast sits after the first three lookups. A root that is not a LinearLayout and is
      // missing one of those children reports the missing view. If all three are present, it
      // throws ClassCastException here, before stock_add_edit is checked.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.stock_add_edit;
      EditText stockAddEdit = ViewBindings.findChildViewById(rootView, id);
      if (stockAddEdit == null) {
        break missingId;
      }

      id = R.id.stock_search_btn;
      Button stockSearchBtn = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchBtn == null) {
        break missingId;
      }

      // rootView and rootLayout are the same object, so getRoot and the public rootView field
      // return one LinearLayout.
      return new ActivityStockAddBinding((LinearLayout) rootView, clearEditTvImg, empty, listView,
          rootLayout, stockAddEdit, stockSearchBtn);
    }
    // Example: if stock_add_edit is present but stock_search_btn is not, id ends as
    // R.id.stock_search_btn, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
