/*
 * Binds the music manager layout to typed fields: the root LinearLayout plus twelve children,
 * namely the view under R.id.empty, a ProgressBar, a RecyclerView, the taskPanel LinearLayout and
 * eight PFMedium views. inflate creates the tree and passes it to bind. bind looks up each child
 * in a fixed order, then casts the root and hands all thirteen views to the private constructor.
 * The first absent child stops bind with an exception naming its ID, so no partly filled binding
 * is ever returned.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityMusicManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rv;

  /**
   * A LinearLayout found by ID under the root. It is separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout taskPanel;

  @NonNull
  public final PFMedium tvCancel;

  @NonNull
  public final PFMedium tvFreeSpace;

  @NonNull
  public final PFMedium tvName;

  @NonNull
  public final PFMedium tvProgress;

  @NonNull
  public final PFMedium tvProgressTip;

  @NonNull
  public final PFMedium tvRetry;

  @NonNull
  public final PFMedium tvTip;

  @NonNull
  public final PFMedium tvTotalProgress;

  /**
   * Parameters arrive in the same order as bind's lookups and are stored unchanged in final
   * fields. A new child view needs a field, a parameter here, an assignment and a lookup in bind.
   */
  private ActivityMusicManagerBinding(@NonNull LinearLayout rootView, @NonNull TextView empty,
      @NonNull ProgressBar pbProgress, @NonNull RecyclerView rv, @NonNull LinearLayout taskPanel,
      @NonNull PFMedium tvCancel, @NonNull PFMedium tvFreeSpace, @NonNull PFMedium tvName,
      @NonNull PFMedium tvProgress, @NonNull PFMedium tvProgressTip, @NonNull PFMedium tvRetry,
      @NonNull PFMedium tvTip, @NonNull PFMedium tvTotalProgress) {
    this.rootView = rootView;
    this.empty = empty;
    this.pbProgress = pbProgress;
    this.rv = rv;
    this.taskPanel = taskPanel;
    this.tvCancel = tvCancel;
    this.tvFreeSpace = tvFreeSpace;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvProgressTip = tvProgressTip;
    this.tvRetry = tvRetry;
    this.tvTip = tvTip;
    this.tvTotalProgress = tvTotalProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent adds the view through addView below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicManagerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      // Lookups run as empty, pb_progress, rv, task_panel, tv_cancel, tv_free_space, tv_name,
      // tv_progress, tv_progress_tip, tv_retry, tv_tip, then tv_total_progress. For example, if
      // the first eight exist and tv_progress_tip is absent, id holds R.id.tv_progress_tip when
      // the block breaks, and later IDs are never checked.
      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.pb_progress;
      ProgressBar pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.task_panel;
      LinearLayout taskPanel = ViewBindings.findChildViewById(rootView, id);
      if (taskPanel == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      PFMedium tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_free_space;
      PFMedium tvFreeSpace = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeSpace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      PFMedium tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      PFMedium tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_progress_tip;
      PFMedium tvProgressTip = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressTip == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      PFMedium tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      PFMedium tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_total_progress;
      PFMedium tvTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProgress == null) {
        break missingId;
      }

      // The root is cast only here, after all twelve lookups. A root that is not a LinearLayout
      // throws ClassCastException only when no child is missing.
      return new ActivityMusicManagerBinding((LinearLayout) rootView, empty, pbProgress, rv,
          taskPanel, tvCancel, tvFreeSpace, tvName, tvProgress, tvProgressTip, tvRetry, tvTip,
          tvTotalProgress);
    }
    // The kept ID becomes its full resource name, and the message is that name appended to the
    // fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
