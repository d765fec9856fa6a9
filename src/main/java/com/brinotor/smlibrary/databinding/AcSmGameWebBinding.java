package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.MockTouchView;
import com.brinotor.smlibrary.browser.lib.widgets.SmWebView;

/** Binding for ac_sm_game_web. */
public final class AcSmGameWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmBrowserToolbarBinding toolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SmWebView webview;

  @NonNull
  public final MockTouchView mockView;

  @NonNull
  public final LinearLayout llFun;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView longClick;

  @NonNull
  public final SmBrowserBottomBarBinding bottomBar;

  @NonNull
  public final FrameLayout fullView;

  @NonNull
  public final FrameLayout fullscreenViewBox;

  private AcSmGameWebBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTop, @NonNull SmBrowserToolbarBinding toolbar, @NonNull ProgressBar progressBar, @NonNull SmWebView webview, @NonNull MockTouchView mockView, @NonNull LinearLayout llFun, @NonNull ImageView ivClose, @NonNull ImageView longClick, @NonNull SmBrowserBottomBarBinding bottomBar, @NonNull FrameLayout fullView, @NonNull FrameLayout fullscreenViewBox) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.toolbar = toolbar;
    this.progressBar = progressBar;
    this.webview = webview;
    this.mockView = mockView;
    this.llFun = llFun;
    this.ivClose = ivClose;
    this.longClick = longClick;
    this.bottomBar = bottomBar;
    this.fullView = fullView;
    this.fullscreenViewBox = fullscreenViewBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcSmGameWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcSmGameWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_sm_game_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcSmGameWebBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar_ = ViewBindings.findChildViewById(rootView, id);
      if (toolbar_ == null) {
        break missingId;
      }
      SmBrowserToolbarBinding toolbar = SmBrowserToolbarBinding.bind(toolbar_);

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      SmWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = R.id.mock_view;
      MockTouchView mockView = ViewBindings.findChildViewById(rootView, id);
      if (mockView == null) {
        break missingId;
      }

      id = R.id.ll_fun;
      LinearLayout llFun = ViewBindings.findChildViewById(rootView, id);
      if (llFun == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.long_click;
      ImageView longClick = ViewBindings.findChildViewById(rootView, id);
      if (longClick == null) {
        break missingId;
      }

      id = R.id.bottom_bar;
      View bottomBar_ = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar_ == null) {
        break missingId;
      }
      SmBrowserBottomBarBinding bottomBar = SmBrowserBottomBarBinding.bind(bottomBar_);

      id = R.id.full_view;
      FrameLayout fullView = ViewBindings.findChildViewById(rootView, id);
      if (fullView == null) {
        break missingId;
      }

      id = R.id.fullscreen_view_box;
      FrameLayout fullscreenViewBox = ViewBindings.findChildViewById(rootView, id);
      if (fullscreenViewBox == null) {
        break missingId;
      }

      return new AcSmGameWebBinding((LinearLayout) rootView, llTop, toolbar, progressBar, webview, mockView, llFun, ivClose, longClick, bottomBar, fullView, fullscreenViewBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
