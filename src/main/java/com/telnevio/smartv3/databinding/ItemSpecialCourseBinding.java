/*
 * Wraps the item_special_course layout, whose root LinearLayout is exposed both through getRoot
 * and as itemSpecialCourseLayout. It also exposes five looked-up children: an intro text, a bold
 * name text, an ImageView picture, a plain View and a course-class text. inflate builds the tree
 * and passes it to bind. bind resolves the children one at a time, recording each ID in id before
 * its lookup. The first null result jumps out and throws a NullPointerException naming that ID, so
 * a returned binding has every field set.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemSpecialCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemSpecialCourseIntro;

  @NonNull
  public final LinearLayout itemSpecialCourseLayout;

  @NonNull
  public final PFBold itemSpecialCourseName;

  @NonNull
  public final ImageView itemSpecialCoursePic;

  @NonNull
  public final View itemSpecialCourseView;

  @NonNull
  public final PFMedium tvCourseClass;

  private ItemSpecialCourseBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemSpecialCourseIntro, @NonNull LinearLayout itemSpecialCourseLayout,
      @NonNull PFBold itemSpecialCourseName, @NonNull ImageView itemSpecialCoursePic,
      @NonNull View itemSpecialCourseView, @NonNull PFMedium tvCourseClass) {
    this.rootView = rootView;
    this.itemSpecialCourseIntro = itemSpecialCourseIntro;
    this.itemSpecialCourseLayout = itemSpecialCourseLayout;
    this.itemSpecialCourseName = itemSpecialCourseName;
    this.itemSpecialCoursePic = itemSpecialCoursePic;
    this.itemSpecialCourseView = itemSpecialCourseView;
    this.tvCourseClass = tvCourseClass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout params to the root during inflation. The root is attached to it only
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_special_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialCourseBinding bind(@NonNull View rootView) {
    // Looks up each required child; on a miss, id holds the missing view's ID.
    int id;
    missingId: {
      // item_special_course_intro is the first check. If it and later children are all missing,
      // the message names this ID.
      id = R.id.item_special_course_intro;
      PFMedium itemSpecialCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseIntro == null) {
        break missingId;
      }

      // The layout field is the root itself, taken by cast between two lookups. Since no lookup
      // happens here, this step can never lead to the missing-ID path.
      LinearLayout itemSpecialCourseLayout = (LinearLayout) rootView;

      id = R.id.item_special_course_name;
      PFBold itemSpecialCourseName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseName == null) {
        break missingId;
      }

      id = R.id.item_special_course_pic;
      // The picture is typed as a plain ImageView, so any ImageView subclass declared with this ID
      // fits.
      ImageView itemSpecialCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCoursePic == null) {
        break missingId;
      }

      id = R.id.item_special_course_view;
      // item_special_course_view is typed only as View, so any view type declared with this ID is
      // accepted.
      View itemSpecialCourseView = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseView == null) {
        break missingId;
      }

      id = R.id.tv_course_class;
      // tv_course_class is the last check. It is reported only when every earlier child was found.
      PFMedium tvCourseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseClass == null) {
        break missingId;
      }

      // rootView and itemSpecialCourseLayout are built from the same root, so they always refer to
      // one object.
      return new ItemSpecialCourseBinding((LinearLayout) rootView, itemSpecialCourseIntro,
          itemSpecialCourseLayout, itemSpecialCourseName, itemSpecialCoursePic,
          itemSpecialCourseView, tvCourseClass);
    }
    // id keeps the value set just before the failed lookup, and its resource name makes the
    // message specific.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
