/*
 * Binds the pop_load layout: a LinearLayout root with two PFMedium text views, tv_content and
 * tv_title. inflate builds the views and passes the root to bind. bind finds both children under
 * the root, or throws a NullPointerException naming the first absent ID. The resulting holder has
 * final fields that expose the two views for callers to fill.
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

public final class PopLoadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium tvContent;

  @NonNull
  public final PFMedium tvTitle;

  private PopLoadBinding(@NonNull LinearLayout rootView, @NonNull PFMedium tvContent,
      @NonNull PFMedium tvTitle) {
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
  public static PopLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLoadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is done explicitly below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.pop_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLoadBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Both checks break out to the shared throw below, so success always leaves through the
    // return.
    missingId: {
      // The search starts at the root's children, and the result is cast to PFMedium on
      // assignment.
      PFMedium tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // tv_content is checked first, so if both views are absent the message names tv_content.
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Runs only after both lookups succeed. The cast requires the root to be a LinearLayout.
      return new PopLoadBinding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Turns the numeric ID into its package:id/name string, such as one ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
