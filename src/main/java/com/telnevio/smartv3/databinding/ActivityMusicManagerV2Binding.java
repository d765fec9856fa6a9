/*
 * Binds the views of the activity_music_manager_v2 layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods or hand an already inflated root to bind, and both paths end in bind. bind looks up each
 * required view by id in a fixed order. It builds the binding only once all seventeen are found,
 * so every public field is non-null afterward. If a view is absent, bind throws instead of
 * returning a partial binding, and the message names the first id that failed.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityMusicManagerV2Binding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts the given root to
   * LinearLayout, so a layout whose top view is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBottomServer;

  @NonNull
  public final Button btnBottomTeraBox;

  @NonNull
  public final TextView empty;

  @NonNull
  public final LinearLayout musicV2RecyclerLayout;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayout taskPanel;

  @NonNull
  public final PFMedium taskPanelMusicDownloadingTv;

  @NonNull
  public final LinearLayout taskPanelMusicLayout;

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
   * Private so that bind is the only way to build an instance, which ensures each argument was
   * found and is non-null before it is stored.
   */
  private ActivityMusicManagerV2Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnBottomServer, @NonNull Button btnBottomTeraBox, @NonNull TextView empty,
      @NonNull LinearLayout musicV2RecyclerLayout, @NonNull ProgressBar pbProgress,
      @NonNull RecyclerView rv, @NonNull LinearLayout taskPanel,
      @NonNull PFMedium taskPanelMusicDownloadingTv, @NonNull LinearLayout taskPanelMusicLayout,
      @NonNull PFMedium tvCancel, @NonNull PFMedium tvFreeSpace, @NonNull PFMedium tvName,
      @NonNull PFMedium tvProgress, @NonNull PFMedium tvProgressTip, @NonNull PFMedium tvRetry,
      @NonNull PFMedium tvTip, @NonNull PFMedium tvTotalProgress) {
    this.rootView = rootView;
    this.btnBottomServer = btnBottomServer;
    this.btnBottomTeraBox = btnBottomTeraBox;
    this.empty = empty;
    this.musicV2RecyclerLayout = musicV2RecyclerLayout;
    this.pbProgress = pbProgress;
    this.rv = rv;
    this.taskPanel = taskPanel;
    this.taskPanelMusicDownloadingTv = taskPanelMusicDownloadingTv;
    this.taskPanelMusicLayout = taskPanelMusicLayout;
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
  public static ActivityMusicManagerV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller has to place getRoot() somewhere, for example through
    // setContentView, to show it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicManagerV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout parameters that
    // match parent but leaves attaching to the next step; addView runs only when the caller asked
    // for it, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_music_manager_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicManagerV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is set before each lookup so that, after a break, it still
    // identifies the view that was not found.
    int id;
    // Labeled block: any missing view breaks out to the error path below, while success returns
    // from inside, so the code after the block runs only on failure.
    missingId: {
      id = R.id.btn_bottom_server;
      // findChildViewById searches rootView's children for the id and yields null when none
      // matches, which is what triggers each break.
      Button btnBottomServer = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomServer == null) {
        break missingId;
      }

      id = R.id.btn_bottom_tera_box;
      Button btnBottomTeraBox = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomTeraBox == null) {
        break missingId;
      }

      id = R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.music_v2_recycler_layout;
      LinearLayout musicV2RecyclerLayout = ViewBindings.findChildViewById(rootView, id);
      if (musicV2RecyclerLayout == null) {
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

      id = R.id.task_panel_music_downloading_tv;
      PFMedium taskPanelMusicDownloadingTv = ViewBindings.findChildViewById(rootView, id);
      if (taskPanelMusicDownloadingTv == null) {
        break missingId;
      }

      id = R.id.task_panel_music_layout;
      LinearLayout taskPanelMusicLayout = ViewBindings.findChildViewById(rootView, id);
      if (taskPanelMusicLayout == null) {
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

      // Reached only when all seventeen lookups succeeded; the cast of rootView is the one
      // remaining way this path can fail.
      return new ActivityMusicManagerV2Binding((LinearLayout) rootView, btnBottomServer,
          btnBottomTeraBox, empty, musicV2RecyclerLayout, pbProgress, rv, taskPanel,
          taskPanelMusicDownloadingTv, taskPanelMusicLayout, tvCancel, tvFreeSpace, tvName,
          tvProgress, tvProgressTip, tvRetry, tvTip, tvTotalProgress);
    }
    // Turns the failing id into its full resource name for the message. For example, if
    // btn_bottom_server is found but btn_bottom_tera_box is absent, id still holds
    // R.id.btn_bottom_tera_box and the exception names it. Only the first missing id in lookup
    // order is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
