/*
 * Wraps the item_voice_chat_audio_send layout, a LinearLayout root whose four child views become
 * public final fields, one of them of the project's ImageViewRound type. Both inflate overloads
 * hand the inflated root to bind. bind checks the four ids in field order and only then calls the
 * private constructor, so a returned object never holds a null view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;

public final class ItemVoiceChatAudioSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView chatSendTime;

  @NonNull
  public final ImageViewRound ivSendPicture;

  @NonNull
  public final TextView tvSendContent;

  private ItemVoiceChatAudioSendBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlay, @NonNull TextView chatSendTime,
      @NonNull ImageViewRound ivSendPicture, @NonNull TextView tvSendContent) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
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
  public static ItemVoiceChatAudioSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatAudioSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root, not the parent. addView
    // below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_voice_chat_audio_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatAudioSendBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.chat_send_time;
      TextView chatSendTime = ViewBindings.findChildViewById(rootView, id);
      if (chatSendTime == null) {
        break missingId;
      }

      id = R.id.iv_send_picture;
      // The lookup's result type comes from the assignment, so a view with this id that is not an
      // ImageViewRound throws ClassCastException here instead of taking the null path.
      ImageViewRound ivSendPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivSendPicture == null) {
        break missingId;
      }

      id = R.id.tv_send_content;
      TextView tvSendContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSendContent == null) {
        break missingId;
      }

      return new ItemVoiceChatAudioSendBinding((LinearLayout) rootView, btnPlay, chatSendTime,
          ivSendPicture, tvSendContent);
    }
    // Reached only through a break, when id holds the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
