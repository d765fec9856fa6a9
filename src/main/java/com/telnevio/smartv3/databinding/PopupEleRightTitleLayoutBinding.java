/*
 * Binds popup_ele_right_title_layout, giving callers three typed PFMedium references under a
 * LinearLayout root. Inflation through either overload ends in bind, and bind may also be called
 * directly on a root that was inflated elsewhere. Lookups run in the order describe, operating
 * guide, synchronous recording, and the first one missing is the one reported.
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

public final class PopupEleRightTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium eleDescribe;

  @NonNull
  public final PFMedium eleOperatingGuide;

  @NonNull
  public final PFMedium eleSynchronousRecording;

  private PopupEleRightTitleLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium eleDescribe, @NonNull PFMedium eleOperatingGuide,
      @NonNull PFMedium eleSynchronousRecording) {
    this.rootView = rootView;
    this.eleDescribe = eleDescribe;
    this.eleOperatingGuide = eleOperatingGuide;
    this.eleSynchronousRecording = eleSynchronousRecording;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEleRightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEleRightTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_ele_right_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEleRightTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.ele_describe;
      PFMedium eleDescribe = ViewBindings.findChildViewById(rootView, id);
      if (eleDescribe == null) {
        break missingId;
      }

      id = R.id.ele_operating_guide;
      PFMedium eleOperatingGuide = ViewBindings.findChildViewById(rootView, id);
      if (eleOperatingGuide == null) {
        break missingId;
      }

      id = R.id.ele_synchronous_recording;
      // Checked last, so its ID is reported only when the two earlier children were found.
      PFMedium eleSynchronousRecording = ViewBindings.findChildViewById(rootView, id);
      if (eleSynchronousRecording == null) {
        break missingId;
      }

      return new PopupEleRightTitleLayoutBinding((LinearLayout) rootView, eleDescribe,
          eleOperatingGuide, eleSynchronousRecording);
    }
    // id still holds the ID of the lookup that failed, because each assignment happens just before
    // its check; for example, a layout lacking ele_operating_guide reports that name even if
    // ele_synchronous_recording is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
