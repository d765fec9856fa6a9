/*
 * Exposes the views of dialog_gift_translation_time: a RelativeLayout root containing a TextView,
 * an ImageView and a nested RelativeLayout. The inflate overloads create the tree, and bind
 * collects the three children by id, in the order freeTimeValueTv, giftTranslationBgIv,
 * giftTranslationConfirmRl. When one is absent, bind throws an exception naming the first missing
 * id. A returned instance therefore always has all three references set.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

/**
 * Unlike the ConstraintLayout-rooted bindings, this one types its root and getRoot result as
 * RelativeLayout.
 */
public final class DialogGiftTranslationTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView freeTimeValueTv;

  @NonNull
  public final ImageView giftTranslationBgIv;

  @NonNull
  public final RelativeLayout giftTranslationConfirmRl;

  private DialogGiftTranslationTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView freeTimeValueTv, @NonNull ImageView giftTranslationBgIv,
      @NonNull RelativeLayout giftTranslationConfirmRl) {
    this.rootView = rootView;
    this.freeTimeValueTv = freeTimeValueTv;
    this.giftTranslationBgIv = giftTranslationBgIv;
    this.giftTranslationConfirmRl = giftTranslationConfirmRl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftTranslationTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated RelativeLayout carries no layout params from a container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftTranslationTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than parent,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.dialog_gift_translation_time, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftTranslationTimeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.freeTimeValueTv;
      TextView freeTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTimeValueTv == null) {
        break missingId;
      }

      id = R.id.giftTranslationBgIv;
      ImageView giftTranslationBgIv = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationBgIv == null) {
        break missingId;
      }

      id = R.id.giftTranslationConfirmRl;
      // giftTranslationConfirmRl is found by the same child search as the other views, even though
      // it is itself a RelativeLayout.
      RelativeLayout giftTranslationConfirmRl = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationConfirmRl == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; another type throws
      // ClassCastException here.
      return new DialogGiftTranslationTimeBinding((RelativeLayout) rootView, freeTimeValueTv,
          giftTranslationBgIv, giftTranslationConfirmRl);
    }
    // id still holds the lookup that failed, for example giftTranslationBgIv when only
    // freeTimeValueTv was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
