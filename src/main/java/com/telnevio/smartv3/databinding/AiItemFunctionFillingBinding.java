/*
 * Binds the ai_item_function_filling layout: a RelativeLayout root with a single PFMedium title.
 * inflate builds the tree and calls bind. bind finds tv_title, casts the root and returns the
 * binding, or throws if tv_title is missing.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiItemFunctionFillingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium tvTitle;

  private AiItemFunctionFillingBinding(@NonNull RelativeLayout rootView, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemFunctionFillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemFunctionFillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root for bind, while the parent is used only for layout
    // params.
    View root = inflater.inflate(R.layout.ai_item_function_filling, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemFunctionFillingBinding bind(@NonNull View rootView) {
    // Looks up each required child; a missing one breaks out to report its id.
    int id;
    missingId: {
      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after tv_title is found, and a non-RelativeLayout root throws
      // ClassCastException.
      return new AiItemFunctionFillingBinding((RelativeLayout) rootView, tvTitle);
    }
    // tv_title is the only id this path can report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
