/*
 * Wraps an inflated item_language_update layout, whose root is a CardView, in final fields for its
 * nine child views. Both inflate overloads build the view tree and pass it to bind. Callers that
 * already hold an inflated view call bind directly. bind looks up every child by id and returns a
 * binding only when all nine are found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemLanguageUpdateBinding implements ViewBinding {
  /**
   * Held as the concrete CardView, so getRoot() returns it without a cast; it is the same object
   * that was passed to bind.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageButton btDeleteLanguage;

  @NonNull
  public final ImageView checkBox;

  @NonNull
  public final LinearLayout llItemPanel;

  @NonNull
  public final LinearLayout menuWrapLayout;

  @NonNull
  public final PFMedium tvBtn;

  @NonNull
  public final PFMedium tvState1;

  @NonNull
  public final PFMedium tvState2;

  @NonNull
  public final PFMedium tvTitle1;

  /**
   * Unlike its PFMedium siblings this is a plain TextView, and bind assigns the found view to this
   * type, so a view not assignable to it fails there with ClassCastException.
   */
  @NonNull
  public final TextView tvTitle2;

  private ItemLanguageUpdateBinding(@NonNull CardView rootView,
      @NonNull ImageButton btDeleteLanguage, @NonNull ImageView checkBox,
      @NonNull LinearLayout llItemPanel, @NonNull LinearLayout menuWrapLayout,
      @NonNull PFMedium tvBtn, @NonNull PFMedium tvState1, @NonNull PFMedium tvState2,
      @NonNull PFMedium tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btDeleteLanguage = btDeleteLanguage;
    this.checkBox = checkBox;
    this.llItemPanel = llItemPanel;
    this.menuWrapLayout = menuWrapLayout;
    this.tvBtn = tvBtn;
    this.tvState1 = tvState1;
    this.tvState2 = tvState2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent's type
    // without attaching; the addView below does any attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_language_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required child view; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      id = R.id.bt_delete_language;
      ImageButton btDeleteLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteLanguage == null) {
        break missingId;
      }

      id = R.id.checkBox;
      ImageView checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ll_item_panel;
      LinearLayout llItemPanel = ViewBindings.findChildViewById(rootView, id);
      if (llItemPanel == null) {
        break missingId;
      }

      id = R.id.menu_wrap_layout;
      LinearLayout menuWrapLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuWrapLayout == null) {
        break missingId;
      }

      id = R.id.tv_btn;
      PFMedium tvBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvBtn == null) {
        break missingId;
      }

      id = R.id.tv_state1;
      PFMedium tvState1 = ViewBindings.findChildViewById(rootView, id);
      if (tvState1 == null) {
        break missingId;
      }

      id = R.id.tv_state2;
      PFMedium tvState2 = ViewBindings.findChildViewById(rootView, id);
      if (tvState2 == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      PFMedium tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // The CardView cast runs only after all nine lookups succeed, so a root of another type
      // surfaces as ClassCastException only when every id is present.
      return new ItemLanguageUpdateBinding((CardView) rootView, btDeleteLanguage, checkBox,
          llItemPanel, menuWrapLayout, tvBtn, tvState1, tvState2, tvTitle1, tvTitle2);
    }
    // id still holds the lookup that failed; if the first four views exist and tv_btn does not,
    // the message names tv_btn and the later four ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
