/*
 * Binds the pop_message layout: a LinearLayout root with two FontTextView children, tv_content and
 * tv_title. Both inflate overloads build the views and pass the root to bind. bind resolves the
 * children by ID and returns a holder of final references. If a child cannot be found, bind throws
 * with the first absent ID.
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
import com.telnevio.smartv3.view.text.FontTextView;

public final class PopMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private PopMessageBinding(@NonNull LinearLayout rootView, @NonNull FontTextView tvContent,
      @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params for the root. Attachment happens below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.pop_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break jumps past the return to the throw after the block, so that code runs only with id
    // set.
    missingId: {
      // Found among the root's children and cast on assignment. A view with this ID but another
      // class throws ClassCastException.
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Reached only when both lookups succeed. A root that is not a LinearLayout fails the cast.
      return new PopMessageBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // The numeric ID becomes a package:id/name string. When tv_content is absent, for example, the
    // message ends in id/tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
