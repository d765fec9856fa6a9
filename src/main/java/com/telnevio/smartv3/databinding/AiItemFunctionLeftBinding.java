/*
 * Gives typed access to the ai_item_function_left layout's RelativeLayout root, its ImageView and
 * its two PFMedium text views. A caller either inflates the layout here or passes an already
 * inflated root to bind. In both cases bind resolves every child before anything is built and
 * raises a NullPointerException that names the first id absent from the hierarchy.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiItemFunctionLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final PFMedium tvDesc;

  @NonNull
  public final PFMedium tvTitle;

  private AiItemFunctionLeftBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iv,
      @NonNull PFMedium tvDesc, @NonNull PFMedium tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiItemFunctionLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root: no parent is consulted for layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiItemFunctionLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply; with attach false the inflater returns
    // the layout root, which is then added to parent when asked.
    View root = inflater.inflate(R.layout.ai_item_function_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiItemFunctionLeftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      PFMedium tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      PFMedium tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, after the three lookups, so any missing child
      // wins over a wrong root type.
      return new AiItemFunctionLeftBinding((RelativeLayout) rootView, iv, tvDesc, tvTitle);
    }
    // id is the last id assigned before the break, so the message names exactly the child that was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
