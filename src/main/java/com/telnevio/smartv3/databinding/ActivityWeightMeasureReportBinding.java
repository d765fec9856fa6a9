/*
 * Binds the activity_weight_measure_report layout: a LinearLayout root with one FrameLayout child
 * found by the ID content. inflate creates the tree, attaches it to parent only on request and
 * then calls bind. bind throws with the resource name if that child is missing, so content is
 * never null in a built binding.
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

public final class ActivityWeightMeasureReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view with this ID but of another class fails the FrameLayout cast when bind assigns it.
   */
  @NonNull
  public final FrameLayout content;

  private ActivityWeightMeasureReportBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWeightMeasureReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeightMeasureReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_weight_measure_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWeightMeasureReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is the app's own R.id.content from com.telnevio.smartv3.R, not android.R.id.content.
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      return new ActivityWeightMeasureReportBinding((LinearLayout) rootView, content);
    }
    // There is only one lookup, so on this path id always holds R.id.content and the message ends
    // in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
