package com.brinotor.smlibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brinotor.smlibrary.R;

/** Binding for ac_my_game_full_video. */
public final class AcMyGameFullVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final PlayerView playView;

  private AcMyGameFullVideoBinding(@NonNull FrameLayout rootView, @NonNull ConstraintLayout clRoot, @NonNull PlayerView playView) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.playView = playView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcMyGameFullVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcMyGameFullVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_my_game_full_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcMyGameFullVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.play_view;
      PlayerView playView = ViewBindings.findChildViewById(rootView, id);
      if (playView == null) {
        break missingId;
      }

      return new AcMyGameFullVideoBinding((FrameLayout) rootView, clRoot, playView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
