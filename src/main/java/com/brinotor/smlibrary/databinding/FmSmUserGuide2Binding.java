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
import com.brinotor.smlibrary.browser.lib.widgets.GuideProgressView;

/** Binding for fm_sm_user_guide2. */
public final class FmSmUserGuide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final GuideProgressView progressView;

  @NonNull
  public final PlayerView playView;

  private FmSmUserGuide2Binding(@NonNull LinearLayout rootView, @NonNull TextView tvContent, @NonNull GuideProgressView progressView, @NonNull PlayerView playView) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.progressView = progressView;
    this.playView = playView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FmSmUserGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FmSmUserGuide2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fm_sm_user_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FmSmUserGuide2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.progress_view;
      GuideProgressView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.play_view;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      return new FmSmUserGuide2Binding((LinearLayout) rootView, tvContent, progressView, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
