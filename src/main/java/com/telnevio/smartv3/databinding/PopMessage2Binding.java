/*
 * Binds the pop_message2 layout: a LinearLayout root with a tv_content and a tv_title
 * FontTextView. inflate builds the views and always passes the root through bind. bind finds the
 * two children in that order and wraps them in a holder of final references, or throws a
 * NullPointerException naming the first absent ID.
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

public final class PopMessage2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FontTextView tvContent;

  @NonNull
  public final FontTextView tvTitle;

  private PopMessage2Binding(@NonNull LinearLayout rootView, @NonNull FontTextView tvContent,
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
  public static PopMessage2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopMessage2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. addView below attaches the root
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_message2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopMessage2Binding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block routes both failed checks to one throw after the block, while success
    // returns from inside it.
    missingId: {
      // The search covers the root's descendants but not the root, and the result is cast to
      // FontTextView on assignment.
      FontTextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }
      // Checked after tv_content, so when both are absent the exception names tv_content only.
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (tvTitle == null) {
        id = R.id.tv_title;
        break missingId;
      }
      // Runs once both views are found. The cast requires the root to be a LinearLayout.
      return new PopMessage2Binding((LinearLayout) rootView, tvContent, tvTitle);
    }
    // Converts the numeric ID into a package:id/name string so the message shows which layout
    // entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
