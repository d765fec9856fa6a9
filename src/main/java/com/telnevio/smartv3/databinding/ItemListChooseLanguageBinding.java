/*
 * Wraps an inflated item_list_choose_language layout, rooted in a RelativeLayout, in final fields
 * for the root, a choice icon and a PFMedium text. inflate delegates to bind, which casts the
 * root, looks up the two children and throws a NullPointerException naming the first one missing.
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

public final class ItemListChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the root view itself, not to a child found by id.
   */
  @NonNull
  public final RelativeLayout itemLayoutBookLearn;

  @NonNull
  public final ImageView listItemChooseIv;

  @NonNull
  public final PFMedium tv;

  private ItemListChooseLanguageBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout itemLayoutBookLearn, @NonNull ImageView listItemChooseIv,
      @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.itemLayoutBookLearn = itemLayoutBookLearn;
    this.listItemChooseIv = listItemChooseIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while attaching is left to addView, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The cast is the first step, so a root that is not a RelativeLayout throws
      // ClassCastException before any id is checked.
      RelativeLayout itemLayoutBookLearn = (RelativeLayout) rootView;

      id = R.id.list_item_choose_iv;
      ImageView listItemChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChooseIv == null) {
        break missingId;
      }

      id = R.id.tv;
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemLayoutBookLearn, so both fields
      // hold the same view.
      return new ItemListChooseLanguageBinding((RelativeLayout) rootView, itemLayoutBookLearn,
          listItemChooseIv, tv);
    }
    // If list_item_choose_iv is missing, id still names it here and tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
