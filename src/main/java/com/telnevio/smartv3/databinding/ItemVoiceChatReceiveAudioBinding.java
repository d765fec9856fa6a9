/*
 * Wraps the item_voice_chat_receive_audio layout: a LinearLayout root with five children, an
 * ImageView, three TextViews and an ImageViewRound, exposed as final fields. It matches
 * ItemVoiceChatReceiveBinding in this document apart from the extra btnPlay field and its btn_play
 * lookup. inflate produces the root and bind resolves the children by id. bind returns the object
 * only when all five are present and otherwise throws with the missing id's name.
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

public final class ItemVoiceChatReceiveAudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnPlay;

  @NonNull
  public final TextView chatReceiveTime;

  @NonNull
  public final ImageViewRound ivReceivePicture;

  @NonNull
  public final TextView tvReceiveContent;

  @NonNull
  public final TextView tvReceiveNick;

  private ItemVoiceChatReceiveAudioBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnPlay, @NonNull TextView chatReceiveTime,
      @NonNull ImageViewRound ivReceivePicture, @NonNull TextView tvReceiveContent,
      @NonNull TextView tvReceiveNick) {
    this.rootView = rootView;
    this.btnPlay = btnPlay;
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
  public static ItemVoiceChatReceiveAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceChatReceiveAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating with false, because inflate with attach true would
    // return the parent rather than this layout's root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.item_voice_chat_receive_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceChatReceiveAudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // btn_play is checked first, so when several views are missing the message names the
      // earliest one in this order.
      id = R.id.btn_play;
      ImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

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

      // A root that is not a LinearLayout fails at this cast with ClassCastException rather than
      // the missing-view exception.
      return new ItemVoiceChatReceiveAudioBinding((LinearLayout) rootView, btnPlay, chatReceiveTime,
          ivReceivePicture, tvReceiveContent, tvReceiveNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
