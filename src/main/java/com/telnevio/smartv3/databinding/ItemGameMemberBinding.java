/*
 * Inflates or wraps the game member item layout and holds its root LinearLayout plus four child
 * views as final fields, so callers use the fields instead of doing their own lookups. Both
 * inflate overloads end in bind, which is the only place a binding is built. bind finds each child
 * by id in a fixed order and returns only when all four are present; otherwise it throws, naming
 * the first id it could not find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemGameMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemGameContent;

  @NonNull
  public final ImageViewRound itemGameIcon;

  @NonNull
  public final PFMedium itemGamePlayNum;

  @NonNull
  public final PFMedium itemGameTitle;

  private ItemGameMemberBinding(@NonNull LinearLayout rootView, @NonNull PFMedium itemGameContent,
      @NonNull ImageViewRound itemGameIcon, @NonNull PFMedium itemGamePlayNum,
      @NonNull PFMedium itemGameTitle) {
    this.rootView = rootView;
    this.itemGameContent = itemGameContent;
    this.itemGameIcon = itemGameIcon;
    this.itemGamePlayNum = itemGamePlayNum;
    this.itemGameTitle = itemGameTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed in but attachment is forced off, so the inflater can still build layout
    // params from the parent while adding the view stays under the flag below.
    View root = inflater.inflate(R.layout.item_game_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameMemberBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was not
    // found. Reaching the return means all four views were found.
    missingId: {
      id = R.id.item_game_content;
      PFMedium itemGameContent = ViewBindings.findChildViewById(rootView, id);
      if (itemGameContent == null) {
        break missingId;
      }

      id = R.id.item_game_icon;
      ImageViewRound itemGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemGameIcon == null) {
        break missingId;
      }

      id = R.id.item_game_play_num;
      PFMedium itemGamePlayNum = ViewBindings.findChildViewById(rootView, id);
      if (itemGamePlayNum == null) {
        break missingId;
      }

      id = R.id.item_game_title;
      PFMedium itemGameTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGameTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemGameMemberBinding((LinearLayout) rootView, itemGameContent, itemGameIcon,
          itemGamePlayNum, itemGameTitle);
    }
    // Turns the numeric id into its resource name for the message. getResourceName throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
