/*
 * Binds the second sport detail layout: a scroll view, chart and map fragment containers, and a
 * top panel, all under a LinearLayout root. inflate delegates to bind, which resolves the four
 * children in a fixed order and throws with the first missing one's resource name. Two fields
 * carry root-like names. rootView_ is the outer LinearLayout that getRoot returns. The public
 * rootView is the inner NestedScrollView found under R.id.root_View, a different object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivitySportDetailV2Binding implements ViewBinding {
  /**
   * The trailing underscore keeps this outer root apart from the public rootView field, which
   * holds a different, inner view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final NestedScrollView rootView;

  /**
   * The chart and map fields are plain containers; nothing here puts a fragment into them.
   */
  @NonNull
  public final FrameLayout sportDetailV2ChartFragment;

  @NonNull
  public final FrameLayout sportDetailV2MapFragment;

  @NonNull
  public final LinearLayout topPanel;

  private ActivitySportDetailV2Binding(@NonNull LinearLayout rootView_,
      @NonNull NestedScrollView rootView, @NonNull FrameLayout sportDetailV2ChartFragment,
      @NonNull FrameLayout sportDetailV2MapFragment, @NonNull LinearLayout topPanel) {
    this.rootView_ = rootView_;
    this.rootView = rootView;
    this.sportDetailV2ChartFragment = sportDetailV2ChartFragment;
    this.sportDetailV2MapFragment = sportDetailV2MapFragment;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySportDetailV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportDetailV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent can still provide layout params; attaching happens below only
    // on request.
    View root = inflater.inflate(R.layout.activity_sport_detail_v2, parent, false);
    // A null parent with attachToParent true fails on addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportDetailV2Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.root_View;
      // Named scrollRootView locally because the parameter already takes the name rootView; it
      // becomes the public rootView field.
      NestedScrollView scrollRootView = ViewBindings.findChildViewById(rootView, id);
      if (scrollRootView == null) {
        break missingId;
      }

      id = R.id.sport_detail_v2_chart_fragment;
      FrameLayout sportDetailV2ChartFragment = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailV2ChartFragment == null) {
        break missingId;
      }

      id = R.id.sport_detail_v2_map_fragment;
      FrameLayout sportDetailV2MapFragment = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailV2MapFragment == null) {
        break missingId;
      }

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and the first argument fills rootView_, not the
      // field named rootView.
      return new ActivitySportDetailV2Binding((LinearLayout) rootView, scrollRootView,
          sportDetailV2ChartFragment, sportDetailV2MapFragment, topPanel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
