package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.IndicatorView;

/** Binding for ac_sm_use_guide. */
public final class AcSmUseGuideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewPager2 viewPager2;

  @NonNull
  public final ConstraintLayout clGuideContent;

  @NonNull
  public final TextView tvGuideTitle;

  @NonNull
  public final ImageView ivGuideOk;

  @NonNull
  public final FrameLayout flGuide;

  @NonNull
  public final IndicatorView guideIndicator;

  @NonNull
  public final TextView tvGuideExit;

  private AcSmUseGuideBinding(@NonNull FrameLayout rootView, @NonNull ViewPager2 viewPager2, @NonNull ConstraintLayout clGuideContent, @NonNull TextView tvGuideTitle, @NonNull ImageView ivGuideOk, @NonNull FrameLayout flGuide, @NonNull IndicatorView guideIndicator, @NonNull TextView tvGuideExit) {
    this.rootView = rootView;
    this.viewPager2 = viewPager2;
    this.clGuideContent = clGuideContent;
    this.tvGuideTitle = tvGuideTitle;
    this.ivGuideOk = ivGuideOk;
    this.flGuide = flGuide;
    this.guideIndicator = guideIndicator;
    this.tvGuideExit = tvGuideExit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSmUseGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_sm_use_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmUseGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.cl_guide_content;
      ConstraintLayout clGuideContent = ViewBindings.findChildViewById(rootView, id);
      if (clGuideContent == null) {
        break missingId;
      }

      id = R.id.tv_guide_title;
      TextView tvGuideTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideTitle == null) {
        break missingId;
      }

      id = R.id.iv_guide_ok;
      ImageView ivGuideOk = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideOk == null) {
        break missingId;
      }

      id = R.id.fl_guide;
      FrameLayout flGuide = ViewBindings.findChildViewById(rootView, id);
      if (flGuide == null) {
        break missingId;
      }

      id = R.id.guide_indicator;
      IndicatorView guideIndicator = ViewBindings.findChildViewById(rootView, id);
      if (guideIndicator == null) {
        break missingId;
      }

      id = R.id.tv_guide_exit;
      TextView tvGuideExit = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideExit == null) {
        break missingId;
      }

      return new AcSmUseGuideBinding((FrameLayout) rootView, viewPager2, clGuideContent, tvGuideTitle, ivGuideOk, flGuide, guideIndicator, tvGuideExit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
