/*
 * Binds the item_all_course_layout layout, whose CardView root (also exposed as courseCardView)
 * holds a course picture, a bold name, a medium-weight intro text and a RelativeLayout for a
 * recommend section. inflate creates the tree from the resource and passes it to bind. bind looks
 * up the four children by id and builds a binding only when all are present; otherwise it throws,
 * naming the first missing id.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemAllCourseLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView courseCardView;

  @NonNull
  public final PFMedium courseCourseIntro;

  @NonNull
  public final PFBold courseName;

  @NonNull
  public final ImageView coursePic;

  @NonNull
  public final RelativeLayout courseRecommendLayout;

  private ItemAllCourseLayoutBinding(@NonNull CardView rootView,
      @NonNull CardView courseCardView, @NonNull PFMedium courseCourseIntro,
      @NonNull PFBold courseName, @NonNull ImageView coursePic,
      @NonNull RelativeLayout courseRecommendLayout) {
    this.rootView = rootView;
    this.courseCardView = courseCardView;
    this.courseCourseIntro = courseCourseIntro;
    this.courseName = courseName;
    this.coursePic = coursePic;
    this.courseRecommendLayout = courseRecommendLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAllCourseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the CardView itself. An attach request is honoured by
    // addView afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_all_course_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAllCourseLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself stands in for courseCardView, so the two fields refer to the same
      // CardView.
      CardView courseCardView = (CardView) rootView;

      // Lookups run in the order intro, name, picture, recommend layout. If both name and picture
      // are absent, the error names course_name, because the block exits at the first null.
      id = R.id.course_course_intro;
      PFMedium courseCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (courseCourseIntro == null) {
        break missingId;
      }

      id = R.id.course_name;
      PFBold courseName = ViewBindings.findChildViewById(rootView, id);
      if (courseName == null) {
        break missingId;
      }

      id = R.id.course_pic;
      ImageView coursePic = ViewBindings.findChildViewById(rootView, id);
      if (coursePic == null) {
        break missingId;
      }

      id = R.id.course_recommend_layout;
      RelativeLayout courseRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseRecommendLayout == null) {
        break missingId;
      }

      // rootView was already cast to CardView at the start of the block, so this cast cannot fail
      // here.
      return new ItemAllCourseLayoutBinding((CardView) rootView, courseCardView, courseCourseIntro,
          courseName, coursePic, courseRecommendLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
