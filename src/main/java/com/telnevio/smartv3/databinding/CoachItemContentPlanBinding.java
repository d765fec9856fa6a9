/*
 * Binds the coach_item_content_plan layout: a FrameLayout root over an image, four PFMedium text
 * views and a RelativeLayout. Both inflate overloads hand the inflated tree to bind. bind resolves
 * the six children in a fixed order inside a labeled block and either builds the binding or
 * throws, naming the first id it could not find. The public fields are final and assigned once in
 * the private constructor, so they stay fixed for the binding's life.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class CoachItemContentPlanBinding implements ViewBinding {
  /**
   * Private and returned through getRoot, which narrows the ViewBinding return type to FrameLayout
   * so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView coachContentIv;

  @NonNull
  public final PFMedium coachContentName;

  @NonNull
  public final PFMedium coachContentNoTitle;

  @NonNull
  public final PFMedium coachContentTime;

  @NonNull
  public final PFMedium coachContentTitle;

  @NonNull
  public final RelativeLayout contentLessonLayout;

  /**
   * Private; bind calls it only after all six lookups have returned non-null views.
   */
  private CoachItemContentPlanBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView coachContentIv, @NonNull PFMedium coachContentName,
      @NonNull PFMedium coachContentNoTitle, @NonNull PFMedium coachContentTime,
      @NonNull PFMedium coachContentTitle, @NonNull RelativeLayout contentLessonLayout) {
    this.rootView = rootView;
    this.coachContentIv = coachContentIv;
    this.coachContentName = coachContentName;
    this.coachContentNoTitle = coachContentNoTitle;
    this.coachContentTime = coachContentTime;
    this.coachContentTitle = coachContentTitle;
    this.contentLessonLayout = contentLessonLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoachItemContentPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the root's own layout_ attributes
    // have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CoachItemContentPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent build the root's layout parameters
    // without adding the root. addView then attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.coach_item_content_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoachItemContentPlanBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups follow the field order, and the block exits at the first null. For example, if
    // coach_content_time is absent, the exception reads "Missing required view with ID:
    // com.telnevio.smartv3:id/coach_content_time" and the later ids are never checked.
    missingId: {
      id = R.id.coach_content_iv;
      ImageView coachContentIv = ViewBindings.findChildViewById(rootView, id);
      if (coachContentIv == null) {
        break missingId;
      }

      id = R.id.coach_content_name;
      PFMedium coachContentName = ViewBindings.findChildViewById(rootView, id);
      if (coachContentName == null) {
        break missingId;
      }

      id = R.id.coach_content_no_title;
      PFMedium coachContentNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachContentNoTitle == null) {
        break missingId;
      }

      id = R.id.coach_content_time;
      PFMedium coachContentTime = ViewBindings.findChildViewById(rootView, id);
      if (coachContentTime == null) {
        break missingId;
      }

      id = R.id.coach_content_title;
      PFMedium coachContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (coachContentTitle == null) {
        break missingId;
      }

      id = R.id.content_lesson_layout;
      RelativeLayout contentLessonLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLessonLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other type throws
      // ClassCastException here.
      return new CoachItemContentPlanBinding((FrameLayout) rootView, coachContentIv,
          coachContentName, coachContentNoTitle, coachContentTime, coachContentTitle,
          contentLessonLayout);
    }
    // Only reachable through a break, so id is always the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
