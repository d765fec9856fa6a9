/*
 * Binds the chat screen layout to typed references for its send button, text input, voice icon,
 * two relative containers and message list. Callers use one of the two inflate overloads or pass
 * an existing view to bind, and both inflate paths end in bind. bind resolves every child by
 * resource id and fails fast, naming the first one that is missing. The result holds only final
 * fields, and getRoot returns the LinearLayout it was bound from.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityThirdPartyVoiceAssistantBinding implements ViewBinding {
  /**
   * Same object as the view handed to bind, cast to LinearLayout there, so binding any other root
   * type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChatSend;

  @NonNull
  public final RelativeLayout chatBottom;

  @NonNull
  public final EditText etChatContent;

  @NonNull
  public final ImageView ivChatVoice;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final RecyclerView thirdPartyChatRv;

  private ActivityThirdPartyVoiceAssistantBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnChatSend, @NonNull RelativeLayout chatBottom,
      @NonNull EditText etChatContent, @NonNull ImageView ivChatVoice,
      @NonNull RelativeLayout rlInput, @NonNull RecyclerView thirdPartyChatRv) {
    this.rootView = rootView;
    this.btnChatSend = btnChatSend;
    this.chatBottom = chatBottom;
    this.etChatContent = etChatContent;
    this.ivChatVoice = ivChatVoice;
    this.rlInput = rlInput;
    this.thirdPartyChatRv = thirdPartyChatRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityThirdPartyVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThirdPartyVoiceAssistantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but forcing attach to false lets the inflater build layout params that suit
    // parent, while this method does the attaching itself. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_third_party_voice_assistant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyVoiceAssistantBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // The constructor is reached only if every lookup below succeeds. Any null result breaks out
    // of this block straight to the throw, so a partly filled binding is never returned.
    missingId: {
      id = R.id.btn_chat_send;
      Button btnChatSend = ViewBindings.findChildViewById(rootView, id);
      if (btnChatSend == null) {
        break missingId;
      }

      id = R.id.chat_bottom;
      RelativeLayout chatBottom = ViewBindings.findChildViewById(rootView, id);
      if (chatBottom == null) {
        break missingId;
      }

      id = R.id.et_chat_content;
      EditText etChatContent = ViewBindings.findChildViewById(rootView, id);
      if (etChatContent == null) {
        break missingId;
      }

      id = R.id.iv_chat_voice;
      ImageView ivChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivChatVoice == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      // This id is camel-case while the others use underscores. Each lookup must use the exact id
      // declared in the layout, or bind throws.
      id = R.id.thirdPartyChatRv;
      RecyclerView thirdPartyChatRv = ViewBindings.findChildViewById(rootView, id);
      if (thirdPartyChatRv == null) {
        break missingId;
      }

      return new ActivityThirdPartyVoiceAssistantBinding((LinearLayout) rootView, btnChatSend,
          chatBottom, etChatContent, ivChatVoice, rlInput, thirdPartyChatRv);
    }
    // getResourceName gives the qualified name. If btn_chat_send and chat_bottom are found but
    // et_chat_content is not, id still holds R.id.et_chat_content, and the message ends in
    // ":id/et_chat_content" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
