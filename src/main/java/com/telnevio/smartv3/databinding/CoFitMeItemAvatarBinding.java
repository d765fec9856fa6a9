/*
 * Builds a typed holder for the co_fit_me_item_avatar layout: a RelativeLayout root with a round
 * avatar image, a second image and two text views. Callers either inflate the layout through one
 * of the inflate overloads or hand an existing view tree to bind. Both routes return only after
 * all four children are found, so the public fields are set once and are never null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class CoFitMeItemAvatarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium edtNickname;;

  @NonNull
  public final ImageViewRound ivAvatar;;

  @NonNull
  public final ImageView ivAvatarVip;;

  @NonNull
  public final PFMedium userID;

  private CoFitMeItemAvatarBinding(@NonNull RelativeLayout rootView,
      @NonNull PFMedium edtNickname, @NonNull ImageViewRound ivAvatar,
      @NonNull ImageView ivAvatarVip, @NonNull PFMedium userID) {
    this.rootView = rootView;
    this.edtNickname = edtNickname;
    this.ivAvatar = ivAvatar;
    this.ivAvatarVip = ivAvatarVip;
    this.userID = userID;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoFitMeItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoFitMeItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent shape the root's layout
    // parameters, and addView attaches it only on request. A null parent with attachToParent true
    // fails at addView.
    View root = inflater.inflate(R.layout.co_fit_me_item_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoFitMeItemAvatarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup sets id before searching, so whichever break leaves the block, id still names
    // the view that was not found. The order is edt_nickname, iv_avatar, iv_avatar_vip, userID,
    // and only the first gap is reported.
    missingId: {
      id = R.id.edt_nickname;
      PFMedium edtNickname = ViewBindings.findChildViewById(rootView, id);
      if (edtNickname == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_vip;
      ImageView ivAvatarVip = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarVip == null) {
        break missingId;
      }

      id = R.id.userID;
      PFMedium userID = ViewBindings.findChildViewById(rootView, id);
      if (userID == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new CoFitMeItemAvatarBinding((RelativeLayout) rootView, edtNickname, ivAvatar,
          ivAvatarVip, userID);
    }
    // getResourceName gives "package:type/entry", e.g. "com.telnevio.smartv3:id/userID".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
