/*
 * Binds item_ai_chat_receive_welcome_more, a single-TextView layout in which welcomeTv and getRoot
 * return the same view. inflate builds the view and delegates to bind. bind does no lookups, and
 * it fails only on a null argument or on a root of the wrong class.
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

public final class ItemAiChatReceiveWelcomeMoreBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Alias of rootView, so text set here changes the root itself.
   */
  @NonNull
  public final TextView welcomeTv;

  private ItemAiChatReceiveWelcomeMoreBinding(@NonNull TextView rootView,
      @NonNull TextView welcomeTv) {
    this.rootView = rootView;
    this.welcomeTv = welcomeTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatReceiveWelcomeMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatReceiveWelcomeMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat_receive_welcome_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatReceiveWelcomeMoreBinding bind(@NonNull View rootView) {
    // Rejects a null argument with the message "rootView", because the annotation alone does not
    // stop null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Cast without a lookup; throws ClassCastException if the root is not a TextView.
    TextView welcomeTv = (TextView) rootView;

    return new ItemAiChatReceiveWelcomeMoreBinding((TextView) rootView, welcomeTv);
  }
}
