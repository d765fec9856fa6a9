package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;
import com.brinotor.smlibrary.browser.lib.widgets.GuideHandImageView;
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView;
import com.brinotor.smlibrary.browser.lib.widgets.ImageProgressBar;

/** Binding for fm_sm_user_guide4. */
public final class FmSmUserGuide4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GuideProgressView progressView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvWasdDesc;

  @NonNull
  public final GuideHandImageView handView;

  @NonNull
  public final ImageProgressBar imageProgressBar;

  @NonNull
  public final PlayerView playView;

  private FmSmUserGuide4Binding(@NonNull LinearLayout rootView, @NonNull GuideProgressView progressView, @NonNull TextView tvContent, @NonNull TextView tvWasdDesc, @NonNull GuideHandImageView handView, @NonNull ImageProgressBar imageProgressBar, @NonNull PlayerView playView) {
    this.rootView = rootView;
    this.progressView = progressView;
    this.tvContent = tvContent;
    this.tvWasdDesc = tvWasdDesc;
    this.handView = handView;
    this.imageProgressBar = imageProgressBar;
    this.playView = playView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_sm_user_guide4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide4Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_view;
      GuideProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_wasd_desc;
      TextView tvWasdDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvWasdDesc == null) {
        break missingId;
      }

      id = R.id.hand_view;
      GuideHandImageView handView = ViewBindings.findChildViewById(rootView, id);
      if (handView == null) {
        break missingId;
      }

      id = R.id.image_progress_bar;
      ImageProgressBar imageProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (imageProgressBar == null) {
        break missingId;
      }

      id = R.id.play_view;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      return new FmSmUserGuide4Binding((LinearLayout) rootView, progressView, tvContent, tvWasdDesc, handView, imageProgressBar, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
