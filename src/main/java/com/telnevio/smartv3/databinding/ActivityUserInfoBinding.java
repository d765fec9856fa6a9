/*
 * Binds the user info layout. inflate builds R.layout.activity_user_info and optionally attaches
 * it, and bind looks up an ImageViewRound avatar, three LinearLayout rows and eight PFMedium text
 * views by ID before building the binding. Every lookup must succeed; the first ID not found ends
 * bind with a NullPointerException naming it. The root LinearLayout is exposed twice, through
 * getRoot and through the public rootView field, and both hold the same object.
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

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final LinearLayout llEmailItem;

  @NonNull
  public final LinearLayout llPhoneItem;

  @NonNull
  public final LinearLayout llReceivePhoneItem;

  /**
   * Public reference to the root LinearLayout itself, not a child looked up by ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvBirthday;

  @NonNull
  public final PFMedium tvEmail;

  @NonNull
  public final PFMedium tvGender;

  @NonNull
  public final PFMedium tvHeight;

  @NonNull
  public final PFMedium tvNickname;

  @NonNull
  public final PFMedium tvPhone;

  @NonNull
  public final PFMedium tvReceivePhone;

  @NonNull
  public final PFMedium tvWeight;

  /**
   * Private, so a binding can only be obtained through bind, which supplies every child after
   * confirming it was found.
   */
  private ActivityUserInfoBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageViewRound ivAvatar, @NonNull LinearLayout llEmailItem,
      @NonNull LinearLayout llPhoneItem, @NonNull LinearLayout llReceivePhoneItem,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvBirthday, @NonNull PFMedium tvEmail,
      @NonNull PFMedium tvGender, @NonNull PFMedium tvHeight, @NonNull PFMedium tvNickname,
      @NonNull PFMedium tvPhone, @NonNull PFMedium tvReceivePhone, @NonNull PFMedium tvWeight) {
    this.rootLayout = rootLayout;
    this.ivAvatar = ivAvatar;
    this.llEmailItem = llEmailItem;
    this.llPhoneItem = llPhoneItem;
    this.llReceivePhoneItem = llReceivePhoneItem;
    this.rootView = rootView;
    this.tvBirthday = tvBirthday;
    this.tvEmail = tvEmail;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvNickname = tvNickname;
    this.tvPhone = tvPhone;
    this.tvReceivePhone = tvReceivePhone;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only supplies layout params; passing attachToParent true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up so the throw after the block can name it.
    int id;
    // A null result from any lookup breaks out here; only a full set of twelve children reaches
    // the return inside.
    missingId: {
      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_email_item;
      LinearLayout llEmailItem = ViewBindings.findChildViewById(rootView, id);
      if (llEmailItem == null) {
        break missingId;
      }

      id = R.id.ll_phone_item;
      LinearLayout llPhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneItem == null) {
        break missingId;
      }

      id = R.id.ll_receive_phone_item;
      LinearLayout llReceivePhoneItem = ViewBindings.findChildViewById(rootView, id);
      if (llReceivePhoneItem == null) {
        break missingId;
      }

      // The cast sits between the row and text lookups, so a root that is not a LinearLayout
      // passes the first four checks, then throws ClassCastException before tv_birthday is tried.
      LinearLayout rootView1 = (LinearLayout) rootView;

      id = R.id.tv_birthday;
      PFMedium tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_email;
      PFMedium tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      PFMedium tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_height;
      PFMedium tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      PFMedium tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      PFMedium tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_receive_phone;
      PFMedium tvReceivePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePhone == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      PFMedium tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout through a new cast and as rootView through
      // rootView1; both are the same view.
      return new ActivityUserInfoBinding((LinearLayout) rootView, ivAvatar, llEmailItem,
          llPhoneItem, llReceivePhoneItem, rootView1, tvBirthday, tvEmail, tvGender, tvHeight,
          tvNickname, tvPhone, tvReceivePhone, tvWeight);
    }
    // For example, if tv_email is missing after tv_birthday was found, id still equals
    // R.id.tv_email and the message ends with id/tv_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
