/*
 * Binds the activity_game_member layout, whose root is a RelativeLayout, to five typed child
 * fields: a banner container, an avatar, a RecyclerView, and two text views. inflate creates the
 * tree and delegates to bind, which looks up each child by id. If any child is absent, bind throws
 * naming it; otherwise it passes all of them to the private constructor. Callers then read the
 * public fields and getRoot, with no further lookups.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityGameMemberBinding implements ViewBinding {
  /**
   * Held as a RelativeLayout because bind casts the root to that type. A layout whose top element
   * is anything else fails with a ClassCastException before this object exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout gameMemberBanner;

  @NonNull
  public final ImageViewRound gameMemberIvAvatar;

  @NonNull
  public final RecyclerView gameMemberRv;

  @NonNull
  public final PFMedium gameMemberUserMemberTime;

  @NonNull
  public final PFMedium gameMemberUserName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityGameMemberBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout gameMemberBanner, @NonNull ImageViewRound gameMemberIvAvatar,
      @NonNull RecyclerView gameMemberRv, @NonNull PFMedium gameMemberUserMemberTime,
      @NonNull PFMedium gameMemberUserName) {
    this.rootView = rootView;
    this.gameMemberBanner = gameMemberBanner;
    this.gameMemberIvAvatar = gameMemberIvAvatar;
    this.gameMemberRv = gameMemberRv;
    this.gameMemberUserMemberTime = gameMemberUserMemberTime;
    this.gameMemberUserName = gameMemberUserName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached and is added to parent by hand below, so parent affects only
    // the layout params. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_game_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so at the break it holds the id that failed. Lookups stop
    // at the first gap: if game_member_rv is missing, the two text views after it are never
    // searched.
    missingId: {
      id = R.id.game_member_banner;
      LinearLayout gameMemberBanner = ViewBindings.findChildViewById(rootView, id);
      if (gameMemberBanner == null) {
        break missingId;
      }

      id = R.id.game_member_iv_avatar;
      ImageViewRound gameMemberIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameMemberIvAvatar == null) {
        break missingId;
      }

      id = R.id.game_member_rv;
      RecyclerView gameMemberRv = ViewBindings.findChildViewById(rootView, id);
      if (gameMemberRv == null) {
        break missingId;
      }

      id = R.id.game_member_user_member_time;
      PFMedium gameMemberUserMemberTime = ViewBindings.findChildViewById(rootView, id);
      if (gameMemberUserMemberTime == null) {
        break missingId;
      }

      id = R.id.game_member_user_name;
      PFMedium gameMemberUserName = ViewBindings.findChildViewById(rootView, id);
      if (gameMemberUserName == null) {
        break missingId;
      }

      // All five lookups succeeded here, so every argument is non-null.
      return new ActivityGameMemberBinding((RelativeLayout) rootView, gameMemberBanner,
          gameMemberIvAvatar, gameMemberRv, gameMemberUserMemberTime, gameMemberUserName);
    }
    // The resource name, rather than the raw integer, goes into the message so the missing view
    // can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
