/*
 * Binds the item_mine_translation_time_title layout, a LinearLayout root holding three TextViews,
 * to final fields. inflate creates the layout and delegates to bind, and bind returns a binding
 * only when all three views are found, so callers can use alert, title and translationAddTimeTv
 * without null checks.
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

public final class ItemMineTranslationTimeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alert;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView translationAddTimeTv;

  private ItemMineTranslationTimeTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView alert, @NonNull TextView title, @NonNull TextView translationAddTimeTv) {
    this.rootView = rootView;
    this.alert = alert;
    this.title = title;
    this.translationAddTimeTv = translationAddTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineTranslationTimeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is detached and carries no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineTranslationTimeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned View as the layout root; passing true
    // would return parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.item_mine_translation_time_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineTranslationTimeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The ID is kept in id before each lookup so the exception below can name whichever view was
      // not found first.
      id = R.id.alert;
      TextView alert = ViewBindings.findChildViewById(rootView, id);
      if (alert == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.translationAddTimeTv;
      TextView translationAddTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (translationAddTimeTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemMineTranslationTimeTitleBinding((LinearLayout) rootView, alert, title,
          translationAddTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
