/*
 * Binds the free-point prompt popup. It uses the same four view ids and field types as
 * PopCenterPromptBinding but inflates R.layout.pop_center_prompt_free_point and expects a
 * RelativeLayout root. inflate builds the tree, may attach it, and passes the layout's root to
 * bind. bind resolves the close image, prompt image, content text and title text in order. Only
 * after all four succeed does it call the private constructor, so instances never hold a null
 * view.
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
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopCenterPromptFreePointBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView popCenterPromptClosure;

  @NonNull
  public final ImageView popCenterPromptImg;

  @NonNull
  public final FontTextView popCenterPromptImgContent;

  @NonNull
  public final FontTextView popCenterPromptImgTitle;

  private PopCenterPromptFreePointBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView popCenterPromptClosure, @NonNull ImageView popCenterPromptImg,
      @NonNull FontTextView popCenterPromptImgContent,
      @NonNull FontTextView popCenterPromptImgTitle) {
    this.rootView = rootView;
    this.popCenterPromptClosure = popCenterPromptClosure;
    this.popCenterPromptImg = popCenterPromptImg;
    this.popCenterPromptImgContent = popCenterPromptImgContent;
    this.popCenterPromptImgTitle = popCenterPromptImgTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCenterPromptFreePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterPromptFreePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root rather than the parent.
    // That root is what bind expects.
    View root = inflater.inflate(R.layout.pop_center_prompt_free_point, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterPromptFreePointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_center_prompt_closure;
      // The search covers descendants of rootView only. A null result breaks out with id still set
      // to this lookup's id.
      ImageView popCenterPromptClosure = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptClosure == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img;
      ImageView popCenterPromptImg = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImg == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_content;
      // Assignment casts the found view to FontTextView, so a mismatched view type throws
      // ClassCastException here.
      FontTextView popCenterPromptImgContent = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgContent == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_title;
      FontTextView popCenterPromptImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgTitle == null) {
        break missingId;
      }

      // The cast means passing a root from a layout whose top view is not a RelativeLayout throws,
      // even when all four ids resolve.
      return new PopCenterPromptFreePointBinding((RelativeLayout) rootView, popCenterPromptClosure,
          popCenterPromptImg, popCenterPromptImgContent, popCenterPromptImgTitle);
    }
    // The message names the first failed id in lookup order. For example, a missing title reports
    // pop_center_prompt_img_title only after the other three ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
