/*
 * Binds the sport-record detail layout's views into one object of final fields, so callers reach
 * each view without repeated lookups. Either inflate overload builds the view tree from the layout
 * resource and hands its root to bind. bind looks up every required child by id in a fixed order
 * and passes the results to the private constructor. It throws a NullPointerException naming the
 * first id it cannot find, so an instance exists only when every field is non-null. The root is
 * cast to RelativeLayout and also exposed through the public rootView field, so getRoot() and
 * rootView return the same object.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.ImageViewRound;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySportRecordsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final LinearLayout activityDataLl;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageButton downloadGpxIb;

  @NonNull
  public final ImageViewRound ivAvatar;

  @NonNull
  public final RelativeLayout mapPbRl;

  @NonNull
  public final FrameLayout mapViewFrameLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final PFMedium nickName;

  @NonNull
  public final LinearLayout otherDataLl;

  /**
   * Not a child found by id: bind fills it with the cast root itself, the same object stored in
   * rootView_ and returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final PFMedium sportName;

  @NonNull
  public final DINCondBold sportRecordCadence;

  @NonNull
  public final RelativeLayout sportRecordCadenceLl;

  @NonNull
  public final DINCondBold sportRecordCalories;

  @NonNull
  public final RelativeLayout sportRecordCaloriesLl;

  @NonNull
  public final DINCondBold sportRecordDistance;

  @NonNull
  public final RelativeLayout sportRecordDistanceLl;

  @NonNull
  public final PFMedium sportRecordDistanceUnit;

  @NonNull
  public final DINCondBold sportRecordPauseTime;

  @NonNull
  public final RelativeLayout sportRecordPauseTimeLl;

  @NonNull
  public final DINCondBold sportRecordStep;

  @NonNull
  public final RelativeLayout sportRecordStepLl;

  @NonNull
  public final ImageView sportSourceIv;

  @NonNull
  public final DINCondBold sportStartTime;

  @NonNull
  public final DINCondBold sportTime;

  /**
   * Private, so instances come only from bind, after every argument has been checked. It only
   * stores the values: rootView goes to the private rootView_ and rootView1 to the public rootView
   * field, and bind passes the same view for both.
   */
  private ActivitySportRecordsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDataLl, @NonNull View bottomView,
      @NonNull ImageButton downloadGpxIb, @NonNull ImageViewRound ivAvatar,
      @NonNull RelativeLayout mapPbRl, @NonNull FrameLayout mapViewFrameLayout,
      @NonNull NestedScrollView nestedScrollView, @NonNull PFMedium nickName,
      @NonNull LinearLayout otherDataLl, @NonNull RelativeLayout rootView1,
      @NonNull PFMedium sportName, @NonNull DINCondBold sportRecordCadence,
      @NonNull RelativeLayout sportRecordCadenceLl, @NonNull DINCondBold sportRecordCalories,
      @NonNull RelativeLayout sportRecordCaloriesLl, @NonNull DINCondBold sportRecordDistance,
      @NonNull RelativeLayout sportRecordDistanceLl, @NonNull PFMedium sportRecordDistanceUnit,
      @NonNull DINCondBold sportRecordPauseTime, @NonNull RelativeLayout sportRecordPauseTimeLl,
      @NonNull DINCondBold sportRecordStep, @NonNull RelativeLayout sportRecordStepLl,
      @NonNull ImageView sportSourceIv, @NonNull DINCondBold sportStartTime,
      @NonNull DINCondBold sportTime) {
    this.rootView_ = rootView;
    this.activityDataLl = activityDataLl;
    this.bottomView = bottomView;
    this.downloadGpxIb = downloadGpxIb;
    this.ivAvatar = ivAvatar;
    this.mapPbRl = mapPbRl;
    this.mapViewFrameLayout = mapViewFrameLayout;
    this.nestedScrollView = nestedScrollView;
    this.nickName = nickName;
    this.otherDataLl = otherDataLl;
    this.rootView = rootView1;
    this.sportName = sportName;
    this.sportRecordCadence = sportRecordCadence;
    this.sportRecordCadenceLl = sportRecordCadenceLl;
    this.sportRecordCalories = sportRecordCalories;
    this.sportRecordCaloriesLl = sportRecordCaloriesLl;
    this.sportRecordDistance = sportRecordDistance;
    this.sportRecordDistanceLl = sportRecordDistanceLl;
    this.sportRecordDistanceUnit = sportRecordDistanceUnit;
    this.sportRecordPauseTime = sportRecordPauseTime;
    this.sportRecordPauseTimeLl = sportRecordPauseTimeLl;
    this.sportRecordStep = sportRecordStep;
    this.sportRecordStepLl = sportRecordStepLl;
    this.sportSourceIv = sportSourceIv;
    this.sportStartTime = sportStartTime;
    this.sportTime = sportTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivitySportRecordsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_* attributes are not turned into layout params
    // and nothing is attached; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportRecordsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, so the parent only supplies layout params and the
    // inflater returns the inflated root rather than the parent. Attaching, if asked, is done by
    // the explicit addView below, and the inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_sport_records_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a child is missing the root is already inside parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static ActivitySportRecordsDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step sets id before its lookup, so when a lookup returns null the break leaves id
    // holding exactly that view's id. Reaching the return at the end of the block is the only
    // success path. With several views missing, the one checked first in this order is reported:
    // if both nickName and sportTime are absent, the message names nickName.
    missingId: {
      id = R.id.activityDataLl;
      // findChildViewById searches the root's descendants, not the root itself. The generic result
      // is cast to the declared type on assignment, so a view of another type under this id throws
      // ClassCastException instead of reaching the missing-view path.
      LinearLayout activityDataLl = ViewBindings.findChildViewById(rootView, id);
      if (activityDataLl == null) {
        break missingId;
      }

      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.downloadGpxIb;
      ImageButton downloadGpxIb = ViewBindings.findChildViewById(rootView, id);
      if (downloadGpxIb == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageViewRound ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.mapPbRl;
      RelativeLayout mapPbRl = ViewBindings.findChildViewById(rootView, id);
      if (mapPbRl == null) {
        break missingId;
      }

      id = R.id.mapViewFrameLayout;
      FrameLayout mapViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nickName;
      PFMedium nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.otherDataLl;
      LinearLayout otherDataLl = ViewBindings.findChildViewById(rootView, id);
      if (otherDataLl == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a RelativeLayout throws
      // ClassCastException here, after the nine earlier lookups have succeeded.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = R.id.sportName;
      PFMedium sportName = ViewBindings.findChildViewById(rootView, id);
      if (sportName == null) {
        break missingId;
      }

      id = R.id.sportRecordCadence;
      DINCondBold sportRecordCadence = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCadence == null) {
        break missingId;
      }

      id = R.id.sportRecordCadenceLl;
      RelativeLayout sportRecordCadenceLl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCadenceLl == null) {
        break missingId;
      }

      id = R.id.sportRecordCalories;
      DINCondBold sportRecordCalories = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCalories == null) {
        break missingId;
      }

      id = R.id.sportRecordCaloriesLl;
      RelativeLayout sportRecordCaloriesLl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordCaloriesLl == null) {
        break missingId;
      }

      id = R.id.sportRecordDistance;
      DINCondBold sportRecordDistance = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordDistance == null) {
        break missingId;
      }

      id = R.id.sportRecordDistanceLl;
      RelativeLayout sportRecordDistanceLl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordDistanceLl == null) {
        break missingId;
      }

      id = R.id.sportRecordDistanceUnit;
      PFMedium sportRecordDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordDistanceUnit == null) {
        break missingId;
      }

      id = R.id.sportRecordPauseTime;
      DINCondBold sportRecordPauseTime = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordPauseTime == null) {
        break missingId;
      }

      id = R.id.sportRecordPauseTimeLl;
      RelativeLayout sportRecordPauseTimeLl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordPauseTimeLl == null) {
        break missingId;
      }

      id = R.id.sportRecordStep;
      DINCondBold sportRecordStep = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordStep == null) {
        break missingId;
      }

      id = R.id.sportRecordStepLl;
      RelativeLayout sportRecordStepLl = ViewBindings.findChildViewById(rootView, id);
      if (sportRecordStepLl == null) {
        break missingId;
      }

      id = R.id.sportSourceIv;
      ImageView sportSourceIv = ViewBindings.findChildViewById(rootView, id);
      if (sportSourceIv == null) {
        break missingId;
      }

      id = R.id.sportStartTime;
      DINCondBold sportStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sportStartTime == null) {
        break missingId;
      }

      id = R.id.sportTime;
      DINCondBold sportTime = ViewBindings.findChildViewById(rootView, id);
      if (sportTime == null) {
        break missingId;
      }

      // All 24 id lookups have passed by this point; the cast root and rootView1 are the same
      // view, filling both rootView_ and rootView.
      return new ActivitySportRecordsDetailBinding((RelativeLayout) rootView, activityDataLl,
          bottomView, downloadGpxIb, ivAvatar, mapPbRl, mapViewFrameLayout, nestedScrollView,
          nickName, otherDataLl, rootView1, sportName, sportRecordCadence, sportRecordCadenceLl,
          sportRecordCalories, sportRecordCaloriesLl, sportRecordDistance, sportRecordDistanceLl,
          sportRecordDistanceUnit, sportRecordPauseTime, sportRecordPauseTimeLl, sportRecordStep,
          sportRecordStepLl, sportSourceIv, sportStartTime, sportTime);
    }
    // Converts the failing int id into its full resource name in package:type/entry form, so the
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind and of both inflate
    // methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
