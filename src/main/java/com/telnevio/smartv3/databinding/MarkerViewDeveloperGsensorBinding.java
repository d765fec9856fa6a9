/*
 * Wraps the marker_view_developer_gsensor layout, whose root is a single AppCompatTextView. bind
 * performs no child lookup: it rejects a null root, casts it once, and exposes that same view as
 * both getRoot() and tvContent. Inflate creates the tree detached and attaches it only when asked.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.telnevio.smartv3.R;

public final class MarkerViewDeveloperGsensorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private MarkerViewDeveloperGsensorBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerViewDeveloperGsensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerViewDeveloperGsensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a null parent is acceptable only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.marker_view_developer_gsensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerViewDeveloperGsensorBinding bind(@NonNull View rootView) {
    // Nothing else would catch a null root before the cast, since no child lookup runs here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent is the root itself, not a child; a root of any other type throws
    // ClassCastException.
    AppCompatTextView tvContent = (AppCompatTextView) rootView;
    return new MarkerViewDeveloperGsensorBinding((AppCompatTextView) rootView, tvContent);
  }
}
