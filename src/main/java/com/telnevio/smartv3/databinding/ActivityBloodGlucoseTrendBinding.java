/*
 * Binds R.layout.activity_blood_glucose_trend, whose LinearLayout root holds a single FrameLayout
 * with id content; bind finds it and returns the binding, or throws naming that id if it is
 * absent.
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

public final class ActivityBloodGlucoseTrendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout content;

  private ActivityBloodGlucoseTrendBinding(@NonNull LinearLayout rootView,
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
  public static ActivityBloodGlucoseTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root comes back for bind; if attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_blood_glucose_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseTrendBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id holding that view's id.
    int id;
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; content is looked up
      // under the root by id.
      return new ActivityBloodGlucoseTrendBinding((LinearLayout) rootView, content);
    }
    // Reached only when content is missing, so the message always names that one id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
