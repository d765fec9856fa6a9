/*
 * Wraps the popup_chat_layout view tree so callers get typed, non-null references to its three
 * LinearLayout children and one plain View instead of calling findViewById themselves. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already-inflated root straight to bind. bind resolves every child once, in a fixed
 * order, and either returns a fully populated instance or throws, so no partly filled binding can
 * escape.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class PopupChatLayoutBinding implements ViewBinding {
  /**
   * Top of the inflated tree; getRoot returns it, and bind obtains it by casting the view it was
   * given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout popupClearChats;

  @NonNull
  public final LinearLayout popupSearchOnline;

  @NonNull
  public final LinearLayout popupSwitchAiModel;

  @NonNull
  public final View popupSwitchAiModelView;

  private PopupChatLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupClearChats, @NonNull LinearLayout popupSearchOnline,
      @NonNull LinearLayout popupSwitchAiModel, @NonNull View popupSwitchAiModelView) {
    this.rootView = rootView;
    this.popupClearChats = popupClearChats;
    this.popupSearchOnline = popupSearchOnline;
    this.popupSwitchAiModel = popupSwitchAiModel;
    this.popupSwitchAiModelView = popupSwitchAiModelView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have no container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned root is the inflated view
    // rather than the parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_chat_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupChatLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.popup_clear_chats;
      LinearLayout popupClearChats = ViewBindings.findChildViewById(rootView, id);
      if (popupClearChats == null) {
        break missingId;
      }

      id = R.id.popup_search_online;
      LinearLayout popupSearchOnline = ViewBindings.findChildViewById(rootView, id);
      if (popupSearchOnline == null) {
        break missingId;
      }

      id = R.id.popup_switch_ai_model;
      LinearLayout popupSwitchAiModel = ViewBindings.findChildViewById(rootView, id);
      if (popupSwitchAiModel == null) {
        break missingId;
      }

      id = R.id.popup_switch_ai_model_view;
      View popupSwitchAiModelView = ViewBindings.findChildViewById(rootView, id);
      if (popupSwitchAiModelView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new PopupChatLayoutBinding((LinearLayout) rootView, popupClearChats, popupSearchOnline,
          popupSwitchAiModel, popupSwitchAiModelView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
