/*
 * Holds typed references to the views of the activity_course_complete layout so callers use 28
 * final fields instead of repeated ID lookups. Both inflate overloads inflate that layout and hand
 * its root to bind, which is the only path that builds an instance. bind resolves every ID in turn
 * and passes the found views to the private constructor. An ID that cannot be found stops binding
 * with a NullPointerException naming that ID, so no instance ever holds a null field. After
 * construction the object holds no other state, and getRoot gives back the root the views were
 * found under.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.PFBold;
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
public final class ActivityCourseCompleteBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, kept private and exposed only through getRoot; bind casts the
   * passed view to LinearLayout, so the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from the view bind found for
   * its ID; bind throws before construction if any lookup fails, which is what makes the NonNull
   * marks hold.
   */
  @NonNull
  public final PFMedium courseDetailsDiff;

  @NonNull
  public final PFMedium courseDetailsHeat;

  @NonNull
  public final PFBold courseDetailsName;

  @NonNull
  public final ImageViewRound courseDetailsPic;

  @NonNull
  public final RelativeLayout courseDetailsPicLayout;

  @NonNull
  public final PFMedium courseDetailsTime;

  @NonNull
  public final PFMedium courseNameNumber;

  @NonNull
  public final RecyclerView courseRecycler;

  @NonNull
  public final ImageView deviceImg;

  @NonNull
  public final PFMedium deviceName;

  @NonNull
  public final ImageView deviceQrCode;

  @NonNull
  public final LinearLayout deviceQrCodeLl;

  @NonNull
  public final LinearLayout deviceSources;

  @NonNull
  public final ImageViewRound ivAppIcon;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final PFMedium trainingExperienceHintTv;

  @NonNull
  public final ImageView trainingExperienceImgResult;

  @NonNull
  public final LinearLayout trainingExperienceLayout;

  /**
   * trainingExperienceLayout1 through trainingExperienceLayout5 map one to one to the IDs
   * training_experience_layout_1 through training_experience_layout_5; the field names drop the
   * underscore before the digit.
   */
  @NonNull
  public final LinearLayout trainingExperienceLayout1;

  @NonNull
  public final LinearLayout trainingExperienceLayout2;

  @NonNull
  public final LinearLayout trainingExperienceLayout3;

  @NonNull
  public final LinearLayout trainingExperienceLayout4;

  @NonNull
  public final LinearLayout trainingExperienceLayout5;

  @NonNull
  public final LinearLayout trainingExperienceLayoutResult;

  @NonNull
  public final LinearLayout trainingExperienceLayoutSelect;

  @NonNull
  public final PFMedium trainingExperienceTvResult;

  @NonNull
  public final PFMedium tvNickname;

  /**
   * The field name follows the ID tv_timne as spelled; renaming the field alone would not change
   * which view it binds.
   */
  @NonNull
  public final PFMedium tvTimne;

  /**
   * Private, so bind is the only way to get an instance; it stores the arguments as given and does
   * no checks of its own, relying on bind having already rejected nulls.
   */
  private ActivityCourseCompleteBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium courseDetailsDiff, @NonNull PFMedium courseDetailsHeat,
      @NonNull PFBold courseDetailsName, @NonNull ImageViewRound courseDetailsPic,
      @NonNull RelativeLayout courseDetailsPicLayout, @NonNull PFMedium courseDetailsTime,
      @NonNull PFMedium courseNameNumber, @NonNull RecyclerView courseRecycler,
      @NonNull ImageView deviceImg, @NonNull PFMedium deviceName, @NonNull ImageView deviceQrCode,
      @NonNull LinearLayout deviceQrCodeLl, @NonNull LinearLayout deviceSources,
      @NonNull ImageViewRound ivAppIcon, @NonNull ImageViewRound ivAvatar,
      @NonNull PFMedium trainingExperienceHintTv, @NonNull ImageView trainingExperienceImgResult,
      @NonNull LinearLayout trainingExperienceLayout,
      @NonNull LinearLayout trainingExperienceLayout1,
      @NonNull LinearLayout trainingExperienceLayout2,
      @NonNull LinearLayout trainingExperienceLayout3,
      @NonNull LinearLayout trainingExperienceLayout4,
      @NonNull LinearLayout trainingExperienceLayout5,
      @NonNull LinearLayout trainingExperienceLayoutResult,
      @NonNull LinearLayout trainingExperienceLayoutSelect,
      @NonNull PFMedium trainingExperienceTvResult, @NonNull PFMedium tvNickname,
      @NonNull PFMedium tvTimne) {
    this.rootView = rootView;
    this.courseDetailsDiff = courseDetailsDiff;
    this.courseDetailsHeat = courseDetailsHeat;
    this.courseDetailsName = courseDetailsName;
    this.courseDetailsPic = courseDetailsPic;
    this.courseDetailsPicLayout = courseDetailsPicLayout;
    this.courseDetailsTime = courseDetailsTime;
    this.courseNameNumber = courseNameNumber;
    this.courseRecycler = courseRecycler;
    this.deviceImg = deviceImg;
    this.deviceName = deviceName;
    this.deviceQrCode = deviceQrCode;
    this.deviceQrCodeLl = deviceQrCodeLl;
    this.deviceSources = deviceSources;
    this.ivAppIcon = ivAppIcon;
    this.ivAvatar = ivAvatar;
    this.trainingExperienceHintTv = trainingExperienceHintTv;
    this.trainingExperienceImgResult = trainingExperienceImgResult;
    this.trainingExperienceLayout = trainingExperienceLayout;
    this.trainingExperienceLayout1 = trainingExperienceLayout1;
    this.trainingExperienceLayout2 = trainingExperienceLayout2;
    this.trainingExperienceLayout3 = trainingExperienceLayout3;
    this.trainingExperienceLayout4 = trainingExperienceLayout4;
    this.trainingExperienceLayout5 = trainingExperienceLayout5;
    this.trainingExperienceLayoutResult = trainingExperienceLayoutResult;
    this.trainingExperienceLayoutSelect = trainingExperienceLayoutSelect;
    this.trainingExperienceTvResult = trainingExperienceTvResult;
    this.tvNickname = tvNickname;
    this.tvTimne = tvTimne;
  }

  /**
   * Returns the same LinearLayout on every call; the return type narrows the View declared by
   * ViewBinding to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the layout parameters of the XML root are
   * not resolved against any parent.
   */
  @NonNull
  public static ActivityCourseCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach forced to false and adds the root by hand when asked, because
   * LayoutInflater.inflate returns the parent rather than the layout root when it attaches itself,
   * and bind needs the root. Passing parent still lets the root's layout parameters be built for
   * that parent. With attachToParent true, parent is used directly and must be non-null.
   */
  @NonNull
  public static ActivityCourseCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_course_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required ID under rootView in field order and stops at the first one not found;
   * the labeled block lets every failure share one exit that reports that ID. Example: if
   * course_details_heat is absent, course_details_diff succeeds, id is left at
   * R.id.course_details_heat, the break leaves the block, and the message ends with a name of the
   * form package:id/course_details_heat. findChildViewById is generic, so a view of the wrong
   * class under an ID fails with ClassCastException rather than being reported here.
   */
  @NonNull
  public static ActivityCourseCompleteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported after leaving the block.
    int id;
    // Reaching the end of this block means all lookups succeeded and the method returns; any break
    // skips that return and falls through to the throw below.
    missingId: {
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

      id = R.id.course_details_name;
      PFBold courseDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsName == null) {
        break missingId;
      }

      id = R.id.course_details_pic;
      ImageViewRound courseDetailsPic = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPic == null) {
        break missingId;
      }

      id = R.id.course_details_pic_layout;
      RelativeLayout courseDetailsPicLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsPicLayout == null) {
        break missingId;
      }

      id = R.id.course_details_time;
      PFMedium courseDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (courseDetailsTime == null) {
        break missingId;
      }

      id = R.id.course_name_number;
      PFMedium courseNameNumber = ViewBindings.findChildViewById(rootView, id);
      if (courseNameNumber == null) {
        break missingId;
      }

      id = R.id.course_recycler;
      // Only the RecyclerView itself is bound; nothing here sets its adapter or layout manager.
      RecyclerView courseRecycler = ViewBindings.findChildViewById(rootView, id);
      if (courseRecycler == null) {
        break missingId;
      }

      id = R.id.device_img;
      ImageView deviceImg = ViewBindings.findChildViewById(rootView, id);
      if (deviceImg == null) {
        break missingId;
      }

      id = R.id.device_name;
      PFMedium deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_qr_code;
      ImageView deviceQrCode = ViewBindings.findChildViewById(rootView, id);
      if (deviceQrCode == null) {
        break missingId;
      }

      id = R.id.device_qr_code_ll;
      LinearLayout deviceQrCodeLl = ViewBindings.findChildViewById(rootView, id);
      if (deviceQrCodeLl == null) {
        break missingId;
      }

      id = R.id.device_sources;
      LinearLayout deviceSources = ViewBindings.findChildViewById(rootView, id);
      if (deviceSources == null) {
        break missingId;
      }

      id = R.id.iv_app_icon;
      ImageViewRound ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.training_experience_hint_tv;
      PFMedium trainingExperienceHintTv = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceHintTv == null) {
        break missingId;
      }

      id = R.id.training_experience_img_result;
      ImageView trainingExperienceImgResult = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceImgResult == null) {
        break missingId;
      }

      id = R.id.training_experience_layout;
      LinearLayout trainingExperienceLayout = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_1;
      LinearLayout trainingExperienceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout1 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_2;
      LinearLayout trainingExperienceLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout2 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_3;
      LinearLayout trainingExperienceLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout3 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_4;
      LinearLayout trainingExperienceLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout4 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_5;
      LinearLayout trainingExperienceLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayout5 == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_result;
      LinearLayout trainingExperienceLayoutResult = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayoutResult == null) {
        break missingId;
      }

      id = R.id.training_experience_layout_select;
      LinearLayout trainingExperienceLayoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceLayoutSelect == null) {
        break missingId;
      }

      id = R.id.training_experience_tv_result;
      PFMedium trainingExperienceTvResult = ViewBindings.findChildViewById(rootView, id);
      if (trainingExperienceTvResult == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      PFMedium tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_timne;
      PFMedium tvTimne = ViewBindings.findChildViewById(rootView, id);
      if (tvTimne == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups, so a root of another type
      // throws ClassCastException at this point even when every child was found.
      return new ActivityCourseCompleteBinding((LinearLayout) rootView, courseDetailsDiff,
          courseDetailsHeat, courseDetailsName, courseDetailsPic, courseDetailsPicLayout,
          courseDetailsTime, courseNameNumber, courseRecycler, deviceImg, deviceName, deviceQrCode,
          deviceQrCodeLl, deviceSources, ivAppIcon, ivAvatar, trainingExperienceHintTv,
          trainingExperienceImgResult, trainingExperienceLayout, trainingExperienceLayout1,
          trainingExperienceLayout2, trainingExperienceLayout3, trainingExperienceLayout4,
          trainingExperienceLayout5, trainingExperienceLayoutResult,
          trainingExperienceLayoutSelect, trainingExperienceTvResult, tvNickname, tvTimne);
    }
    // getResourceName turns the numeric ID kept in id into its readable name for the message; it
    // throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a plain NullPointerException rather than a dedicated type, so a
    // caller that wants to catch binding failures must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
