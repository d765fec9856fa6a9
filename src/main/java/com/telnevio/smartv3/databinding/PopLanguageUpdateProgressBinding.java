/*
 * Binds the pop_language_update_progress layout: a LinearLayout root with a ProgressBar, an inner
 * LinearLayout and four PFMedium text views. inflate builds the view tree and passes the root to
 * bind. bind looks up all six children in a fixed order. It then either returns a holder whose
 * public final fields point at them, or throws for the first one it cannot find. The holder only
 * keeps references and changes none of the views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * languages update
 *
 */
public final class PopLanguageUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final LinearLayout taskPanelMusicLayout;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvProgress;

  @NonNull
  public final PFMedium tvProgressTip;

  @NonNull
  public final PFMedium tvTotalProgress;

  private PopLanguageUpdateProgressBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbProgress, @NonNull LinearLayout taskPanelMusicLayout,
      @NonNull PFMedium tvName, @NonNull PFMedium tvProgress, @NonNull PFMedium tvProgressTip,
      @NonNull PFMedium tvTotalProgress) {
    this.rootView = rootView;
    this.pbProgress = pbProgress;
    this.taskPanelMusicLayout = taskPanelMusicLayout;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvProgressTip = tvProgressTip;
    this.tvTotalProgress = tvTotalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopLanguageUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopLanguageUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater size the root from the parent's
    // layout params without adding it. The addView below attaches it only when asked, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.pop_language_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopLanguageUpdateProgressBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block and skips the return, so the code after it runs
    // only with id set to the absent view.
    missingId: {
      // findChildViewById searches under the root's children, not the root itself. Its generic
      // result is cast on assignment, so a view with this ID but another class throws
      // ClassCastException.
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, R.id.pb_progress);
      if (pbProgress == null) {
        id = R.id.pb_progress;
        break missingId;
      }
      LinearLayout taskPanelMusicLayout = ViewBindings.findChildViewById(rootView, R.id.task_panel_music_layout);
      if (taskPanelMusicLayout == null) {
        id = R.id.task_panel_music_layout;
        break missingId;
      }
      PFMedium tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }
      PFMedium tvProgress = ViewBindings.findChildViewById(rootView, R.id.tv_progress);
      if (tvProgress == null) {
        id = R.id.tv_progress;
        break missingId;
      }
      PFMedium tvProgressTip = ViewBindings.findChildViewById(rootView, R.id.tv_progress_tip);
      if (tvProgressTip == null) {
        id = R.id.tv_progress_tip;
        break missingId;
      }
      PFMedium tvTotalProgress = ViewBindings.findChildViewById(rootView, R.id.tv_total_progress);
      if (tvTotalProgress == null) {
        id = R.id.tv_total_progress;
        break missingId;
      }
      // Reached only when all six lookups succeed. The cast requires the inflated root to be a
      // LinearLayout.
      return new PopLanguageUpdateProgressBinding((LinearLayout) rootView, pbProgress,
          taskPanelMusicLayout, tvName, tvProgress, tvProgressTip, tvTotalProgress);
    }
    // getResourceName turns the numeric ID into a readable package:id/name string. For example, an
    // absent progress tip gives a message ending in id/tv_progress_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
