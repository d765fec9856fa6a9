/*
 * Wraps an inflated item_list_audio_book_learn layout in final fields for its LinearLayout root
 * and five child views. inflate builds the tree and hands it to bind. bind resolves the children
 * by id, but uses the root itself for itemLayoutBookLearn. Any missing child makes bind throw
 * instead of returning a binding.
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

public final class ItemListAudioBookLearnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium audioBookFileSize;

  @NonNull
  public final PFMedium audioBookFileTopTip;

  /**
   * Same object as rootView: bind fills it from the root rather than by an id lookup, so it is
   * always present.
   */
  @NonNull
  public final LinearLayout itemLayoutBookLearn;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView listItemChooseIv;

  @NonNull
  public final PFMedium tv;

  private ItemListAudioBookLearnBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium audioBookFileSize, @NonNull PFMedium audioBookFileTopTip,
      @NonNull LinearLayout itemLayoutBookLearn, @NonNull ImageView iv,
      @NonNull ImageView listItemChooseIv, @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.audioBookFileSize = audioBookFileSize;
    this.audioBookFileTopTip = audioBookFileTopTip;
    this.itemLayoutBookLearn = itemLayoutBookLearn;
    this.iv = iv;
    this.listItemChooseIv = listItemChooseIv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListAudioBookLearnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListAudioBookLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can derive layout params; the inflater does not
    // attach, and a true attachToParent with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.item_list_audio_book_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListAudioBookLearnBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.audio_book_file_size;
      PFMedium audioBookFileSize = ViewBindings.findChildViewById(rootView, id);
      if (audioBookFileSize == null) {
        break missingId;
      }

      id = R.id.audio_book_file_top_tip;
      PFMedium audioBookFileTopTip = ViewBindings.findChildViewById(rootView, id);
      if (audioBookFileTopTip == null) {
        break missingId;
      }

      // The root is cast here, between lookups, so a missing audio_book_file_size or
      // audio_book_file_top_tip is reported before a wrong root type would surface as
      // ClassCastException.
      LinearLayout itemLayoutBookLearn = (LinearLayout) rootView;

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.list_item_choose_iv;
      ImageView listItemChooseIv = ViewBindings.findChildViewById(rootView, id);
      if (listItemChooseIv == null) {
        break missingId;
      }

      id = R.id.tv;
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new ItemListAudioBookLearnBinding((LinearLayout) rootView, audioBookFileSize,
          audioBookFileTopTip, itemLayoutBookLearn, iv, listItemChooseIv, tv);
    }
    // id holds the last id tried, which is the missing one; for example, with iv absent the
    // message names iv and list_item_choose_iv and tv go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
