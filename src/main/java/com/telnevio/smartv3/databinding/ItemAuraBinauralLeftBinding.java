/*
 * Gives typed access to the play icon, the play row and two text views of the
 * item_aura_binaural_left layout, rooted in a FrameLayout. Inflating defers to bind, which looks
 * up the four children in a fixed order and fails on the first one that is absent. The private
 * constructor then stores them in final fields that never change.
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

public final class ItemAuraBinauralLeftBinding implements ViewBinding {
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
   * Private, so bind is the only way to create a binding, and every stored view has been checked
   * for null.
   */
  private ItemAuraBinauralLeftBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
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
  public static ItemAuraBinauralLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false; the new root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuraBinauralLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater create matching layout params while still returning the
    // root itself.
    View root = inflater.inflate(R.layout.item_aura_binaural_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuraBinauralLeftBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // If iv_play is the absent view, id still holds it when the break happens, so the message
      // carries its resource name.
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

      // Casting fails with ClassCastException when the root is not a FrameLayout.
      return new ItemAuraBinauralLeftBinding((FrameLayout) rootView, ivPlay, translatedPlayLl,
          tvOriginal, tvTranslated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
