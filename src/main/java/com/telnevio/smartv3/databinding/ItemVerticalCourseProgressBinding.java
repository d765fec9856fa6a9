/*
 * Wraps the item_vertical_course_progress layout, a LinearLayout root with three TextView children
 * exposed as final fields. Both inflate overloads end in bind. bind finds each child by id in a
 * fixed order and either builds the object or throws, naming the first id it did not find. The
 * constructor is private, so every instance comes through bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemVerticalCourseProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView courseActionName;

  @NonNull
  public final TextView courseNumber;

  @NonNull
  public final TextView courseTime;

  private ItemVerticalCourseProgressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView courseActionName, @NonNull TextView courseNumber,
      @NonNull TextView courseTime) {
    this.rootView = rootView;
    this.courseActionName = courseActionName;
    this.courseNumber = courseNumber;
    this.courseTime = courseTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerticalCourseProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerticalCourseProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false because inflating with attach true returns the parent instead of the
    // layout root that bind needs, and the parent only supplies layout params here. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vertical_course_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerticalCourseProgressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view, which is reported below.
    int id;
    missingId: {
      // If course_number is missing after course_action_name was found, the break leaves id at
      // course_number and the message names that view.
      id = R.id.course_action_name;
      TextView courseActionName = ViewBindings.findChildViewById(rootView, id);
      if (courseActionName == null) {
        break missingId;
      }

      id = R.id.course_number;
      TextView courseNumber = ViewBindings.findChildViewById(rootView, id);
      if (courseNumber == null) {
        break missingId;
      }

      id = R.id.course_time;
      TextView courseTime = ViewBindings.findChildViewById(rootView, id);
      if (courseTime == null) {
        break missingId;
      }

      return new ItemVerticalCourseProgressBinding((LinearLayout) rootView, courseActionName,
          courseNumber, courseTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
