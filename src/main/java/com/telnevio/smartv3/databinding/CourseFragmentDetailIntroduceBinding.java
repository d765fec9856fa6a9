/*
 * Builds a typed holder for the course_fragment_detail_introduce layout: a NestedScrollView root
 * containing a PFMedium view with id course_detail_introduce. bind looks that view up among the
 * root's children. It either returns the binding or throws an exception naming the id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class CourseFragmentDetailIntroduceBinding implements ViewBinding {
  /**
   * Scrolling root returned by getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final PFMedium courseDetailIntroduce;

  private CourseFragmentDetailIntroduceBinding(@NonNull NestedScrollView rootView,
      @NonNull PFMedium courseDetailIntroduce) {
    this.rootView = rootView;
    this.courseDetailIntroduce = courseDetailIntroduce;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseFragmentDetailIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes the inflater return the layout root. It is then added to parent only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.course_fragment_detail_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseFragmentDetailIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // This is the only lookup, so a break always leaves id as R.id.course_detail_introduce.
    missingId: {
      id = R.id.course_detail_introduce;
      PFMedium courseDetailIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailIntroduce == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a NestedScrollView.
      return new CourseFragmentDetailIntroduceBinding((NestedScrollView) rootView,
          courseDetailIntroduce);
    }
    // The numeric id becomes its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
