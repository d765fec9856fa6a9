/*
 * Binds item_ai_note: content, time and title text views under a root LinearLayout, which is
 * exposed both through getRoot and as aiNoteItemLl. Either inflate overload inflates the layout
 * and calls bind. bind finds the three text children by ID and passes them, together with the
 * root, to the private constructor. Any missing text child aborts binding with a
 * NullPointerException that names its ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemAiNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aiNoteContentTv;

  /**
   * Same object as rootView. bind never searches for it by ID.
   */
  @NonNull
  public final LinearLayout aiNoteItemLl;

  @NonNull
  public final TextView aiNoteTimeTv;

  @NonNull
  public final TextView aiNoteTitleTv;

  private ItemAiNoteBinding(@NonNull LinearLayout rootView, @NonNull TextView aiNoteContentTv,
      @NonNull LinearLayout aiNoteItemLl, @NonNull TextView aiNoteTimeTv,
      @NonNull TextView aiNoteTitleTv) {
    this.rootView = rootView;
    this.aiNoteContentTv = aiNoteContentTv;
    this.aiNoteItemLl = aiNoteItemLl;
    this.aiNoteTimeTv = aiNoteTimeTv;
    this.aiNoteTitleTv = aiNoteTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the item root for bind, while parent, if
    // non-null, still provides layout params. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ai_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.aiNoteContentTv;
      // aiNoteContentTv is the first child checked. If it is missing, the two later lookups are
      // never made.
      TextView aiNoteContentTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteContentTv == null) {
        break missingId;
      }

      // Taken from the root without a lookup and without changing id. A failure after this point
      // therefore reports aiNoteTimeTv or aiNoteTitleTv.
      LinearLayout aiNoteItemLl = (LinearLayout) rootView;

      id = R.id.aiNoteTimeTv;
      TextView aiNoteTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteTimeTv == null) {
        break missingId;
      }

      id = R.id.aiNoteTitleTv;
      TextView aiNoteTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteTitleTv == null) {
        break missingId;
      }

      return new ItemAiNoteBinding((LinearLayout) rootView, aiNoteContentTv, aiNoteItemLl,
          aiNoteTimeTv, aiNoteTitleTv);
    }
    // Looks up the resource name of the ID recorded at the break for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
