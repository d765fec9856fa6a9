/*
 * Binds the activity_main_webview_jsbridge layout, a LinearLayout holding a TextView with id
 * rightTitleTv and a BridgeWebView from the jsbridge library with id webView. inflate creates the
 * tree and delegates to bind, which checks rightTitleTv first and then webView, and builds the
 * binding only when both are present.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.telnevio.smartv3.R;

public final class ActivityMainWebviewJsbridgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView rightTitleTv;

  @NonNull
  public final BridgeWebView webView;

  private ActivityMainWebviewJsbridgeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rightTitleTv, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.rightTitleTv = rightTitleTv;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainWebviewJsbridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainWebviewJsbridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main_webview_jsbridge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainWebviewJsbridgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked before webView, so when both views are absent the error message names
      // rightTitleTv.
      id = R.id.rightTitleTv;
      TextView rightTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTitleTv == null) {
        break missingId;
      }

      id = R.id.webView;
      // Same webView id as the plain web view layouts, but the result is cast to BridgeWebView, so
      // a plain WebView under that id raises ClassCastException here instead of the missing-view
      // error.
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityMainWebviewJsbridgeBinding((LinearLayout) rootView, rightTitleTv, webView);
    }
    // id still holds whichever of the two lookups failed, so the message names that view and not
    // the other.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
