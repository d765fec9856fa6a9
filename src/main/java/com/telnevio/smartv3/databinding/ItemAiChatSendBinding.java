/*
 * Binds a sent-chat row from item_ai_chat_send: a time text, a picture and a content text under a
 * LinearLayout root. inflate produces the tree and passes it to bind. bind looks up the three
 * children in order and stops at the first missing one, naming it in a NullPointerException. The
 * fields are final and all point into the tree that getRoot returns.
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
import com.telnevio.smartv3.view.ImageViewRound;

public final class ItemAiChatSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatSendTime;

  @NonNull
  public final ImageViewRound ivSendPicture;

  @NonNull
  public final TextView tvSendContent;

  private ItemAiChatSendBinding(@NonNull LinearLayout rootView, @NonNull TextView chatSendTime,
      @NonNull ImageViewRound ivSendPicture, @NonNull TextView tvSendContent) {
    this.rootView = rootView;
    this.chatSendTime = chatSendTime;
    this.ivSendPicture = ivSendPicture;
    this.tvSendContent = tvSendContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means bind gets the item root instead of the parent. A true
    // attachToParent then needs a non-null parent for the add below.
    View root = inflater.inflate(R.layout.item_ai_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatSendBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Checked in field order. For example, if only tv_send_content is missing, the first two
      // lookups succeed and the message names tv_send_content.
      id = R.id.chat_send_time;
      TextView chatSendTime = ViewBindings.findChildViewById(rootView, id);
      if (chatSendTime == null) {
        break missingId;
      }

      id = R.id.iv_send_picture;
      // The assignment fixes the type of the generic lookup, so a view with this ID that is not an
      // ImageViewRound throws ClassCastException here.
      ImageViewRound ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      return new ItemAiChatSendBinding((LinearLayout) rootView, chatSendTime, ivSendPicture,
          tvSendContent);
    }
    // Converts the failing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
