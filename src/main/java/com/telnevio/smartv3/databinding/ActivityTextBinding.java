/*
 * Binds a LinearLayout layout that holds a single text view. bind casts the root first and then
 * looks up text_tv, throwing a NullPointerException that names that ID when it is missing. The
 * root is reachable both through getRoot and through the public rootView field.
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

public final class ActivityTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * Holds the same object as rootLayout, published under the root's ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium textTv;

  private ActivityTextBinding(@NonNull LinearLayout rootLayout, @NonNull LinearLayout rootView,
      @NonNull PFMedium textTv) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is attached afterwards through addView when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a LinearLayout throws
      // ClassCastException before text_tv is even searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.text_tv;
      PFMedium textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new ActivityTextBinding((LinearLayout) rootView, rootView_, textTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
