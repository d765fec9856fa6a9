/*
 * Binds the music file item layout to an ImageView and two PFMedium text views. inflate builds
 * R.layout.item_tera_box_music_file and hands the root to bind. bind looks up item_check_music,
 * then the tip and title ids also used by ItemTeraBoxDirBinding, and returns a binding only if all
 * three are present.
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

public final class ItemTeraBoxMusicFileBinding implements ViewBinding {
  /**
   * Backs getRoot; the cast in bind requires the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemCheckMusic;

  @NonNull
  public final PFMedium itemTeraBoxTip;

  @NonNull
  public final PFMedium itemTeraBoxTitle;

  /**
   * Private, so every instance has passed bind's checks and its three fields are non-null.
   */
  private ItemTeraBoxMusicFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemCheckMusic, @NonNull PFMedium itemTeraBoxTip,
      @NonNull PFMedium itemTeraBoxTitle) {
    this.rootView = rootView;
    this.itemCheckMusic = itemCheckMusic;
    this.itemTeraBoxTip = itemTeraBoxTip;
    this.itemTeraBoxTitle = itemTeraBoxTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeraBoxMusicFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeraBoxMusicFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching is left to the addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_tera_box_music_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeraBoxMusicFileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.item_check_music;
      // A view with this id that is not an ImageView causes a ClassCastException here instead of
      // the missing-view message.
      ImageView itemCheckMusic = ViewBindings.findChildViewById(rootView, id);
      if (itemCheckMusic == null) {
        break missingId;
      }

      id = R.id.item_tera_box_tip;
      PFMedium itemTeraBoxTip = ViewBindings.findChildViewById(rootView, id);
      if (itemTeraBoxTip == null) {
        break missingId;
      }

      id = R.id.item_tera_box_title;
      PFMedium itemTeraBoxTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTeraBoxTitle == null) {
        break missingId;
      }

      return new ItemTeraBoxMusicFileBinding((LinearLayout) rootView, itemCheckMusic, itemTeraBoxTip,
          itemTeraBoxTitle);
    }
    // If only item_tera_box_title is missing, the other two lookups succeed first and the message
    // names that title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
