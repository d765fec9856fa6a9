/*
 * Binds a received-chat row from item_ai_chat_receive: a time text, a copy icon, a picture, a
 * content text and a nick text under a LinearLayout root. Both inflate overloads inflate the
 * layout and hand the root to bind. bind requires all five children and reports the first one it
 * cannot find. The constructor only stores the references, so the binding holds no state beyond
 * these final fields.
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

public final class ItemAiChatReceiveBinding implements ViewBinding {
  /**
   * bind casts to LinearLayout, so the layout's top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatReceiveTime;

  @NonNull
  public final ImageView imgCopyContent;

  @NonNull
  public final ImageViewRound ivReceivePicture;

  @NonNull
  public final TextView tvReceiveContent;

  @NonNull
  public final TextView tvReceiveNick;

  private ItemAiChatReceiveBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatReceiveTime, @NonNull ImageView imgCopyContent,
      @NonNull ImageViewRound ivReceivePicture, @NonNull TextView tvReceiveContent,
      @NonNull TextView tvReceiveNick) {
    this.rootView = rootView;
    this.chatReceiveTime = chatReceiveTime;
    this.imgCopyContent = imgCopyContent;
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
  public static ItemAiChatReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the item root rather than the parent, which is what bind needs. The
    // parent, if given, still provides layout params.
    View root = inflater.inflate(R.layout.item_ai_chat_receive, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatReceiveBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // chat_receive_time is checked first. If both it and img_copy_content are absent, only
      // chat_receive_time appears in the message.
      id = R.id.chat_receive_time;
      TextView chatReceiveTime = ViewBindings.findChildViewById(rootView, id);
      if (chatReceiveTime == null) {
        break missingId;
      }

      id = R.id.img_copy_content;
      ImageView imgCopyContent = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyContent == null) {
        break missingId;
      }

      id = R.id.iv_receive_picture;
      // findChildViewById is generic and its result type comes from this assignment. A view with
      // this ID but of a different class therefore throws ClassCastException here instead of the
      // missing-view exception.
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

      return new ItemAiChatReceiveBinding((LinearLayout) rootView, chatReceiveTime, imgCopyContent,
          ivReceivePicture, tvReceiveContent, tvReceiveNick);
    }
    // Builds the exception text from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
