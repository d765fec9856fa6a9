/*
 * Binds the ai_item_function layout: a RelativeLayout root holding an ImageView and two PFMedium
 * texts. inflate creates the tree and hands its root to bind. bind looks up iv, tv_desc and
 * tv_title in that order and stops at the first one missing. Otherwise it casts the root and
 * builds a binding whose fields are all non-null.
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

public final class AiItemFunctionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PFMedium tvDesc;

  @NonNull
  public final PFMedium tvTitle;

  private AiItemFunctionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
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
  public static AiItemFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root that bind needs. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.ai_item_function, parent, false);
    // A null parent with attachToParent true fails here, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemFunctionBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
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

      // The cast runs after all three lookups succeed, and throws ClassCastException if the root
      // is not a RelativeLayout.
      return new AiItemFunctionBinding((RelativeLayout) rootView, iv, tvDesc, tvTitle);
    }
    // id holds the first id not found. For example, if both tv_desc and tv_title are missing, only
    // tv_desc is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
