/*
 * Inflates or wraps the item_horizontal_course_recommend layout, whose root is a CardView, and
 * exposes six children as fields: an ImageView, a RelativeLayout, a plain View and three text
 * views. Both inflate overloads hand the inflated root to bind. bind resolves the six ids one by
 * one in a fixed order and stops at the first one that is not found, throwing with that id's
 * resource name. A binding is built only when all six lookups succeed, so no field is ever left
 * null.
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

/**
 * Unlike the LinearLayout-rooted bindings beside it, getRoot here returns a CardView, so callers
 * get the card type directly with no cast.
 */
public final class ItemHorizontalCourseRecommendBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView courseRecommendIcon;

  @NonNull
  public final RelativeLayout courseRecommendLayout;

  @NonNull
  public final View courseRecommendLayoutView;

  @NonNull
  public final PFMedium itemSpecialCourseIntro;

  @NonNull
  public final PFBold itemSpecialCourseName;

  @NonNull
  public final PFMedium tvCourseClass;

  private ItemHorizontalCourseRecommendBinding(@NonNull CardView rootView,
      @NonNull ImageView courseRecommendIcon, @NonNull RelativeLayout courseRecommendLayout,
      @NonNull View courseRecommendLayoutView, @NonNull PFMedium itemSpecialCourseIntro,
      @NonNull PFBold itemSpecialCourseName, @NonNull PFMedium tvCourseClass) {
    this.rootView = rootView;
    this.courseRecommendIcon = courseRecommendIcon;
    this.courseRecommendLayout = courseRecommendLayout;
    this.courseRecommendLayoutView = courseRecommendLayoutView;
    this.itemSpecialCourseIntro = itemSpecialCourseIntro;
    this.itemSpecialCourseName = itemSpecialCourseName;
    this.tvCourseClass = tvCourseClass;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalCourseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalCourseRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent is used only to resolve layout params; the flag
    // below decides whether the view is actually added.
    View root = inflater.inflate(R.layout.item_horizontal_course_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalCourseRecommendBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // With six lookups, the labeled block breaks at the first absent view. For example, if the
    // name view and tv_course_class are both absent, id is left at item_special_course_name and
    // that name is reported.
    missingId: {
      id = R.id.course_recommend_icon;
      ImageView courseRecommendIcon = ViewBindings.findChildViewById(rootView, id);
      if (courseRecommendIcon == null) {
        break missingId;
      }

      id = R.id.course_recommend_layout;
      RelativeLayout courseRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseRecommendLayout == null) {
        break missingId;
      }

      id = R.id.course_recommend_layout_view;
      // Typed as a plain View, so this lookup accepts any view kind carrying this id; only its
      // presence is checked.
      View courseRecommendLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (courseRecommendLayoutView == null) {
        break missingId;
      }

      id = R.id.item_special_course_intro;
      PFMedium itemSpecialCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseIntro == null) {
        break missingId;
      }

      id = R.id.item_special_course_name;
      PFBold itemSpecialCourseName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseName == null) {
        break missingId;
      }

      id = R.id.tv_course_class;
      PFMedium tvCourseClass = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseClass == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView; a different root type throws
      // ClassCastException here.
      return new ItemHorizontalCourseRecommendBinding((CardView) rootView, courseRecommendIcon,
          courseRecommendLayout, courseRecommendLayoutView, itemSpecialCourseIntro,
          itemSpecialCourseName, tvCourseClass);
    }
    // The resource name comes from the root view's Resources; getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
