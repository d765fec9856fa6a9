/*
 * Provides typed access to the fitness_item_course layout: a LinearLayout root holding a PFMedium
 * view, two RelativeLayouts and a RecyclerView. Callers either inflate the layout through one of
 * the inflate overloads, both of which pass the new tree to bind, or call bind on a view they
 * already have. bind looks up fitness_item_all_course, go_to_my_course,
 * my_course_empty_recyclerView and my_course_recyclerView in that order. The first id not found
 * stops binding with a NullPointerException naming it. Both the RecyclerView and the
 * RelativeLayout under my_course_empty_recyclerView are required, so the layout must contain both.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * The public fields are final and set once by the private constructor, which only bind calls.
 */
public final class FitnessItemCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium fitnessItemAllCourse;

  @NonNull
  public final RelativeLayout goToMyCourse;

  @NonNull
  public final RelativeLayout myCourseEmptyRecyclerView;

  @NonNull
  public final RecyclerView myCourseRecyclerView;

  private FitnessItemCourseBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium fitnessItemAllCourse, @NonNull RelativeLayout goToMyCourse,
      @NonNull RelativeLayout myCourseEmptyRecyclerView, @NonNull RecyclerView myCourseRecyclerView) {
    this.rootView = rootView;
    this.fitnessItemAllCourse = fitnessItemAllCourse;
    this.goToMyCourse = goToMyCourse;
    this.myCourseEmptyRecyclerView = myCourseEmptyRecyclerView;
    this.myCourseRecyclerView = myCourseRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FitnessItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FitnessItemCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false makes parent shape the layout params without
    // attaching the view; the flag check below handles attaching.
    View root = inflater.inflate(R.layout.fitness_item_course, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FitnessItemCourseBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.fitness_item_all_course;
      // The found view must be a PFMedium for this assignment to succeed; only the id is checked
      // before it.
      PFMedium fitnessItemAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (fitnessItemAllCourse == null) {
        break missingId;
      }

      id = R.id.go_to_my_course;
      RelativeLayout goToMyCourse = ViewBindings.findChildViewById(rootView, id);
      if (goToMyCourse == null) {
        break missingId;
      }

      // This id and my_course_recyclerView are looked up separately, so a layout lacking either
      // one cannot be bound.
      id = R.id.my_course_empty_recyclerView;
      RelativeLayout myCourseEmptyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCourseEmptyRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_course_recyclerView;
      RecyclerView myCourseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myCourseRecyclerView == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root class throws ClassCastException
      // after all four lookups succeed.
      return new FitnessItemCourseBinding((LinearLayout) rootView, fitnessItemAllCourse,
          goToMyCourse, myCourseEmptyRecyclerView, myCourseRecyclerView);
    }
    // id holds the failed lookup: if three views are found but my_course_recyclerView is not, the
    // message names my_course_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
