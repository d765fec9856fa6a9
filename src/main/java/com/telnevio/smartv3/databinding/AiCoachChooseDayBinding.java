/*
 * Binds the ai_coach_choose_day layout: a FrameLayout root, a RecyclerView and a PFMedium title.
 * The root is stored twice, privately as root for getRoot and publicly as rootView, both holding
 * the same view object. inflate creates and optionally attaches the tree, then bind locates the
 * children by id and throws naming the first one it cannot find.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class AiCoachChooseDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final RecyclerView llChoices;

  /**
   * Same object as root, reachable directly as a public field.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PFMedium startTitleTv;

  private AiCoachChooseDayBinding(@NonNull FrameLayout root, @NonNull RecyclerView llChoices,
      @NonNull FrameLayout rootView, @NonNull PFMedium startTitleTv) {
    this.root = root;
    this.llChoices = llChoices;
    this.rootView = rootView;
    this.startTitleTv = startTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AiCoachChooseDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiCoachChooseDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ai_coach_choose_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiCoachChooseDayBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_choices;
      RecyclerView llChoices = ViewBindings.findChildViewById(rootView, id);
      if (llChoices == null) {
        break missingId;
      }

      // The root itself fills the rootView field, so no lookup is made for it; the cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout rootView_ = (FrameLayout) rootView;

      id = R.id.start_title_tv;
      PFMedium startTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (startTitleTv == null) {
        break missingId;
      }

      // Both the first argument and rootView_ are the passed-in view.
      return new AiCoachChooseDayBinding((FrameLayout) rootView, llChoices, rootView_, startTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
