/*
 * Wraps the item_voice_chat_receive layout, a LinearLayout root whose four children, three
 * TextViews and an ImageViewRound, are exposed as final fields. inflate creates the view tree and
 * always routes it through bind. bind looks up chat_receive_time, iv_receive_picture,
 * tv_receive_content and tv_receive_nick in that order and stops at the first one absent,
 * reporting it in a NullPointerException.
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

public final class ItemVoiceChatReceiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatReceiveTime;

  @NonNull
  public final ImageViewRound ivReceivePicture;

  @NonNull
  public final TextView tvReceiveContent;

  @NonNull
  public final TextView tvReceiveNick;

  private ItemVoiceChatReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatReceiveTime, @NonNull ImageViewRound ivReceivePicture,
      @NonNull TextView tvReceiveContent, @NonNull TextView tvReceiveNick) {
    this.rootView = rootView;
    this.chatReceiveTime = chatReceiveTime;
    this.ivReceivePicture = ivReceivePicture;
    this.tvReceiveContent = tvReceiveContent;
    this.tvReceiveNick = tvReceiveNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params at inflate time. The root is added
    // afterwards, so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_voice_chat_receive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatReceiveBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // id is updated before every lookup, so the value left after a break is the id of the view
      // that was not found.
      id = R.id.chat_receive_time;
      TextView chatReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiveTime == null) {
        break missingId;
      }

      id = R.id.iv_receive_picture;
      ImageViewRound ivReceivePicture = ViewBindings.findChildViewById(rootView, id);
      if (ivReceivePicture == null) {
        break missingId;
      }

      id = R.id.tv_receive_content;
      TextView tvReceiveContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveContent == null) {
        break missingId;
      }

      id = R.id.tv_receive_nick;
      TextView tvReceiveNick = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveNick == null) {
        break missingId;
      }

      return new ItemVoiceChatReceiveBinding((LinearLayout) rootView, chatReceiveTime,
          ivReceivePicture, tvReceiveContent, tvReceiveNick);
    }
    // getResourceName renders the id as package:type/entry, so a missing tv_receive_nick is
    // reported by its resource name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
