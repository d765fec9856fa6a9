/*
 * Binds the item_ai_chat_question_tip layout, which consists of a single TextView that serves as
 * both the root and btnTip. Because there are no child lookups, bind can fail only on a null
 * argument or on a root that is not a TextView.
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

public final class ItemAiChatQuestionTipBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView btnTip;

  private ItemAiChatQuestionTipBinding(@NonNull TextView rootView, @NonNull TextView btnTip) {
    this.rootView = rootView;
    this.btnTip = btnTip;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiChatQuestionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiChatQuestionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_ai_chat_question_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiChatQuestionTipBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so null is rejected here with the message "rootView"
    // before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // btnTip and rootView hold the same object, so changes through either one affect the same
    // view.
    TextView btnTip = (TextView) rootView;

    return new ItemAiChatQuestionTipBinding((TextView) rootView, btnTip);
  }
}
