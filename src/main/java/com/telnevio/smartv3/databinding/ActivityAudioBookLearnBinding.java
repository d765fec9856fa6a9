/*
 * Holds typed references to the views of the R.layout.activity_audio_book_learn tree, so callers
 * can reach its buttons, progress bar, list, panels and text views without repeated id lookups.
 * Both inflate overloads build the tree and hand it to bind. bind looks up each required child by
 * id and builds an instance only when all sixteen are found; otherwise it throws. The instance
 * keeps the root and every view in final fields that the private constructor sets once, so it
 * holds no other state and callers read the views directly.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityAudioBookLearnBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it as the single view to attach or pass to
   * setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button audioBookLeftBtn;

  @NonNull
  public final PFMedium audioBookOpenDeleteBtn;

  @NonNull
  public final LinearLayout audioBookReclerviewTitle;

  @NonNull
  public final Button audioBookRightBtn;

  @NonNull
  public final Button btnBottomLinkJump;

  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RecyclerView rv;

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
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null and the
   * first is the layout root already cast to LinearLayout.
   */
  private ActivityAudioBookLearnBinding(@NonNull LinearLayout rootView,
      @NonNull Button audioBookLeftBtn, @NonNull PFMedium audioBookOpenDeleteBtn,
      @NonNull LinearLayout audioBookReclerviewTitle, @NonNull Button audioBookRightBtn,
      @NonNull Button btnBottomLinkJump, @NonNull ProgressBar pbProgress, @NonNull RecyclerView rv,
      @NonNull LinearLayout taskPanel, @NonNull PFMedium tvCancel, @NonNull PFMedium tvFreeSpace,
      @NonNull PFMedium tvName, @NonNull PFMedium tvProgress, @NonNull PFMedium tvProgressTip,
      @NonNull PFMedium tvRetry, @NonNull PFMedium tvTip, @NonNull PFMedium tvTotalProgress) {
    this.rootView = rootView;
    this.audioBookLeftBtn = audioBookLeftBtn;
    this.audioBookOpenDeleteBtn = audioBookOpenDeleteBtn;
    this.audioBookReclerviewTitle = audioBookReclerviewTitle;
    this.audioBookRightBtn = audioBookRightBtn;
    this.btnBottomLinkJump = btnBottomLinkJump;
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
  public static ActivityAudioBookLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no
    // container to resolve against; use the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioBookLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // the parent without adding it, and makes inflate return the layout root itself rather than
    // the parent. Adding is done below only on request, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_audio_book_learn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs in both cases, so a layout missing any required id fails here with the same
    // exception.
    return bind(root);
  }

  @NonNull
  public static ActivityAudioBookLearnBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found. Checks run in field order, so if tv_cancel and tv_tip were both absent, the message
    // would name only tv_cancel.
    missingId: {
      id = R.id.audio_book_left_btn;
      Button audioBookLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBookLeftBtn == null) {
        break missingId;
      }

      id = R.id.audio_book_open_delete_btn;
      PFMedium audioBookOpenDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBookOpenDeleteBtn == null) {
        break missingId;
      }

      id = R.id.audio_book_reclerview_title;
      LinearLayout audioBookReclerviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (audioBookReclerviewTitle == null) {
        break missingId;
      }

      id = R.id.audio_book_right_btn;
      Button audioBookRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (audioBookRightBtn == null) {
        break missingId;
      }

      id = R.id.btn_bottom_link_jump;
      Button btnBottomLinkJump = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomLinkJump == null) {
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

      // Reached only when all sixteen lookups returned views; if the root is not a LinearLayout,
      // the cast throws ClassCastException rather than NullPointerException.
      return new ActivityAudioBookLearnBinding((LinearLayout) rootView, audioBookLeftBtn,
          audioBookOpenDeleteBtn, audioBookReclerviewTitle, audioBookRightBtn, btnBottomLinkJump,
          pbProgress, rv, taskPanel, tvCancel, tvFreeSpace, tvName, tvProgress, tvProgressTip,
          tvRetry, tvTip, tvTotalProgress);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the exception
    // message names the view instead of giving a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
