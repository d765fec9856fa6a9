/*
 * Holds typed references to the views of the activity_course_details layout: a card, a button,
 * several text views, an image, a TabLayout and a ViewPager. inflate builds the hierarchy and
 * passes its root to bind, which finds each ID in order. If any ID is absent, bind stops with a
 * NullPointerException naming the first missing one; otherwise it calls the private constructor.
 * The instance only stores these references, and linking the tabs to the pager or filling the
 * texts is left to whoever holds the binding.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * A view Binding object can be inflated in two ways:
 *
 * <ul>
 *   <li>Call the static {@code inflate} method included in the Binding class. There are two
 *       variants of this method: {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link
 *       #inflate(LayoutInflater)}.
 *   <li>Call the static {@link #bind(View)} method included in the Binding class, if the view
 *       hierarchy being bound has already been inflated.
 * </ul>
 */
public final class ActivityCourseDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayout, so the layout root must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView courseCardView;

  @NonNull
  public final Button courseDetailsBtn;

  @NonNull
  public final PFMedium courseDetailsDiff;

  @NonNull
  public final PFMedium courseDetailsHeat;

  @NonNull
  public final PFMedium courseDetailsHot;

  /**
   * courseDetailsName is a plain TextView here and courseDetailsPic a plain ImageView, unlike the
   * fields of the same names in ActivityCourseCompleteBinding, so code shared between the two
   * screens cannot treat those fields as one type.
   */
  @NonNull
  public final TextView courseDetailsName;

  @NonNull
  public final ImageView courseDetailsPic;

  @NonNull
  public final PFMedium courseDetailsTime;

  /**
   * table and viewPager are bound as independent views; nothing in this class connects the tabs to
   * the pager.
   */
  @NonNull
  public final TabLayout table;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded.
   */
  private ActivityCourseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView courseCardView, @NonNull Button courseDetailsBtn,
      @NonNull PFMedium courseDetailsDiff, @NonNull PFMedium courseDetailsHeat,
      @NonNull PFMedium courseDetailsHot, @NonNull TextView courseDetailsName,
      @NonNull ImageView courseDetailsPic, @NonNull PFMedium courseDetailsTime,
      @NonNull TabLayout table, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.courseCardView = courseCardView;
    this.courseDetailsBtn = courseDetailsBtn;
    this.courseDetailsDiff = courseDetailsDiff;
    this.courseDetailsHeat = courseDetailsHeat;
    this.courseDetailsHot = courseDetailsHot;
    this.courseDetailsName = courseDetailsName;
    this.courseDetailsPic = courseDetailsPic;
    this.courseDetailsTime = courseDetailsTime;
    this.table = table;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and adds the root itself when attachToParent is true, so the view passed to
   * bind is the layout's own root; parent must then be non-null.
   */
  @NonNull
  public static ActivityCourseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ten IDs in field order, and the first one not found leaves id set to it and
   * breaks out. For example, if table is missing, the eight earlier lookups succeed, id equals
   * R.id.table, and the message names id/table.
   */
  @NonNull
  public static ActivityCourseDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after leaving the block.
    int id;
    missingId: {
      // The ID course_cardView keeps its mixed case, while the field is named courseCardView.
      id = R.id.course_cardView;
      CardView courseCardView = ViewBindings.findChildViewById(rootView, id);
      if (courseCardView == null) {
        break missingId;
      }

      id = R.id.course_details_btn;
      Button courseDetailsBtn = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsBtn == null) {
        break missingId;
      }

      id = R.id.course_details_diff;
      PFMedium courseDetailsDiff = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsDiff == null) {
        break missingId;
      }

      id = R.id.course_details_heat;
      PFMedium courseDetailsHeat = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsHeat == null) {
        break missingId;
      }

      id = R.id.course_details_hot;
      PFMedium courseDetailsHot = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsHot == null) {
        break missingId;
      }

      id = R.id.course_details_name;
      TextView courseDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsName == null) {
        break missingId;
      }

      id = R.id.course_details_pic;
      ImageView courseDetailsPic = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPic == null) {
        break missingId;
      }

      id = R.id.course_details_time;
      PFMedium courseDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsTime == null) {
        break missingId;
      }

      id = R.id.table;
      TabLayout table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast happens after all lookups, so a root that is not a LinearLayout fails with
      // ClassCastException only when every child exists.
      return new ActivityCourseDetailsBinding((LinearLayout) rootView, courseCardView,
          courseDetailsBtn, courseDetailsDiff, courseDetailsHeat, courseDetailsHot,
          courseDetailsName, courseDetailsPic, courseDetailsTime, table, viewPager);
    }
    // Converts the recorded ID to its resource name so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
