/*
 * Gives typed access to the play icon and two text views of the item_aura_binaural_right layout,
 * whose root is a FrameLayout. The inflate overloads build the tree and pass it to bind, which
 * checks the three children in order and constructs the binding only when none is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemAuraBinauralRightBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final PFMedium tvOriginal;

  @NonNull
  public final PFMedium tvTranslated;

  private ItemAuraBinauralRightBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivPlay,
      @NonNull PFMedium tvOriginal, @NonNull PFMedium tvTranslated) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.tvOriginal = tvOriginal;
    this.tvTranslated = tvTranslated;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAuraBinauralRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAuraBinauralRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the root. When attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_aura_binaural_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAuraBinauralRightBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // Reached only after iv_play was found; an absent tv_original leaves id pointing at it for
      // the message.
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

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemAuraBinauralRightBinding((FrameLayout) rootView, ivPlay, tvOriginal,
          tvTranslated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
