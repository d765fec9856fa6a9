/*
 * Binds the popup_ele_center_title_layout tree, exposing its two PFMedium children as final fields
 * next to the LinearLayout root. The inflate overloads inflate that layout and hand the result to
 * bind, which looks up each child by ID and constructs the binding only when both are found.
 * Instances are immutable after construction, so the references stay valid as long as the view
 * tree does.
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
import com.telnevio.smartv3.view.text.PFMedium;

public final class PopupEleCenterTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium eleAllRecord;

  @NonNull
  public final PFMedium eleSymptomRecord;

  private PopupEleCenterTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium eleAllRecord, @NonNull PFMedium eleSymptomRecord) {
    this.rootView = rootView;
    this.eleAllRecord = eleAllRecord;
    this.eleSymptomRecord = eleSymptomRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEleCenterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEleCenterTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied after inflation rather than inside it, so bind receives the layout
    // root itself; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.popup_ele_center_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEleCenterTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ele_all_record;
      // findChildViewById is generic, so a view with this ID that is not a PFMedium fails here
      // with ClassCastException rather than returning null.
      PFMedium eleAllRecord = ViewBindings.findChildViewById(rootView, id);
      if (eleAllRecord == null) {
        break missingId;
      }

      id = R.id.ele_symptom_record;
      PFMedium eleSymptomRecord = ViewBindings.findChildViewById(rootView, id);
      if (eleSymptomRecord == null) {
        break missingId;
      }

      return new PopupEleCenterTitleLayoutBinding((LinearLayout) rootView, eleAllRecord,
          eleSymptomRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
