/*
 * Wraps an inflated row layout and gives typed references to its PFMedium view and its
 * RecyclerView, so callers skip repeated id lookups. A caller either inflates the layout through
 * one of the inflate overloads or passes an already inflated view to bind. Both paths end in bind,
 * which finds each child and throws an exception naming the first absent id. Every public field is
 * therefore non-null once a binding exists.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class SportItemStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium sportItemStartListMore;

  @NonNull
  public final RecyclerView startRecyclerview;

  private SportItemStartBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium sportItemStartListMore, @NonNull RecyclerView startRecyclerview) {
    this.rootView = rootView;
    this.sportItemStartListMore = sportItemStartListMore;
    this.startRecyclerview = startRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SportItemStartBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the row is created without parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SportItemStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view afterwards, so bind receives the
    // row's own root rather than the parent that LayoutInflater returns when attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.sport_item_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SportItemStartBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id holding exactly the child that
    // was not found, for the message below.
    missingId: {
      id = R.id.sport_item_start_list_more;
      PFMedium sportItemStartListMore = ViewBindings.findChildViewById(rootView, id);
      if (sportItemStartListMore == null) {
        break missingId;
      }

      id = R.id.start_recyclerview;
      RecyclerView startRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (startRecyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SportItemStartBinding((LinearLayout) rootView, sportItemStartListMore,
          startRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
