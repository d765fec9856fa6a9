/*
 * Binds R.layout.layout_status_pressure_bottom, a LinearLayout root holding one
 * CircleThumbSegmentedBarView with id sbv. The two inflate overloads converge on bind, which
 * throws a NullPointerException when sbv is absent, so a returned binding always holds a non-null
 * bar view.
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
import com.telnevio.smartv3.view.segmentedbar.CircleThumbSegmentedBarView;

public final class LayoutStatusPressureBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleThumbSegmentedBarView sbv;

  private LayoutStatusPressureBottomBinding(@NonNull LinearLayout rootView,
      @NonNull CircleThumbSegmentedBarView sbv) {
    this.rootView = rootView;
    this.sbv = sbv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStatusPressureBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStatusPressureBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; attaching is a
    // separate addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_status_pressure_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStatusPressureBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.sbv;
      // The generic result is cast to CircleThumbSegmentedBarView on assignment, so a view of
      // another class under id sbv throws ClassCastException.
      CircleThumbSegmentedBarView sbv = ViewBindings.findChildViewById(rootView, id);
      if (sbv == null) {
        break missingId;
      }

      return new LayoutStatusPressureBottomBinding((LinearLayout) rootView, sbv);
    }
    // Only one id is checked, so this line always reports R.id.sbv by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
