/*
 * Wraps the activity_game_detail layout in a typed holder, so callers reach its ten child views
 * through final fields instead of repeated id lookups. The only ways to get an instance are
 * inflate and bind. inflate builds the view tree from the layout resource and passes its root to
 * bind. bind finds every required child and hands them all to the private constructor. After that
 * the object holds fixed references and never searches again, so a child replaced in the tree
 * later is not reflected in these fields.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityGameDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind casts the incoming view to LinearLayout,
   * so a layout whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button gameAlonePayBtn;

  @NonNull
  public final PFMedium gameDetailContent;

  @NonNull
  public final ImageViewRound gameDetailContentIcon;

  @NonNull
  public final ImageViewRound gameDetailIvAvatar;

  @NonNull
  public final PFMedium gameDetailNewLabel;

  @NonNull
  public final PFMedium gameDetailPayLabel;

  @NonNull
  public final PFMedium gameDetailPlayNum;

  @NonNull
  public final PFMedium gameDetailTitle;

  @NonNull
  public final LinearLayout gamePayLayout;

  @NonNull
  public final Button gamePayMemberBtn;

  /**
   * Private, so every instance comes from bind, which checks that each argument is non-null before
   * calling this.
   */
  private ActivityGameDetailBinding(@NonNull LinearLayout rootView, @NonNull Button gameAlonePayBtn,
      @NonNull PFMedium gameDetailContent, @NonNull ImageViewRound gameDetailContentIcon,
      @NonNull ImageViewRound gameDetailIvAvatar, @NonNull PFMedium gameDetailNewLabel,
      @NonNull PFMedium gameDetailPayLabel, @NonNull PFMedium gameDetailPlayNum,
      @NonNull PFMedium gameDetailTitle, @NonNull LinearLayout gamePayLayout,
      @NonNull Button gamePayMemberBtn) {
    this.rootView = rootView;
    this.gameAlonePayBtn = gameAlonePayBtn;
    this.gameDetailContent = gameDetailContent;
    this.gameDetailContentIcon = gameDetailContentIcon;
    this.gameDetailIvAvatar = gameDetailIvAvatar;
    this.gameDetailNewLabel = gameDetailNewLabel;
    this.gameDetailPayLabel = gameDetailPayLabel;
    this.gameDetailPlayNum = gameDetailPlayNum;
    this.gameDetailTitle = gameDetailTitle;
    this.gamePayLayout = gamePayLayout;
    this.gamePayMemberBtn = gamePayMemberBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching. Without a parent, the root's own
   * layout_* attributes get no layout params, so whoever adds it to a container later has to
   * supply them.
   */
  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attachToParent is true. That way the new
    // root comes back, rather than the parent, and can be handed to bind. parent is used here only
    // to build layout params.
    View root = inflater.inflate(R.layout.activity_game_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before looking the view up, so a null result that breaks out
    // of this block leaves id naming the first missing view. Views are checked in field order. For
    // example, if game_detail_title and game_pay_layout are both absent, only game_detail_title is
    // reported.
    missingId: {
      id = R.id.game_alone_pay_btn;
      Button gameAlonePayBtn = ViewBindings.findChildViewById(rootView, id);
      if (gameAlonePayBtn == null) {
        break missingId;
      }

      id = R.id.game_detail_content;
      PFMedium gameDetailContent = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailContent == null) {
        break missingId;
      }

      id = R.id.game_detail_content_icon;
      ImageViewRound gameDetailContentIcon = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailContentIcon == null) {
        break missingId;
      }

      id = R.id.game_detail_iv_avatar;
      ImageViewRound gameDetailIvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailIvAvatar == null) {
        break missingId;
      }

      id = R.id.game_detail_new_label;
      PFMedium gameDetailNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailNewLabel == null) {
        break missingId;
      }

      id = R.id.game_detail_pay_label;
      PFMedium gameDetailPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailPayLabel == null) {
        break missingId;
      }

      id = R.id.game_detail_play_num;
      PFMedium gameDetailPlayNum = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailPlayNum == null) {
        break missingId;
      }

      id = R.id.game_detail_title;
      PFMedium gameDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (gameDetailTitle == null) {
        break missingId;
      }

      id = R.id.game_pay_layout;
      LinearLayout gamePayLayout = ViewBindings.findChildViewById(rootView, id);
      if (gamePayLayout == null) {
        break missingId;
      }

      id = R.id.game_pay_member_btn;
      Button gamePayMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (gamePayMemberBtn == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view, so none of the constructor arguments is
      // null.
      return new ActivityGameDetailBinding((LinearLayout) rootView, gameAlonePayBtn,
          gameDetailContent, gameDetailContentIcon, gameDetailIvAvatar, gameDetailNewLabel,
          gameDetailPayLabel, gameDetailPlayNum, gameDetailTitle, gamePayLayout, gamePayMemberBtn);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. The
    // failure surfaces as a NullPointerException, so code that catches a missing view must catch
    // that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
