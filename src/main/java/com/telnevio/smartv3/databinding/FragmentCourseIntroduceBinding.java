/*
 * Binds the fragment_course_introduce layout and gives typed access to its title text, its picture
 * and its introduction text. inflate creates the tree and defers to bind. bind looks up each child
 * by ID in a fixed order and stops at the first one absent. It then throws with that view's
 * resource name, so a returned binding always has all three fields set.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class FragmentCourseIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemSpecialCourseIntroduce;

  @NonNull
  public final ImageView itemSpecialCoursePic;

  @NonNull
  public final TextView itemSpecialCourseTitle;

  private FragmentCourseIntroduceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemSpecialCourseIntroduce, @NonNull ImageView itemSpecialCoursePic,
      @NonNull TextView itemSpecialCourseTitle) {
    this.rootView = rootView;
    this.itemSpecialCourseIntroduce = itemSpecialCourseIntroduce;
    this.itemSpecialCoursePic = itemSpecialCoursePic;
    this.itemSpecialCourseTitle = itemSpecialCourseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the parent only supplies layout parameters. When it is true,
    // parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseIntroduceBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so the exception after the block names
    // exactly the view that was not found.
    int id;
    // Each break leaves this block and skips the return, which sends control to the exception code
    // below it.
    missingId: {
      id = R.id.item_special_course_introduce;
      TextView itemSpecialCourseIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseIntroduce == null) {
        break missingId;
      }

      id = R.id.item_special_course_pic;
      ImageView itemSpecialCoursePic = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCoursePic == null) {
        break missingId;
      }

      id = R.id.item_special_course_title;
      TextView itemSpecialCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSpecialCourseTitle == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new FragmentCourseIntroduceBinding((LinearLayout) rootView, itemSpecialCourseIntroduce,
          itemSpecialCoursePic, itemSpecialCourseTitle);
    }
    // Example: if the picture view is absent, id still equals R.id.item_special_course_pic here,
    // and getResourceName expands it to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
