/*
 * Binds the activity_webview layout, whose root element is itself the WebView, so no child IDs are
 * looked up. bind checks for null, casts the root and stores that one object in both fields;
 * inflate only creates the view and optionally adds it to a parent before calling bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final WebView rootView;

  /**
   * Same object as rootView, exposed by name so callers need no cast.
   */
  @NonNull
  public final WebView webView;

  private ActivityWebviewBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a WebView throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new ActivityWebviewBinding((WebView) rootView, webView);
  }
}
