/*
 * Binds the item_mine_translation_time_free layout, rooted in a LinearLayout, to six typed fields,
 * one of them a RelativeLayout container. Both inflate overloads funnel into bind, which may also
 * be called on a root inflated elsewhere. The private constructor is reached only from bind, and
 * only after all six lookups succeed, so no field of a returned binding is null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemMineTranslationTimeFreeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView giftTranslationAllTimeTv;

  @NonNull
  public final TextView giftTranslationTime;

  @NonNull
  public final TextView giftTranslationTimeExpiredStateTv;

  @NonNull
  public final ImageView giftTranslationTimeIconIv;

  @NonNull
  public final RelativeLayout giftTranslationTimeRl;

  @NonNull
  public final TextView giftTranslationUsedTimeTv;

  private ItemMineTranslationTimeFreeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView giftTranslationAllTimeTv, @NonNull TextView giftTranslationTime,
      @NonNull TextView giftTranslationTimeExpiredStateTv,
      @NonNull ImageView giftTranslationTimeIconIv, @NonNull RelativeLayout giftTranslationTimeRl,
      @NonNull TextView giftTranslationUsedTimeTv) {
    this.rootView = rootView;
    this.giftTranslationAllTimeTv = giftTranslationAllTimeTv;
    this.giftTranslationTime = giftTranslationTime;
    this.giftTranslationTimeExpiredStateTv = giftTranslationTimeExpiredStateTv;
    this.giftTranslationTimeIconIv = giftTranslationTimeIconIv;
    this.giftTranslationTimeRl = giftTranslationTimeRl;
    this.giftTranslationUsedTimeTv = giftTranslationUsedTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTranslationTimeFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root receives no LayoutParams from its layout_ attributes;
    // callers that add it to a container later must supply params themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTranslationTimeFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root; attaching,
    // when asked, is done by hand below so bind still gets that root.
    View root = inflater.inflate(R.layout.item_mine_translation_time_free, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTranslationTimeFreeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookups run in field order; if both giftTranslationTime and giftTranslationUsedTimeTv were
      // missing, only giftTranslationTime would be named, since the block stops at the first null.
      id = R.id.giftTranslationAllTimeTv;
      TextView giftTranslationAllTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationAllTimeTv == null) {
        break missingId;
      }

      id = R.id.giftTranslationTime;
      TextView giftTranslationTime = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationTime == null) {
        break missingId;
      }

      id = R.id.giftTranslationTimeExpiredStateTv;
      TextView giftTranslationTimeExpiredStateTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationTimeExpiredStateTv == null) {
        break missingId;
      }

      id = R.id.giftTranslationTimeIconIv;
      ImageView giftTranslationTimeIconIv = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationTimeIconIv == null) {
        break missingId;
      }

      id = R.id.giftTranslationTimeRl;
      // The generic lookup result is cast to the declared type at this assignment; an ID attached
      // to a view of another class would fail here with ClassCastException.
      RelativeLayout giftTranslationTimeRl = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationTimeRl == null) {
        break missingId;
      }

      id = R.id.giftTranslationUsedTimeTv;
      TextView giftTranslationUsedTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTranslationUsedTimeTv == null) {
        break missingId;
      }

      return new ItemMineTranslationTimeFreeBinding((LinearLayout) rootView,
          giftTranslationAllTimeTv, giftTranslationTime, giftTranslationTimeExpiredStateTv,
          giftTranslationTimeIconIv, giftTranslationTimeRl, giftTranslationUsedTimeTv);
    }
    // Reached only through a break, with id naming the missing view, so the message ends in
    // com.telnevio.smartv3:id/giftTranslationTimeRl when that container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
