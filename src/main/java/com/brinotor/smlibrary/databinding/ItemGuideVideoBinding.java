package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;

/** Binding for item_guide_video. */
public final class ItemGuideVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivGuideVideo;

  private ItemGuideVideoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivGuideVideo) {
    this.rootView = rootView;
    this.ivGuideVideo = ivGuideVideo;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGuideVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_guide_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGuideVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_guide_video;
      ImageView ivGuideVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivGuideVideo == null) {
        break missingId;
      }

      return new ItemGuideVideoBinding((FrameLayout) rootView, ivGuideVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
