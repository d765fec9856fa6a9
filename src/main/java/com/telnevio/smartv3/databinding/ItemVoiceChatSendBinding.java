/*
 * Wraps the item_voice_chat_send layout, a LinearLayout root with two TextViews and an
 * ImageViewRound held as final fields. It mirrors ItemVoiceChatAudioSendBinding in this document,
 * without btnPlay. Inflation always ends in bind, which validates the three ids in order before
 * calling the private constructor.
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

public final class ItemVoiceChatSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatSendTime;

  @NonNull
  public final ImageViewRound ivSendPicture;

  @NonNull
  public final TextView tvSendContent;

  private ItemVoiceChatSendBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatSendTime, @NonNull ImageViewRound ivSendPicture,
      @NonNull TextView tvSendContent) {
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
  public static ItemVoiceChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root instead of the parent. The optional
    // attach follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_voice_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_send_time;
      TextView chatSendTime = ViewBindings.findChildViewById(rootView, id);
      if (chatSendTime == null) {
        break missingId;
      }

      id = R.id.iv_send_picture;
      // A view with this id of another type fails with ClassCastException on assignment rather
      // than being treated as missing.
      ImageViewRound ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout unchecked, so bind must be given the root of this layout,
      // not one of its children or another layout.
      return new ItemVoiceChatSendBinding((LinearLayout) rootView, chatSendTime, ivSendPicture,
          tvSendContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
