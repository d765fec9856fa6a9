/*
 * Wraps an inflated item_list_choose_language_title layout, a RelativeLayout root with one
 * PFMedium text, in a binding. inflate passes the new tree to bind, which finds that text by id or
 * throws a NullPointerException naming the id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemListChooseLanguageTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium tv;

  private ItemListChooseLanguageTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull PFMedium tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListChooseLanguageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListChooseLanguageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No attaching happens during inflation; addView below does it, and only when attachToParent
    // is true and parent is non-null.
    View root = inflater.inflate(R.layout.item_list_choose_language_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListChooseLanguageTitleBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv;
      PFMedium tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after the single lookup, so a missing tv is reported ahead
      // of a wrong root type.
      return new ItemListChooseLanguageTitleBinding((RelativeLayout) rootView, tv);
    }
    // With only one lookup, id here is always R.id.tv, so the message always names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
