package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.telnevio.smartv3.R;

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
public final class ActivityCourseIntroduceBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the top element of activity_course_introduce must
   * stay one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton beforeIntroduce;

  @NonNull
  public final ViewPager courseIntroduceViewpager;

  @NonNull
  public final RelativeLayout introduceBottomLayout;

  @NonNull
  public final TextView introduceTvCur;

  @NonNull
  public final ImageButton nextIntroduce;

  /**
   * Order must match the call in bind. The two ImageButton arguments are adjacent, so swapping
   * them would still compile.
   */
  private ActivityCourseIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton beforeIntroduce, @NonNull ViewPager courseIntroduceViewpager,
      @NonNull RelativeLayout introduceBottomLayout, @NonNull TextView introduceTvCur,
      @NonNull ImageButton nextIntroduce) {
    this.rootView = rootView;
    this.beforeIntroduce = beforeIntroduce;
    this.courseIntroduceViewpager = courseIntroduceViewpager;
    this.introduceBottomLayout = introduceBottomLayout;
    this.introduceTvCur = introduceTvCur;
    this.nextIntroduce = nextIntroduce;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params and for the explicit addView. It must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityCourseIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 5 children in order and throws for the first missing one. No partial binding is
   * ever returned.
   */
  @NonNull
  public static ActivityCourseIntroduceBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after leaving the block.
    int id;
    // break skips the return, leaving id set to the lookup that failed.
    missingId: {
      id = R.id.beforeIntroduce;
      ImageButton beforeIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (beforeIntroduce == null) {
        break missingId;
      }

      id = R.id.course_introduce_viewpager;
      ViewPager courseIntroduceViewpager = ViewBindings.findChildViewById(rootView, id);
      if (courseIntroduceViewpager == null) {
        break missingId;
      }

      id = R.id.introduce_bottom_layout;
      RelativeLayout introduceBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (introduceBottomLayout == null) {
        break missingId;
      }

      id = R.id.introduce_tv_cur;
      TextView introduceTvCur = ViewBindings.findChildViewById(rootView, id);
      if (introduceTvCur == null) {
        break missingId;
      }

      id = R.id.nextIntroduce;
      ImageButton nextIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (nextIntroduce == null) {
        break missingId;
      }

      return new ActivityCourseIntroduceBinding((RelativeLayout) rootView, beforeIntroduce,
          courseIntroduceViewpager, introduceBottomLayout, introduceTvCur, nextIntroduce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
