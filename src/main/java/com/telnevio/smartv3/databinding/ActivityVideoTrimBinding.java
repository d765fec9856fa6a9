/*
 * Wraps the activity_video_trim layout so callers reach its one required child, a
 * VideoTrimmerView, through a typed field. Both inflate overloads end in bind, which finds that
 * child, casts the root to LinearLayout, and either returns a finished binding or throws an
 * exception naming the missing id.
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
import com.telnevio.smartv3.ui.trim.view.VideoTrimmerView;

public final class ActivityVideoTrimBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final VideoTrimmerView trimmerView;

  private ActivityVideoTrimBinding(@NonNull LinearLayout rootView,
      @NonNull VideoTrimmerView trimmerView) {
    this.rootView = rootView;
    this.trimmerView = trimmerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater) {
    // This form inflates with no parent and leaves the view detached, so the caller must place
    // getRoot() in a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoTrimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent still supplies layout params for the root here, while the false flag keeps
    // it detached until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_video_trim, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoTrimBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.trimmer_view;
      VideoTrimmerView trimmerView = ViewBindings.findChildViewById(rootView, id);
      if (trimmerView == null) {
        break missingId;
      }

      // The cast succeeds only if the layout's top-level view is a LinearLayout; otherwise
      // ClassCastException is thrown after the child was already found.
      return new ActivityVideoTrimBinding((LinearLayout) rootView, trimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
