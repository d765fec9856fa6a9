/*
 * Gives typed access to the play icon, the play row and two text views of the item_binaural_right
 * layout, rooted in a FrameLayout. Inflation always finishes in bind, which resolves the four
 * children by ID in a fixed order and throws on the first absent one, so a returned binding holds
 * no null view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemBinauralRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final LinearLayout translatedPlayLl;

  @NonNull
  public final PFMedium tvOriginal;

  @NonNull
  public final PFMedium tvTranslated;

  /**
   * Private, so bind passes only views it has checked; the fields are final, so they keep pointing
   * at this tree.
   */
  private ItemBinauralRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull LinearLayout translatedPlayLl, @NonNull PFMedium tvOriginal,
      @NonNull PFMedium tvTranslated) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.translatedPlayLl = translatedPlayLl;
    this.tvOriginal = tvOriginal;
    this.tvTranslated = tvTranslated;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinauralRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinauralRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the root itself for bind; attaching
    // happens below.
    View root = inflater.inflate(R.layout.item_binaural_right, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinauralRightBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // id tracks the lookup in progress. If translated_play_ll is absent, iv_play has passed and
      // the message names translated_play_ll.
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.translated_play_ll;
      LinearLayout translatedPlayLl = ViewBindings.findChildViewById(rootView, id);
      if (translatedPlayLl == null) {
        break missingId;
      }

      id = R.id.tv_original;
      PFMedium tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_translated;
      PFMedium tvTranslated = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslated == null) {
        break missingId;
      }

      return new ItemBinauralRightBinding((FrameLayout) rootView, ivPlay, translatedPlayLl,
          tvOriginal, tvTranslated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
