/*
 * Binds the feedback layout: two text inputs and a counter text view under a LinearLayout root
 * that is exposed both through getRoot and as the public rootView field. inflate builds the tree
 * and passes it to bind. bind fetches the three children and either returns the binding or throws
 * a NullPointerException naming the first missing ID.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * What getRoot returns; bind fills it from the same cast as rootView, so both refer to one view.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText edtContact;

  @NonNull
  public final EditText edtFeedback;

  /**
   * The root itself rather than a child, so it equals rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DINCondBold tvCount;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootLayout, @NonNull EditText edtContact,
      @NonNull EditText edtFeedback, @NonNull LinearLayout rootView, @NonNull DINCondBold tvCount) {
    this.rootLayout = rootLayout;
    this.edtContact = edtContact;
    this.edtFeedback = edtFeedback;
    this.rootView = rootView;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaches through addView rather than through the inflater, so a true flag requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks to the throw below, with id still holding the failing ID.
    missingId: {
      id = R.id.edt_contact;
      EditText edtContact = ViewBindings.findChildViewById(rootView, id);
      if (edtContact == null) {
        break missingId;
      }

      id = R.id.edt_feedback;
      EditText edtFeedback = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedback == null) {
        break missingId;
      }

      // The root is cast here, between lookups. A non-LinearLayout root fails with
      // ClassCastException before tv_count is searched.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_count;
      DINCondBold tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, edtContact, edtFeedback, rootView_,
          tvCount);
    }
    // Reports the failing view by resource name instead of by numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
