/*
 * Gives typed access to the activity_ai_note layout: a LinearLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and another LinearLayout. Inflation goes through bind, which finds the three
 * children in order and builds the object once all are present, or else throws naming the first
 * absent id. The root is stored twice, as the private root returned by getRoot and as the public
 * rootView, and both point at one view.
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

public final class ActivityAiNoteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout aiNoteEmptyListLl;

  @NonNull
  public final RecyclerView aiNoteRv;

  @NonNull
  public final SwipeRefreshLayout aiNoteSwipeRefreshLayout;

  @NonNull
  public final LinearLayout rootView;

  private ActivityAiNoteBinding(@NonNull LinearLayout root, @NonNull LinearLayout aiNoteEmptyListLl,
      @NonNull RecyclerView aiNoteRv, @NonNull SwipeRefreshLayout aiNoteSwipeRefreshLayout,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.aiNoteEmptyListLl = aiNoteEmptyListLl;
    this.aiNoteRv = aiNoteRv;
    this.aiNoteSwipeRefreshLayout = aiNoteSwipeRefreshLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent, so the root receives no container layout parameters and is attached
   * nowhere.
   */
  @NonNull
  public static ActivityAiNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches; the view is added afterwards when attachToParent is true, which then
   * requires parent to be non-null.
   */
  @NonNull
  public static ActivityAiNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ai_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups cover all views below rootView, so aiNoteRv is found whether or not it sits inside the
   * SwipeRefreshLayout. The order aiNoteEmptyListLl, aiNoteRv, aiNoteSwipeRefreshLayout decides
   * which id is reported when several are absent.
   */
  @NonNull
  public static ActivityAiNoteBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id holding that view's resource id.
    int id;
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

      // Cast rather than found. A root that is not a LinearLayout throws ClassCastException here,
      // after all three lookups have succeeded.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new ActivityAiNoteBinding((LinearLayout) rootView, aiNoteEmptyListLl, aiNoteRv,
          aiNoteSwipeRefreshLayout, rootView1);
    }
    // For example, a missing aiNoteRv gives a message ending in id/aiNoteRv, the resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
