/*
 * Binds the item_all_course_type layout: a RelativeLayout root with a TextView and a plain View
 * child. bind finds both by id, text first, and throws a NullPointerException naming the first
 * missing one. inflate builds the tree and delegates to bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ItemAllCourseTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView courseTypeTv;

  /**
   * Typed only as View, so any widget with id course_type_view satisfies the lookup.
   */
  @NonNull
  public final View courseTypeView;

  private ItemAllCourseTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView courseTypeTv, @NonNull View courseTypeView) {
    this.rootView = rootView;
    this.courseTypeTv = courseTypeTv;
    this.courseTypeView = courseTypeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view the item root. When attachToParent is true, addView attaches
    // it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_all_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseTypeBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break on a null lookup. Reaching the lines after it means id holds the
    // missing child's id.
    missingId: {
      id = R.id.course_type_tv;
      TextView courseTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeTv == null) {
        break missingId;
      }

      id = R.id.course_type_view;
      View courseTypeView = ViewBindings.findChildViewById(rootView, id);
      if (courseTypeView == null) {
        break missingId;
      }

      return new ItemAllCourseTypeBinding((RelativeLayout) rootView, courseTypeTv, courseTypeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
