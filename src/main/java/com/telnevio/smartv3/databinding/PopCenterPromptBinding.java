/*
 * Binds the centered prompt card. inflate builds R.layout.pop_center_prompt, optionally adds it to
 * a parent, and hands the root to bind. bind looks up a close image, a prompt image, and the
 * content and title texts by id, in that order. It constructs the binding only when all four are
 * present and the root is a CardView; otherwise it throws.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopCenterPromptBinding implements ViewBinding {
  /**
   * Private and returned only through getRoot, typed as the CardView that bind cast it to.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView popCenterPromptClosure;

  @NonNull
  public final ImageView popCenterPromptImg;

  @NonNull
  public final FontTextView popCenterPromptImgContent;

  @NonNull
  public final FontTextView popCenterPromptImgTitle;

  private PopCenterPromptBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCenterPromptBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the root is returned detached, with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCenterPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the card root. A supplied parent
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.pop_center_prompt, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCenterPromptBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.pop_center_prompt_closure;
      // Lookups walk the descendants of rootView, not the root itself. The first null ends the
      // search through the labeled break.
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
      // The found view is cast to FontTextView on assignment; a view with this id of another class
      // throws ClassCastException instead of reaching the missing-id path.
      FontTextView popCenterPromptImgContent = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgContent == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_title;
      FontTextView popCenterPromptImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView, so binding a view inflated from some
      // other layout fails here even if the four ids exist.
      return new PopCenterPromptBinding((CardView) rootView, popCenterPromptClosure,
          popCenterPromptImg, popCenterPromptImgContent, popCenterPromptImgTitle);
    }
    // Only the first missing id is reported. If the close image is absent, the message names
    // pop_center_prompt_closure, whatever the state of the remaining three views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
