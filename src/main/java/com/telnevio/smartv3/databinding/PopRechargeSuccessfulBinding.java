/*
 * Holds typed references to the views of the pop_recharge_successful layout, whose root is a
 * CardView rather than a LinearLayout, so getRoot returns CardView. Both inflate overloads inflate
 * the layout and hand its root to bind. bind resolves a Button, an ImageView and two FontTextViews
 * by ID and throws on the first one missing. Instances are built only through the private
 * constructor, and all references are final.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopRechargeSuccessfulBinding implements ViewBinding {
  /**
   * Typed as CardView to match the cast in bind; getRoot exposes it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button popCenterPromptClosure;

  @NonNull
  public final ImageView popCenterPromptImg;

  @NonNull
  public final FontTextView popCenterPromptImgContent;

  @NonNull
  public final FontTextView popCenterPromptImgTitle;

  private PopRechargeSuccessfulBinding(@NonNull CardView rootView,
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
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopRechargeSuccessfulBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopRechargeSuccessfulBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that inflate returns the CardView root itself; attaching afterwards
    // with addView leaves that return value unchanged.
    View root = inflater.inflate(R.layout.pop_recharge_successful, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopRechargeSuccessfulBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is closure, image, content, title. For example, if closure and image resolve
    // but content does not, the break leaves id as R.id.pop_center_prompt_img_content and the
    // title is never searched.
    missingId: {
      id = R.id.pop_center_prompt_closure;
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
      FontTextView popCenterPromptImgContent = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgContent == null) {
        break missingId;
      }

      id = R.id.pop_center_prompt_img_title;
      FontTextView popCenterPromptImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (popCenterPromptImgTitle == null) {
        break missingId;
      }

      // Casting to CardView throws ClassCastException if bind is given a root of another type.
      return new PopRechargeSuccessfulBinding((CardView) rootView, popCenterPromptClosure,
          popCenterPromptImg, popCenterPromptImgContent, popCenterPromptImgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
