/*
 * Binds the activity_voice layout and exposes its seven required child views as final typed
 * fields, with the root typed as LinearLayout. Both inflate overloads inflate the layout and then
 * call bind, which checks each id in a fixed order and stops at the first absent view. The private
 * constructor runs only after all seven lookups succeed, so a returned binding never holds a null
 * field. getRoot hands back the same LinearLayout that bind received.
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

public final class ActivityVoiceBinding implements ViewBinding {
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
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInput;

  @NonNull
  public final View viewKeyboardHeight;

  /**
   * Private, so bind is the only caller, and every argument it passes has already been checked as
   * non-null; the arguments follow the same order as the lookups.
   */
  private ActivityVoiceBinding(@NonNull LinearLayout rootView, @NonNull Button btnChatSend,
      @NonNull RelativeLayout chatBottom, @NonNull EditText etChatContent,
      @NonNull ImageView ivChatVoice, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout rlInput, @NonNull View viewKeyboardHeight) {
    this.rootView = rootView;
    this.btnChatSend = btnChatSend;
    this.chatBottom = chatBottom;
    this.etChatContent = etChatContent;
    this.ivChatVoice = ivChatVoice;
    this.recyclerView = recyclerView;
    this.rlInput = rlInput;
    this.viewKeyboardHeight = viewKeyboardHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached with default layout params, because no parent is given to size it
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build matching layout params for the root, while false
    // defers the actual attach to the addView call below.
    View root = inflater.inflate(R.layout.activity_voice, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoiceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out with id still set to that view. For example, a missing
    // rl_input gives "Missing required view with ID: com.telnevio.smartv3:id/rl_input".
    missingId: {
      id = R.id.btn_chat_send;
      // The lookup is typed only by the assignment, so a view with this id but a different class
      // fails with ClassCastException instead of reaching the missing-view message.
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_input;
      RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
      if (rlInput == null) {
        break missingId;
      }

      id = R.id.view_keyboard_height;
      View viewKeyboardHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewKeyboardHeight == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass, so a missing child is reported before a root
      // of the wrong type.
      return new ActivityVoiceBinding((LinearLayout) rootView, btnChatSend, chatBottom,
          etChatContent, ivChatVoice, recyclerView, rlInput, viewKeyboardHeight);
    }
    // id still holds the last value assigned before the break, which is the id of the view that
    // failed; getResourceName turns it into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
