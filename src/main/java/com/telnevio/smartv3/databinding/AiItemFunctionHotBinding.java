/*
 * Binds the ai_item_function_hot layout: a RelativeLayout root with one ImageView and two PFMedium
 * text views, all held in final fields. Inflating and binding share one path, because every
 * inflate call hands its fresh root to bind, and bind either returns a complete binding or throws
 * once a child id is not found.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiItemFunctionHotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PFMedium tvDesc;

  @NonNull
  public final PFMedium tvTitle;

  private AiItemFunctionHotBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull PFMedium tvDesc, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemFunctionHotBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the returned root
    // has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemFunctionHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept out of the inflater so that the call returns the layout root itself;
    // when it is true, the root is added to parent by hand, which fails if parent is null.
    View root = inflater.inflate(R.layout.ai_item_function_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemFunctionHotBinding bind(@NonNull View rootView) {
    // Children are looked up in the order iv, tv_desc, tv_title. The first null breaks out of the
    // labeled block with id still set to that child's id, and the lookups after it never run.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PFMedium tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeed, so the constructor never gets a null child.
      return new AiItemFunctionHotBinding((RelativeLayout) rootView, iv, tvDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
