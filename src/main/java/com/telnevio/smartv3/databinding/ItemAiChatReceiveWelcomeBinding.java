/*
 * Binds item_ai_chat_receive_welcome, a layout whose only element is a TextView root. The binding
 * holds nothing but that root, reached through getRoot. inflate creates the view, and bind wraps
 * it without any child lookups.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ItemAiChatReceiveWelcomeBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemAiChatReceiveWelcomeBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatReceiveWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatReceiveWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat_receive_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatReceiveWelcomeBinding bind(@NonNull View rootView) {
    // @NonNull is not checked at runtime, so null is turned into a NullPointerException with the
    // message "rootView" here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException.
    return new ItemAiChatReceiveWelcomeBinding((TextView) rootView);
  }
}
