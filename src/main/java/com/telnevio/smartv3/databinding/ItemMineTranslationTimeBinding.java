/*
 * Binds the views of the item_mine_translation_time layout, whose root is a LinearLayout, to typed
 * final fields. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or hand an already inflated root straight to bind. bind looks up the five
 * child views by ID and only then calls the private constructor, so a returned instance has every
 * field set; if any view is absent it throws instead.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemMineTranslationTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buyTranslationAllTimeTv;

  @NonNull
  public final ImageView buyTranslationTimeIconIv;

  @NonNull
  public final TextView buyTranslationUsedTimeTv;

  @NonNull
  public final TextView expiredTimeTv;

  @NonNull
  public final TextView timeTitleTv;

  private ItemMineTranslationTimeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buyTranslationAllTimeTv, @NonNull ImageView buyTranslationTimeIconIv,
      @NonNull TextView buyTranslationUsedTimeTv, @NonNull TextView expiredTimeTv,
      @NonNull TextView timeTitleTv) {
    this.rootView = rootView;
    this.buyTranslationAllTimeTv = buyTranslationAllTimeTv;
    this.buyTranslationTimeIconIv = buyTranslationTimeIconIv;
    this.buyTranslationUsedTimeTv = buyTranslationUsedTimeTv;
    this.expiredTimeTv = expiredTimeTv;
    this.timeTitleTv = timeTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTranslationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTranslationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because the inflater would otherwise
    // return the parent instead of the layout root, and bind must receive the root; a non-null
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.item_mine_translation_time, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTranslationTimeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, after a break, it still holds the ID of the
      // view that was not found.
      id = R.id.buyTranslationAllTimeTv;
      TextView buyTranslationAllTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTranslationAllTimeTv == null) {
        break missingId;
      }

      id = R.id.buyTranslationTimeIconIv;
      ImageView buyTranslationTimeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (buyTranslationTimeIconIv == null) {
        break missingId;
      }

      id = R.id.buyTranslationUsedTimeTv;
      TextView buyTranslationUsedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (buyTranslationUsedTimeTv == null) {
        break missingId;
      }

      id = R.id.expiredTimeTv;
      TextView expiredTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (expiredTimeTv == null) {
        break missingId;
      }

      id = R.id.timeTitleTv;
      TextView timeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a LinearLayout.
      return new ItemMineTranslationTimeBinding((LinearLayout) rootView, buyTranslationAllTimeTv,
          buyTranslationTimeIconIv, buyTranslationUsedTimeTv, expiredTimeTv, timeTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
