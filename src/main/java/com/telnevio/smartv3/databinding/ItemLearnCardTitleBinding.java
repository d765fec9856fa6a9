/*
 * Wraps an inflated item_learn_card_title layout, rooted in a LinearLayout, in final fields for
 * five child views: two icons, a choose-all container and two PFMedium texts. inflate creates the
 * tree and delegates to bind, which is also the entry point for an already inflated view. bind
 * either resolves every id and constructs the binding, or throws on the first id it cannot find,
 * so no caller ever sees a binding with a null field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemLearnCardTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView learnCardAllChooseIcon;

  @NonNull
  public final LinearLayout learnCardAllChooseLayout;

  @NonNull
  public final ImageView learnCardArrowIcon;

  @NonNull
  public final PFMedium learnCardArrowTvContent;

  @NonNull
  public final PFMedium learnCardArrowTvTitle;

  private ItemLearnCardTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView learnCardAllChooseIcon,
      @NonNull LinearLayout learnCardAllChooseLayout, @NonNull ImageView learnCardArrowIcon,
      @NonNull PFMedium learnCardArrowTvContent, @NonNull PFMedium learnCardArrowTvTitle) {
    this.rootView = rootView;
    this.learnCardAllChooseIcon = learnCardAllChooseIcon;
    this.learnCardAllChooseLayout = learnCardAllChooseLayout;
    this.learnCardArrowIcon = learnCardArrowIcon;
    this.learnCardArrowTvContent = learnCardArrowTvContent;
    this.learnCardArrowTvTitle = learnCardArrowTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLearnCardTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-specific layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLearnCardTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is a separate addView step, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_learn_card_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLearnCardTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.learn_card_all_choose_icon;
      ImageView learnCardAllChooseIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnCardAllChooseIcon == null) {
        break missingId;
      }

      id = R.id.learn_card_all_choose_layout;
      LinearLayout learnCardAllChooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (learnCardAllChooseLayout == null) {
        break missingId;
      }

      id = R.id.learn_card_arrow_icon;
      ImageView learnCardArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (learnCardArrowIcon == null) {
        break missingId;
      }

      id = R.id.learn_card_arrow_tv_content;
      PFMedium learnCardArrowTvContent = ViewBindings.findChildViewById(rootView, id);
      if (learnCardArrowTvContent == null) {
        break missingId;
      }

      id = R.id.learn_card_arrow_tv_title;
      PFMedium learnCardArrowTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnCardArrowTvTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views; the LinearLayout cast can still throw
      // ClassCastException if the layout's root is another type.
      return new ItemLearnCardTitleBinding((LinearLayout) rootView, learnCardAllChooseIcon,
          learnCardAllChooseLayout, learnCardArrowIcon, learnCardArrowTvContent,
          learnCardArrowTvTitle);
    }
    // If learn_card_arrow_icon is absent, the two earlier lookups succeeded and id equals
    // R.id.learn_card_arrow_icon, so that resource name ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
