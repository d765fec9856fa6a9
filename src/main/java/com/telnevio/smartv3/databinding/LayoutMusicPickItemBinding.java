/*
 * Gives typed access to the RelativeLayout root of layout_music_pick_item and its three children:
 * the cbSelectedState check box and the tvName and tvTitle texts. The views are found once in
 * bind, so later code reads fields instead of searching the tree. inflate builds the tree and
 * routes it through bind. Both paths throw rather than return a binding with a view missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class LayoutMusicPickItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx AppCompatCheckBox; if the layout holds another view type under this ID,
   * the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox cbSelectedState;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  private LayoutMusicPickItemBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbSelectedState, @NonNull TextView tvName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cbSelectedState = cbSelectedState;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMusicPickItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMusicPickItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_music_pick_item, parent, false);
    // attachToParent true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMusicPickItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cbSelectedState, tvName, then tvTitle, and the first that returns null sets the
    // reported id. For example, a missing tvName yields a message ending in id/tvName, and tvTitle
    // is then not checked.
    missingId: {
      id = R.id.cbSelectedState;
      AppCompatCheckBox cbSelectedState = ViewBindings.findChildViewById(rootView, id);
      if (cbSelectedState == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutMusicPickItemBinding((RelativeLayout) rootView, cbSelectedState, tvName,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
