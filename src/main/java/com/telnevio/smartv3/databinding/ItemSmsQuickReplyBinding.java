/*
 * Wraps the item_sms_quick_reply layout, which has a root LinearLayout, an ImageButton btn_delete
 * and a PFMedium text view tv. inflate creates the tree from the layout and always finishes
 * through bind. bind resolves btn_delete and then tv, throwing on the first that is absent. Any
 * binding returned therefore holds non-null references to both children and to the root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemSmsQuickReplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final PFMedium tv;

  private ItemSmsQuickReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDelete, @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSmsQuickReplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSmsQuickReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root correct layout params without attaching it. The
    // optional addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sms_quick_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSmsQuickReplyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // btn_delete is resolved first. If both children are missing, the reported ID is btn_delete
      // because the break leaves id at that value.
      id = R.id.btn_delete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv;
      // tv must be declared as a PFMedium in the layout for this typed lookup to fit.
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast expects a LinearLayout root; a different root type throws ClassCastException.
      return new ItemSmsQuickReplyBinding((LinearLayout) rootView, btnDelete, tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
