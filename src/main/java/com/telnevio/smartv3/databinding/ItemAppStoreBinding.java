/*
 * Gives typed access to the views of the item_app_store layout. Both inflate overloads build the
 * layout and pass its root to bind, which resolves eight children by ID and hands them, with the
 * root, to the private constructor. Bind can also wrap a tree inflated elsewhere. Fields are final
 * and set once, so a binding always refers to the one tree it was built from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.SquareImageView;

public final class ItemAppStoreBinding implements ViewBinding {
  /**
   * Root of the bound tree. Bind casts the given view to RelativeLayout, so a root of any other
   * class fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btDeleteRecord;

  @NonNull
  public final SquareImageView iv;

  @NonNull
  public final ImageView ivNewIcon;

  @NonNull
  public final LinearLayout llItemPanel;

  @NonNull
  public final LinearLayout menuWrapLayout;

  @NonNull
  public final TextView tvBtn;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  private ItemAppStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btDeleteRecord, @NonNull SquareImageView iv,
      @NonNull ImageView ivNewIcon, @NonNull LinearLayout llItemPanel,
      @NonNull LinearLayout menuWrapLayout, @NonNull TextView tvBtn, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.btDeleteRecord = btDeleteRecord;
    this.iv = iv;
    this.ivNewIcon = ivNewIcon;
    this.llItemPanel = llItemPanel;
    this.menuWrapLayout = menuWrapLayout;
    this.tvBtn = tvBtn;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so its layout_
    // attributes take no effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below, so the inflater returns the new root rather
    // than the parent, and bind gets the right view.
    View root = inflater.inflate(R.layout.item_app_store, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppStoreBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it names the view that was not
      // found. If only tv_btn were absent, five lookups would pass and the message would name
      // tv_btn.
      id = R.id.bt_delete_record;
      // A view with this ID but of another class throws ClassCastException on assignment instead
      // of breaking out.
      ImageButton btDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteRecord == null) {
        break missingId;
      }

      id = R.id.iv;
      SquareImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_new_icon;
      ImageView ivNewIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNewIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_panel;
      LinearLayout llItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (llItemPanel == null) {
        break missingId;
      }

      id = R.id.menu_wrap_layout;
      LinearLayout menuWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      TextView tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      return new ItemAppStoreBinding((RelativeLayout) rootView, btDeleteRecord, iv, ivNewIcon,
          llItemPanel, menuWrapLayout, tvBtn, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
