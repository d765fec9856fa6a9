/*
 * Binds the item_edit_card_content layout, a LinearLayout root holding a single PFMedium view with
 * id tvCard. Callers inflate through either inflate overload or wrap an existing tree with bind.
 * Both routes end in bind, which throws a NullPointerException naming tvCard if that child cannot
 * be found.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemEditCardContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvCard;

  private ItemEditCardContentBinding(@NonNull LinearLayout rootView, @NonNull PFMedium tvCard) {
    this.rootView = rootView;
    this.tvCard = tvCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditCardContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditCardContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_edit_card_content, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditCardContentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.tvCard;
      PFMedium tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemEditCardContentBinding((LinearLayout) rootView, tvCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
