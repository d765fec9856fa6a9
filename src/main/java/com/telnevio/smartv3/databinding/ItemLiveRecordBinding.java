/*
 * Wraps an inflated item_live_record layout, a LinearLayout root holding one PFMedium text, in a
 * binding. inflate creates the tree and calls bind, which finds that text by id or throws a
 * NullPointerException naming the id.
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

public final class ItemLiveRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvOriginal;

  /**
   * Private: bind is the only way to get an instance, and it passes a non-null tvOriginal.
   */
  private ItemLiveRecordBinding(@NonNull LinearLayout rootView, @NonNull PFMedium tvOriginal) {
    this.rootView = rootView;
    this.tvOriginal = tvOriginal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView below attaches, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_live_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveRecordBinding bind(@NonNull View rootView) {
    // Looks up the required child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_original;
      PFMedium tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a missing tv_original is reported before
      // any root type mismatch.
      return new ItemLiveRecordBinding((LinearLayout) rootView, tvOriginal);
    }
    // Only one id is checked, so this message always names tv_original.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
