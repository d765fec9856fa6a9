/*
 * Binds the activity_spark_api_rtasr layout: a ConstraintLayout root with one TextView and three
 * Buttons. bind finds the four children by ID in the order chatOutputText, startInit, testBtn,
 * testBtn2 and returns the binding only when all four are present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivitySparkApiRtasrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only text output view in this binding; the three fields after it are Buttons with no
   * listeners set here.
   */
  @NonNull
  public final TextView chatOutputText;

  @NonNull
  public final Button startInit;

  @NonNull
  public final Button testBtn;

  @NonNull
  public final Button testBtn2;

  private ActivitySparkApiRtasrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatOutputText, @NonNull Button startInit, @NonNull Button testBtn,
      @NonNull Button testBtn2) {
    this.rootView = rootView;
    this.chatOutputText = chatOutputText;
    this.startInit = startInit;
    this.testBtn = testBtn;
    this.testBtn2 = testBtn2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySparkApiRtasrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySparkApiRtasrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the argument; parent only supplies layout
    // params, and the add happens below.
    View root = inflater.inflate(R.layout.activity_spark_api_rtasr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySparkApiRtasrBinding bind(@NonNull View rootView) {
    int id;
    // If test_btn is missing, id still holds R.id.test_btn at the break, so the message names it
    // and test_btn2 is never looked up.
    missingId: {
      id = R.id.chat_output_text;
      TextView chatOutputText = ViewBindings.findChildViewById(rootView, id);
      if (chatOutputText == null) {
        break missingId;
      }

      id = R.id.start_init;
      Button startInit = ViewBindings.findChildViewById(rootView, id);
      if (startInit == null) {
        break missingId;
      }

      id = R.id.test_btn;
      Button testBtn = ViewBindings.findChildViewById(rootView, id);
      if (testBtn == null) {
        break missingId;
      }

      id = R.id.test_btn2;
      Button testBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (testBtn2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new ActivitySparkApiRtasrBinding((ConstraintLayout) rootView, chatOutputText, startInit,
          testBtn, testBtn2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
