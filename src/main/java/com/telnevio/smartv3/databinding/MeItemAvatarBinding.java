/*
 * Binds the me_item_avatar layout, a RelativeLayout holding two PFMedium text views and one
 * ImageViewRound. Inflate builds the tree and passes its root to bind. bind then looks up the
 * nickname text, the avatar image and the user id text by id in that order. If all three are found
 * they are stored with the root in an immutable holder, otherwise a NullPointerException names the
 * first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class MeItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium edtNickname;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final PFMedium userID;

  private MeItemAvatarBinding(@NonNull RelativeLayout rootView, @NonNull PFMedium edtNickname,
      @NonNull ImageViewRound ivAvatar, @NonNull PFMedium userID) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.ivAvatar = ivAvatar;
    this.userID = userID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and attached only when attachToParent is true, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.me_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeItemAvatarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The first null lookup breaks out with id still set. For example, if iv_avatar is missing,
    // edt_nickname has already resolved, userID is never looked up, and the error names iv_avatar.
    missingId: {
      id = R.id.edt_nickname;
      // The generic lookup result is cast to PFMedium at this assignment, so a view of a different
      // class at this id throws ClassCastException instead of reaching the missing-view path.
      PFMedium edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.userID;
      PFMedium userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed, and the root must be a RelativeLayout for
      // the cast to succeed.
      return new MeItemAvatarBinding((RelativeLayout) rootView, edtNickname, ivAvatar, userID);
    }
    // The resource name is resolved only on failure, so the message carries the readable id rather
    // than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
