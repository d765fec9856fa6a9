/*
 * Binds the item_qibla_time layout, whose root is a FrameLayout, to typed fields for an icon, a
 * content LinearLayout and three PFMedium text views. The inflate overloads create the tree and
 * hand it to bind. In bind, container is not looked up but is the root itself, so container and
 * getRoot() return the same object. The other five children are looked up by id in order, and the
 * binding is built only when all of them are present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemQiblaTimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final PFMedium tvMin;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvTime;

  private ItemQiblaTimeBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ImageView ivIcon, @NonNull LinearLayout llContent, @NonNull PFMedium tvMin,
      @NonNull PFMedium tvName, @NonNull PFMedium tvTime) {
    this.rootView = rootView;
    this.container = container;
    this.ivIcon = ivIcon;
    this.llContent = llContent;
    this.tvMin = tvMin;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQiblaTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQiblaTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qibla_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQiblaTimeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The cast runs before any child lookup, so a root that is not a FrameLayout fails at once
      // with ClassCastException instead of reaching the missing-id path.
      FrameLayout container = (FrameLayout) rootView;

      // From here on, each lookup sets id first, so a break leaves id naming the child that was
      // not found. If ll_content and tv_min are both absent, the message names ll_content.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_min;
      PFMedium tvMin = ViewBindings.findChildViewById(rootView, id);
      if (tvMin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so both of the first two arguments refer to the
      // same FrameLayout.
      return new ItemQiblaTimeBinding((FrameLayout) rootView, container, ivIcon, llContent, tvMin,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
