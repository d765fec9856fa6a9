/*
 * Binds R.layout.activity_blood_glucose_record, a LinearLayout root with one RecyclerView: bind
 * finds the list by id and keeps the root both for getRoot and in the public rootView field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityBloodGlucoseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rv;

  private ActivityBloodGlucoseRecordBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rv) {
    this.root = root;
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root for bind; with attachToParent true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_blood_glucose_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBloodGlucoseRecordBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a LinearLayout throws ClassCastException even
    // when rv exists; this same object becomes the public rootView field.
    LinearLayout rootView_ = (LinearLayout) rootView;

    // On a missing view, breaks out with id holding that view's id.
    int id;
    // With only one lookup, the break happens only when R.id.rv is absent, and the exception then
    // names that id.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityBloodGlucoseRecordBinding((LinearLayout) rootView, rootView_, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
