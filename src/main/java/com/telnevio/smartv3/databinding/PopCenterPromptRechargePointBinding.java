/*
 * Binds the recharge-point prompt popup inflated from R.layout.pop_center_prompt_recharge_point
 * with a RelativeLayout root. Its ids match the other center prompt bindings, but here the closure
 * view is typed as a Button instead of an ImageView. inflate builds the tree, may add it to a
 * parent, and delegates to bind. bind resolves the closure button, prompt image, content and title
 * in that order, and throws on the first missing one.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopCenterPromptRechargePointBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, already typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button popCenterPromptClosure;

  @NonNull
  public final ImageView popCenterPromptImg;

  @NonNull
  public final FontTextView popCenterPromptImgContent;

  @NonNull
  public final FontTextView popCenterPromptImgTitle;

  private PopCenterPromptRechargePointBinding(@NonNull RelativeLayout rootView,
      @NonNull Button popCenterPromptClosure, @NonNull ImageView popCenterPromptImg,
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
  public static PopCenterPromptRechargePointBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must add the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterPromptRechargePointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false so the inflater returns the layout root. Attachment, when
    // asked for, is done manually below.
    View root = inflater.inflate(R.layout.pop_center_prompt_recharge_point, parent, false);
    // A true attachToParent needs a non-null parent, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterPromptRechargePointBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_center_prompt_closure;
      // The generic result is cast to Button on assignment, so a view with this id of another
      // class throws ClassCastException rather than breaking out.
      Button popCenterPromptClosure = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptClosure == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img;
      ImageView popCenterPromptImg = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImg == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_content;
      // Each lookup searches the descendants of rootView. A null here means the content id is
      // absent from this tree.
      FontTextView popCenterPromptImgContent = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgContent == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_title;
      FontTextView popCenterPromptImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgTitle == null) {
        break missingId;
      }

      // All four views are present. The cast still requires the root itself to be a
      // RelativeLayout.
      return new PopCenterPromptRechargePointBinding((RelativeLayout) rootView,
          popCenterPromptClosure, popCenterPromptImg, popCenterPromptImgContent,
          popCenterPromptImgTitle);
    }
    // id keeps the id of the first failed lookup. For example, a tree without the closure button
    // reports pop_center_prompt_closure, and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
