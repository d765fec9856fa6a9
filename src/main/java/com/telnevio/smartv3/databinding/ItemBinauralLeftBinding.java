/*
 * Gives typed access to the play icon, the play row and two text views of the item_binaural_left
 * layout, rooted in a FrameLayout. Both inflate overloads end in bind, which looks up the four
 * children in order and builds the binding only when all of them exist. The views are then held in
 * final fields for the life of the binding.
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

public final class ItemBinauralLeftBinding implements ViewBinding {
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
   * Private, so bind is the only way in, and every reference it receives is non-null.
   */
  private ItemBinauralLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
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
  public static ItemBinauralLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives an unattached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinauralLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params. Attachment stays false so the root, not the parent,
    // goes to bind.
    View root = inflater.inflate(R.layout.item_binaural_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinauralLeftBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.translated_play_ll;
      // A view found under this ID but of another class throws ClassCastException rather than
      // breaking out.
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

      // The root cast fails with ClassCastException when the layout root is not a FrameLayout.
      return new ItemBinauralLeftBinding((FrameLayout) rootView, ivPlay, translatedPlayLl,
          tvOriginal, tvTranslated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
