/*
 * Binds the fragment_app_guide layout, with its button, image and three text views, to final
 * fields. inflate builds the tree from the layout and hands the root to bind. bind checks the
 * children in a fixed order and builds the object only when all five are found. The root
 * LinearLayout is stored both as the private rootView_ returned by getRoot and as the public
 * rootView.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class FragmentAppGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final Button btnSet;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PFMedium tvHighTip;

  @NonNull
  public final PFMedium tvTip;

  @NonNull
  public final PFMedium tvTitle;

  /**
   * The first and fourth parameters receive the same root object from bind.
   */
  private FragmentAppGuideBinding(@NonNull LinearLayout rootView_, @NonNull Button btnSet,
      @NonNull ImageView iv, @NonNull LinearLayout rootView, @NonNull PFMedium tvHighTip,
      @NonNull PFMedium tvTip, @NonNull PFMedium tvTitle) {
    this.rootView_ = rootView_;
    this.btnSet = btnSet;
    this.iv = iv;
    this.rootView = rootView;
    this.tvHighTip = tvHighTip;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive the root's layout params
    // from it without adding the root; attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_app_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppGuideBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_set;
      Button btnSet = ViewBindings.findChildViewById(rootView, id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // The cast comes after the btn_set and iv checks, so a layout missing either of those
      // reports the missing ID rather than a ClassCastException from a root that is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_high_tip;
      PFMedium tvHighTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHighTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView_ fills both the getRoot field and the public rootView field.
      return new FragmentAppGuideBinding(rootView_, btnSet, iv, rootView_, tvHighTip, tvTip,
          tvTitle);
    }
    // id still holds the last ID tried, so if both tv_tip and tv_title are missing, only tv_tip is
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
