/*
 * Binds the item_action_course layout: a PFMedium view, a name text, a picture, a plain view, and
 * the root RelativeLayout. inflate builds the tree and delegates to bind, which looks up the four
 * children and calls the private constructor. The root is exposed twice, as getRoot and as
 * itemSpecialCourseLayout, and both return the same object. A change made through either one
 * therefore reaches the same view.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemActionCourseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PFMedium itemSpecialCourseIntro;

  /**
   * Alias of rootView. bind takes it from the root rather than searching for it by ID.
   */
  @NonNull
  public final RelativeLayout itemSpecialCourseLayout;

  @NonNull
  public final TextView itemSpecialCourseName;

  @NonNull
  public final ImageView itemSpecialCoursePic;

  @NonNull
  public final View itemSpecialCourseView;

  private ItemActionCourseBinding(@NonNull RelativeLayout rootView,
      @NonNull PFMedium itemSpecialCourseIntro, @NonNull RelativeLayout itemSpecialCourseLayout,
      @NonNull TextView itemSpecialCourseName, @NonNull ImageView itemSpecialCoursePic,
      @NonNull View itemSpecialCourseView) {
    this.rootView = rootView;
    this.itemSpecialCourseIntro = itemSpecialCourseIntro;
    this.itemSpecialCourseLayout = itemSpecialCourseLayout;
    this.itemSpecialCourseName = itemSpecialCourseName;
    this.itemSpecialCoursePic = itemSpecialCoursePic;
    this.itemSpecialCourseView = itemSpecialCourseView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the item root, while parent, if given,
    // still supplies layout params. A true attachToParent needs a non-null parent at the add
    // below.
    View root = inflater.inflate(R.layout.item_action_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionCourseBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.item_special_course_intro;
      // Children are checked in this order. The first null leaves the block with id naming that
      // view, and the remaining lookups are skipped.
      PFMedium itemSpecialCourseIntro = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseIntro == null) {
        break missingId;
      }

      // This comes straight from the root, with no null check and no change to id, so a missing
      // view is never reported under this name. A root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout itemSpecialCourseLayout = (RelativeLayout) rootView;

      id = R.id.item_special_course_name;
      TextView itemSpecialCourseName = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseName == null) {
        break missingId;
      }

      id = R.id.item_special_course_pic;
      ImageView itemSpecialCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCoursePic == null) {
        break missingId;
      }

      id = R.id.item_special_course_view;
      // The variable is a plain View, so a view of any class with this ID is accepted.
      View itemSpecialCourseView = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseView == null) {
        break missingId;
      }

      return new ItemActionCourseBinding((RelativeLayout) rootView, itemSpecialCourseIntro,
          itemSpecialCourseLayout, itemSpecialCourseName, itemSpecialCoursePic,
          itemSpecialCourseView);
    }
    // Resolves the ID recorded at the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
