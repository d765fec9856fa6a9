/*
 * Binds the ai_answer_describe layout, holding its FrameLayout root and one PFMedium child found
 * by id. inflate builds the view tree without attaching it, adds it to the parent only when asked,
 * then passes it to bind, which looks up the child and constructs the holder. Callers reach the
 * child through the public final field once bind returns.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiAnswerDescribeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PFMedium aiAnswerEtDescribe;

  private AiAnswerDescribeBinding(@NonNull FrameLayout rootView,
      @NonNull PFMedium aiAnswerEtDescribe) {
    this.rootView = rootView;
    this.aiAnswerEtDescribe = aiAnswerEtDescribe;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiAnswerDescribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiAnswerDescribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_answer_describe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiAnswerDescribeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // The labeled block lets a failed lookup jump past the return to the single error path below;
    // a successful lookup leaves the block only by returning.
    missingId: {
      id = R.id.ai_answer_et_describe;
      PFMedium aiAnswerEtDescribe = ViewBindings.findChildViewById(rootView, id);
      if (aiAnswerEtDescribe == null) {
        break missingId;
      }

      return new AiAnswerDescribeBinding((FrameLayout) rootView, aiAnswerEtDescribe);
    }
    // getResourceName turns the id that failed into its full resource name for the message, e.g. a
    // name ending in id/ai_answer_et_describe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
