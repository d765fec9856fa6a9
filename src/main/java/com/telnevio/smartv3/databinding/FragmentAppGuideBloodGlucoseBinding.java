/*
 * Binds the fragment_app_guide_blood_glucose layout, an image and three text views under a
 * LinearLayout root, to final fields. inflate creates the tree and passes its root to bind. bind
 * looks up each child and either builds the whole object or throws, so a returned binding never
 * holds a null view. getRoot and the public rootView field give the same root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentAppGuideBloodGlucoseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvNo;

  @NonNull
  public final PFMedium tvTitle;

  @NonNull
  public final PFMedium tvYes;

  /**
   * bind passes its cast root as both rootView_ and rootView.
   */
  private FragmentAppGuideBloodGlucoseBinding(@NonNull LinearLayout rootView_, @NonNull ImageView iv,
      @NonNull LinearLayout rootView, @NonNull PFMedium tvNo, @NonNull PFMedium tvTitle,
      @NonNull PFMedium tvYes) {
    this.rootView_ = rootView_;
    this.iv = iv;
    this.rootView = rootView;
    this.tvNo = tvNo;
    this.tvTitle = tvTitle;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppGuideBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideBloodGlucoseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_app_guide_blood_glucose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideBloodGlucoseBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast is reached only after iv is found; a root that is not a LinearLayout then throws
      // ClassCastException rather than the missing-ID error.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_no;
      PFMedium tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // tv_yes is checked last, so it is named only when iv, tv_no and tv_title were all found.
      id = R.id.tv_yes;
      PFMedium tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new FragmentAppGuideBloodGlucoseBinding(rootView_, iv, rootView_, tvNo, tvTitle,
          tvYes);
    }
    // For a missing tv_no the message ends in the resource's full name, of the form
    // package:id/tv_no.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
