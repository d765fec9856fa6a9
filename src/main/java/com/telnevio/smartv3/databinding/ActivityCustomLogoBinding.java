/*
 * Binds the activity_custom_logo layout: a FrameLayout panel and an add icon under a LinearLayout
 * root. inflate creates the root and passes it to bind. bind finds the two children and returns a
 * holder, or throws with the first missing ID. The root is exposed twice: through getRoot from the
 * private root field, and through the public rootView field, which refer to the same view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityCustomLogoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout facePanel;

  @NonNull
  public final ImageView ivAdd;

  /**
   * Set from the same cast of the bound view as root, so changes made through it affect the
   * content view returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityCustomLogoBinding(@NonNull LinearLayout root, @NonNull FrameLayout facePanel,
      @NonNull ImageView ivAdd, @NonNull LinearLayout rootView) {
    this.root = root;
    this.facePanel = facePanel;
    this.ivAdd = ivAdd;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCustomLogoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomLogoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the layout root itself; attaching happens below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_logo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomLogoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.face_panel;
      FrameLayout facePanel = ViewBindings.findChildViewById(rootView, id);
      if (facePanel == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      // A second reference to the bound view, not a lookup, so it needs no null check and cannot
      // trigger the missing-view path.
      LinearLayout rootView2 = (LinearLayout) rootView;

      // Both LinearLayout arguments are the same object.
      return new ActivityCustomLogoBinding((LinearLayout) rootView, facePanel, ivAdd, rootView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
