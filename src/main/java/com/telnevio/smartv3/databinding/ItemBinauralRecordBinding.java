/*
 * Gives typed access to three text views of the item_binaural_record layout, rooted in a
 * FrameLayout. The inflate overloads create the tree and defer to bind, which resolves
 * tv_original, tv_time and tv_translated in that order and builds the binding only if all three
 * are present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemBinauralRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PFMedium tvOriginal;

  @NonNull
  public final PFMedium tvTime;

  @NonNull
  public final PFMedium tvTranslated;

  private ItemBinauralRecordBinding(@NonNull FrameLayout rootView, @NonNull PFMedium tvOriginal,
      @NonNull PFMedium tvTime, @NonNull PFMedium tvTranslated) {
    this.rootView = rootView;
    this.tvOriginal = tvOriginal;
    this.tvTime = tvTime;
    this.tvTranslated = tvTranslated;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBinauralRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinauralRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root; the attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_binaural_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinauralRecordBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.tv_original;
      PFMedium tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      // If tv_original was found but tv_time is absent, id holds tv_time here and the exception
      // names it.
      id = R.id.tv_time;
      PFMedium tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_translated;
      PFMedium tvTranslated = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslated == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a FrameLayout.
      return new ItemBinauralRecordBinding((FrameLayout) rootView, tvOriginal, tvTime, tvTranslated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
