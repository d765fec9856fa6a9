/*
 * Binds item_pointer_select, a RelativeLayout root holding two ImageView children, pointerIv and
 * selectStatus. The rv field is the root itself, so bind performs only two lookups, and either one
 * that fails throws a NullPointerException naming its ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemPointerSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView pointerIv;

  /**
   * Same object as rootView, exposed as a public field while rootView is reachable only through
   * getRoot.
   */
  @NonNull
  public final RelativeLayout rv;

  @NonNull
  public final ImageView selectStatus;

  /**
   * Both rootView and rv receive the same root instance from bind.
   */
  private ItemPointerSelectBinding(@NonNull RelativeLayout rootView, @NonNull ImageView pointerIv,
      @NonNull RelativeLayout rv, @NonNull ImageView selectStatus) {
    this.rootView = rootView;
    this.pointerIv = pointerIv;
    this.rv = rv;
    this.selectStatus = selectStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root view comes back; with attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.item_pointer_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointerSelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pointerIv;
      ImageView pointerIv = ViewBindings.findChildViewById(rootView, id);
      if (pointerIv == null) {
        break missingId;
      }

      // No lookup and no break here: the root is cast directly, so a root that is not a
      // RelativeLayout throws a ClassCastException before selectStatus is searched.
      RelativeLayout rv = (RelativeLayout) rootView;

      id = R.id.selectStatus;
      ImageView selectStatus = ViewBindings.findChildViewById(rootView, id);
      if (selectStatus == null) {
        break missingId;
      }

      // Reached only when both ImageView children were found.
      return new ItemPointerSelectBinding((RelativeLayout) rootView, pointerIv, rv, selectStatus);
    }
    // Only a missing pointerIv or selectStatus leads here, so the message names one of those two
    // IDs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
