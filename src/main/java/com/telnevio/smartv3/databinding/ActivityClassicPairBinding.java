/*
 * Wraps the activity_classic_pair layout, whose LinearLayout root contains a FrameLayout with the
 * content ID. Both inflate methods build the view tree and pass it to bind, which finds content,
 * casts the root and returns a binding that exposes the two views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityClassicPairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityClassicPairBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClassicPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClassicPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToParent false, so parent only supplies layout parameters;
    // it is added by hand below. If attachToParent is true, parent must be non-null or the addView
    // call throws.
    View root = inflater.inflate(R.layout.activity_classic_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClassicPairBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID, which is then reported.
    int id;
    missingId: {
      FrameLayout content = ViewBindings.findChildViewById(rootView, R.id.content);
      if (content == null) {
        id = R.id.content;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityClassicPairBinding((LinearLayout) rootView, content);
    }
    // getResourceName turns the numeric ID into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
