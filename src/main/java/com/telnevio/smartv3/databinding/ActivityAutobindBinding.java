/*
 * Binds the views of the R.layout.activity_autobind tree, two GifImageView tips, a top panel and
 * two text tips, to final fields. inflate builds the tree and passes it to bind, which finds each
 * child by id in a fixed order and throws a NullPointerException naming the first one absent. The
 * root is cast rather than looked up and is exposed both through getRoot and through a public
 * field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.GifImageView;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityAutobindBinding implements ViewBinding {
  /**
   * rootView_ and the public rootView field both end up holding the same RelativeLayout, the root
   * given to bind; getRoot returns rootView_.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final GifImageView ivBindTip1;

  @NonNull
  public final GifImageView ivBindTip2;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final PFMedium tvTip1;

  @NonNull
  public final PFMedium tvTip2;

  private ActivityAutobindBinding(@NonNull RelativeLayout rootView_, @NonNull GifImageView ivBindTip1,
      @NonNull GifImageView ivBindTip2, @NonNull RelativeLayout rootView,
      @NonNull LinearLayout topPanel, @NonNull PFMedium tvTip1, @NonNull PFMedium tvTip2) {
    this.rootView_ = rootView_;
    this.ivBindTip1 = ivBindTip1;
    this.ivBindTip2 = ivBindTip2;
    this.rootView = rootView;
    this.topPanel = topPanel;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityAutobindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutobindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the layout root that bind expects;
    // attachment happens only through addView below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_autobind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutobindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so the break leaves it naming the missing view; checks run in
    // declaration order.
    missingId: {
      id = R.id.iv_bind_tip_1;
      GifImageView ivBindTip1 = ViewBindings.findChildViewById(rootView, id);
      if (ivBindTip1 == null) {
        break missingId;
      }

      id = R.id.iv_bind_tip_2;
      GifImageView ivBindTip2 = ViewBindings.findChildViewById(rootView, id);
      if (ivBindTip2 == null) {
        break missingId;
      }

      // The root itself is a field, so it is cast rather than looked up and needs no null check; a
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.top_panel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      PFMedium tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      PFMedium tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      // Arguments one and four are both the root, filling rootView_ and rootView respectively.
      return new ActivityAutobindBinding((RelativeLayout) rootView, ivBindTip1, ivBindTip2,
          rootView_, topPanel, tvTip1, tvTip2);
    }
    // Maps the saved id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
