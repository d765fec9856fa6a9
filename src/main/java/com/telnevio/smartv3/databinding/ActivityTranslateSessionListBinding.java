/*
 * Binds the session list layout. inflate builds R.layout.activity_translate_session_list and
 * passes its root to bind, which requires an empty-list LinearLayout, a RecyclerView and a
 * SwipeRefreshLayout under it. The root LinearLayout is kept twice: privately as rootLayout for
 * getRoot, and publicly as the rootView field. Both references point to the same view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityTranslateSessionListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout aiNoteEmptyListLl;

  @NonNull
  public final RecyclerView aiNoteRv;

  @NonNull
  public final SwipeRefreshLayout aiNoteSwipeRefreshLayout;

  /**
   * Although named rootView, this is a field of this class and not the bind parameter; it holds
   * the same LinearLayout as rootLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  private ActivityTranslateSessionListBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout aiNoteEmptyListLl, @NonNull RecyclerView aiNoteRv,
      @NonNull SwipeRefreshLayout aiNoteSwipeRefreshLayout, @NonNull LinearLayout rootView) {
    this.rootLayout = rootLayout;
    this.aiNoteEmptyListLl = aiNoteEmptyListLl;
    this.aiNoteRv = aiNoteRv;
    this.aiNoteSwipeRefreshLayout = aiNoteSwipeRefreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityTranslateSessionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTranslateSessionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent still sets layout params; when attachToParent is true, the
    // parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_translate_session_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTranslateSessionListBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null one breaks out with id still set to it, so
    // the exception reports only that view.
    missingId: {
      id = R.id.aiNoteEmptyListLl;
      LinearLayout aiNoteEmptyListLl = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteEmptyListLl == null) {
        break missingId;
      }

      id = R.id.aiNoteRv;
      RecyclerView aiNoteRv = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteRv == null) {
        break missingId;
      }

      id = R.id.aiNoteSwipeRefreshLayout;
      SwipeRefreshLayout aiNoteSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiNoteSwipeRefreshLayout == null) {
        break missingId;
      }

      // Cast only after all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityTranslateSessionListBinding((LinearLayout) rootView, aiNoteEmptyListLl,
          aiNoteRv, aiNoteSwipeRefreshLayout, rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
