/*
 * Binds the views of the activity_sport_on_going_v2 layout to typed final fields, so callers reach
 * each one without repeated lookups. Both inflate overloads end in bind, and callers with a view
 * tree that is already inflated can call bind directly. bind looks up every required child by its
 * resource ID in a fixed order. Only after all of them are found does it call the private
 * constructor, so a returned instance never holds a null view. If any lookup fails, bind throws a
 * NullPointerException naming that ID instead of returning a partial binding, and getRoot hands
 * back the top CoordinatorLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.CustomNestedScollView;
import com.telnevio.smartv3.view.NewSportButtonProgress;
import com.telnevio.smartv3.view.SlideLockView;
import com.telnevio.smartv3.view.SportEndProgress;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Every field is final and set once in the constructor, so an instance keeps pointing at the same
 * view objects for its whole life.
 */
public final class ActivitySportOnGoingV2Binding implements ViewBinding {
  /**
   * Top-level view returned by getRoot; the trailing underscore keeps it apart from the public
   * rootView field, which bind fills with the very same object.
   */
  @NonNull
  private final CoordinatorLayout rootView_;

  /**
   * Both map views, this Baidu TextureMapView and gMapView below, are required children: bind
   * fails if either is absent from the layout.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final CardView cardPanel;

  @NonNull
  public final RelativeLayout cardPanelSub;

  @NonNull
  public final LinearLayout countdownRl;

  @NonNull
  public final DINCondBold countdownTv;

  @NonNull
  public final LinearLayout flHandle;

  @NonNull
  public final FrameLayout flMap;

  @NonNull
  public final CustomGoogleMapView gMapView;

  /**
   * Not looked up by ID: bind casts the root view itself, so this field and rootView_ always refer
   * to one and the same CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout screenLockRl;

  @NonNull
  public final SlideLockView slideLockView;

  @NonNull
  public final LinearLayout sportDataLl;

  @NonNull
  public final SportEndProgress sportEndProgress;

  @NonNull
  public final NewSportButtonProgress sportEndProgressV2;

  /**
   * The One, Two, Three and Four ShowValue fields each pair a DINCondBold value view with a
   * PFMedium Desc view, and every member of every pair is checked on its own in bind.
   */
  @NonNull
  public final DINCondBold sportFourShowValue;

  @NonNull
  public final PFMedium sportFourShowValueDesc;

  @NonNull
  public final RelativeLayout sportGoalLayout;

  @NonNull
  public final ProgressBar sportGoalPbProgress;

  @NonNull
  public final TextView sportGoalTv;

  @NonNull
  public final TintImageView sportLock;

  @NonNull
  public final PFMedium sportModelName;

  @NonNull
  public final FrameLayout sportOnGoingFl;

  @NonNull
  public final LinearLayout sportOnGoingLeftLayout;

  @NonNull
  public final LinearLayout sportOnGoingRightLayout;

  @NonNull
  public final DINCondBold sportOneShowValue;

  @NonNull
  public final PFMedium sportOneShowValueDesc;

  @NonNull
  public final ImageButton sportPause;

  @NonNull
  public final LinearLayout sportPausePanel;

  @NonNull
  public final CustomNestedScollView sportProcess;

  @NonNull
  public final ImageView sportResume;

  @NonNull
  public final LinearLayout sportRunPanel;

  @NonNull
  public final TintImageView sportSet;

  @NonNull
  public final DINCondBold sportThreeShowValue;

  @NonNull
  public final PFMedium sportThreeShowValueDesc;

  @NonNull
  public final LinearLayout sportThreeShowValueLayout;

  @NonNull
  public final DINCondBold sportTwoShowValue;

  @NonNull
  public final PFMedium sportTwoShowValueDesc;

  @NonNull
  public final LinearLayout statusPanel;

  @NonNull
  public final AppCompatImageView topBg;

  @NonNull
  public final AppCompatImageView topBgIcon;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type (several
   * LinearLayout, DINCondBold and PFMedium), so swapping two of them in the call would still
   * compile but wire fields to the wrong views.
   */
  private ActivitySportOnGoingV2Binding(@NonNull CoordinatorLayout rootView_,
      @NonNull TextureMapView bMapView, @NonNull CardView cardPanel,
      @NonNull RelativeLayout cardPanelSub, @NonNull LinearLayout countdownRl,
      @NonNull DINCondBold countdownTv, @NonNull LinearLayout flHandle, @NonNull FrameLayout flMap,
      @NonNull CustomGoogleMapView gMapView, @NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout screenLockRl, @NonNull SlideLockView slideLockView,
      @NonNull LinearLayout sportDataLl, @NonNull SportEndProgress sportEndProgress,
      @NonNull NewSportButtonProgress sportEndProgressV2, @NonNull DINCondBold sportFourShowValue,
      @NonNull PFMedium sportFourShowValueDesc, @NonNull RelativeLayout sportGoalLayout,
      @NonNull ProgressBar sportGoalPbProgress, @NonNull TextView sportGoalTv,
      @NonNull TintImageView sportLock, @NonNull PFMedium sportModelName,
      @NonNull FrameLayout sportOnGoingFl, @NonNull LinearLayout sportOnGoingLeftLayout,
      @NonNull LinearLayout sportOnGoingRightLayout, @NonNull DINCondBold sportOneShowValue,
      @NonNull PFMedium sportOneShowValueDesc, @NonNull ImageButton sportPause,
      @NonNull LinearLayout sportPausePanel, @NonNull CustomNestedScollView sportProcess,
      @NonNull ImageView sportResume, @NonNull LinearLayout sportRunPanel,
      @NonNull TintImageView sportSet, @NonNull DINCondBold sportThreeShowValue,
      @NonNull PFMedium sportThreeShowValueDesc,
      @NonNull LinearLayout sportThreeShowValueLayout, @NonNull DINCondBold sportTwoShowValue,
      @NonNull PFMedium sportTwoShowValueDesc, @NonNull LinearLayout statusPanel,
      @NonNull AppCompatImageView topBg, @NonNull AppCompatImageView topBgIcon) {
    // Plain copies with no checks; the non-null guarantee rests entirely on bind having checked
    // each view before calling here.
    this.rootView_ = rootView_;
    this.bMapView = bMapView;
    this.cardPanel = cardPanel;
    this.cardPanelSub = cardPanelSub;
    this.countdownRl = countdownRl;
    this.countdownTv = countdownTv;
    this.flHandle = flHandle;
    this.flMap = flMap;
    this.gMapView = gMapView;
    this.rootView = rootView;
    this.screenLockRl = screenLockRl;
    this.slideLockView = slideLockView;
    this.sportDataLl = sportDataLl;
    this.sportEndProgress = sportEndProgress;
    this.sportEndProgressV2 = sportEndProgressV2;
    this.sportFourShowValue = sportFourShowValue;
    this.sportFourShowValueDesc = sportFourShowValueDesc;
    this.sportGoalLayout = sportGoalLayout;
    this.sportGoalPbProgress = sportGoalPbProgress;
    this.sportGoalTv = sportGoalTv;
    this.sportLock = sportLock;
    this.sportModelName = sportModelName;
    this.sportOnGoingFl = sportOnGoingFl;
    this.sportOnGoingLeftLayout = sportOnGoingLeftLayout;
    this.sportOnGoingRightLayout = sportOnGoingRightLayout;
    this.sportOneShowValue = sportOneShowValue;
    this.sportOneShowValueDesc = sportOneShowValueDesc;
    this.sportPause = sportPause;
    this.sportPausePanel = sportPausePanel;
    this.sportProcess = sportProcess;
    this.sportResume = sportResume;
    this.sportRunPanel = sportRunPanel;
    this.sportSet = sportSet;
    this.sportThreeShowValue = sportThreeShowValue;
    this.sportThreeShowValueDesc = sportThreeShowValueDesc;
    this.sportThreeShowValueLayout = sportThreeShowValueLayout;
    this.sportTwoShowValue = sportTwoShowValue;
    this.sportTwoShowValueDesc = sportTwoShowValueDesc;
    this.statusPanel = statusPanel;
    this.topBg = topBg;
    this.topBgIcon = topBgIcon;
  }

  /**
   * Satisfies the ViewBinding contract by returning the stored root, not a fresh lookup.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller has to add it to a hierarchy itself.
   */
  @NonNull
  public static ActivitySportOnGoingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportOnGoingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even though attachToRoot is false so that LayoutInflater can build the
    // root's layout params from it; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_sport_on_going_v2, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise parent.addView throws a
    // NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the freshly inflated tree, so a layout file missing any required ID fails here
    // rather than later at first use of a field.
    return bind(root);
  }

  /**
   * Works for any view tree whose root is this layout's CoordinatorLayout, whether inflated here
   * or elsewhere; it does not inflate anything itself.
   */
  @NonNull
  public static ActivitySportOnGoingV2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break. Each step stores
    // the ID before the lookup, so after a break it holds exactly the ID that was not found.
    int id;
    // A break missingId jumps past the return to the error path below. The block can only be left
    // that way, because its normal end is the return statement.
    missingId: {
      // Lookups stop at the first missing view, so when several are absent only the earliest in
      // this order is reported. For example, a tree lacking both cardPanel and topBg names
      // cardPanel.
      id = R.id.bMapView;
      // findChildViewById searches below rootView. The variable's type drives the cast, so a view
      // that has the right ID but a different class fails here with ClassCastException instead of
      // taking the null path.
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.cardPanel;
      CardView cardPanel = ViewBindings.findChildViewById(rootView, id);
      if (cardPanel == null) {
        break missingId;
      }

      id = R.id.cardPanelSub;
      RelativeLayout cardPanelSub = ViewBindings.findChildViewById(rootView, id);
      if (cardPanelSub == null) {
        break missingId;
      }

      id = R.id.countdownRl;
      LinearLayout countdownRl = ViewBindings.findChildViewById(rootView, id);
      if (countdownRl == null) {
        break missingId;
      }

      id = R.id.countdownTv;
      DINCondBold countdownTv = ViewBindings.findChildViewById(rootView, id);
      if (countdownTv == null) {
        break missingId;
      }

      // Some IDs are snake_case while their fields are camelCase (fl_handle becomes flHandle,
      // sport_goal_layout becomes sportGoalLayout), so search the layout by the ID, not the field
      // name.
      id = R.id.fl_handle;
      LinearLayout flHandle = ViewBindings.findChildViewById(rootView, id);
      if (flHandle == null) {
        break missingId;
      }

      id = R.id.fl_map;
      FrameLayout flMap = ViewBindings.findChildViewById(rootView, id);
      if (flMap == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a CoordinatorLayout. Because it sits
      // after the gMapView lookup, a missing view from the checks above is reported first. For
      // example, a FrameLayout root lacking cardPanel yields the missing-ID error, not the cast
      // error.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.screenLockRl;
      RelativeLayout screenLockRl = ViewBindings.findChildViewById(rootView, id);
      if (screenLockRl == null) {
        break missingId;
      }

      id = R.id.slideLockView;
      SlideLockView slideLockView = ViewBindings.findChildViewById(rootView, id);
      if (slideLockView == null) {
        break missingId;
      }

      id = R.id.sportDataLl;
      LinearLayout sportDataLl = ViewBindings.findChildViewById(rootView, id);
      if (sportDataLl == null) {
        break missingId;
      }

      id = R.id.sportEndProgress;
      SportEndProgress sportEndProgress = ViewBindings.findChildViewById(rootView, id);
      if (sportEndProgress == null) {
        break missingId;
      }

      id = R.id.sportEndProgressV2;
      NewSportButtonProgress sportEndProgressV2 = ViewBindings.findChildViewById(rootView, id);
      if (sportEndProgressV2 == null) {
        break missingId;
      }

      id = R.id.sportFourShowValue;
      DINCondBold sportFourShowValue = ViewBindings.findChildViewById(rootView, id);
      if (sportFourShowValue == null) {
        break missingId;
      }

      id = R.id.sportFourShowValueDesc;
      PFMedium sportFourShowValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (sportFourShowValueDesc == null) {
        break missingId;
      }

      // The three sport_goal views (layout, progress bar, text) are each required, so removing the
      // goal area from the layout means removing all three fields and lookups together.
      id = R.id.sport_goal_layout;
      RelativeLayout sportGoalLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportGoalLayout == null) {
        break missingId;
      }

      id = R.id.sport_goal_pb_progress;
      ProgressBar sportGoalPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sportGoalPbProgress == null) {
        break missingId;
      }

      id = R.id.sport_goal_tv;
      TextView sportGoalTv = ViewBindings.findChildViewById(rootView, id);
      if (sportGoalTv == null) {
        break missingId;
      }

      id = R.id.sportLock;
      TintImageView sportLock = ViewBindings.findChildViewById(rootView, id);
      if (sportLock == null) {
        break missingId;
      }

      id = R.id.sportModelName;
      PFMedium sportModelName = ViewBindings.findChildViewById(rootView, id);
      if (sportModelName == null) {
        break missingId;
      }

      id = R.id.sportOnGoingFl;
      FrameLayout sportOnGoingFl = ViewBindings.findChildViewById(rootView, id);
      if (sportOnGoingFl == null) {
        break missingId;
      }

      id = R.id.sport_on_going_left_layout;
      LinearLayout sportOnGoingLeftLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportOnGoingLeftLayout == null) {
        break missingId;
      }

      id = R.id.sport_on_going_right_layout;
      LinearLayout sportOnGoingRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportOnGoingRightLayout == null) {
        break missingId;
      }

      id = R.id.sportOneShowValue;
      DINCondBold sportOneShowValue = ViewBindings.findChildViewById(rootView, id);
      if (sportOneShowValue == null) {
        break missingId;
      }

      id = R.id.sportOneShowValueDesc;
      PFMedium sportOneShowValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (sportOneShowValueDesc == null) {
        break missingId;
      }

      // sportPause is an ImageButton while sportResume below is a plain ImageView, so the two need
      // their own view types if either is replaced in the layout.
      id = R.id.sportPause;
      ImageButton sportPause = ViewBindings.findChildViewById(rootView, id);
      if (sportPause == null) {
        break missingId;
      }

      id = R.id.sportPausePanel;
      LinearLayout sportPausePanel = ViewBindings.findChildViewById(rootView, id);
      if (sportPausePanel == null) {
        break missingId;
      }

      // The type here is the app's CustomNestedScollView, spelled as the class name stands; a view
      // with this ID of any other class fails the cast.
      id = R.id.sportProcess;
      CustomNestedScollView sportProcess = ViewBindings.findChildViewById(rootView, id);
      if (sportProcess == null) {
        break missingId;
      }

      id = R.id.sportResume;
      ImageView sportResume = ViewBindings.findChildViewById(rootView, id);
      if (sportResume == null) {
        break missingId;
      }

      id = R.id.sportRunPanel;
      LinearLayout sportRunPanel = ViewBindings.findChildViewById(rootView, id);
      if (sportRunPanel == null) {
        break missingId;
      }

      id = R.id.sportSet;
      TintImageView sportSet = ViewBindings.findChildViewById(rootView, id);
      if (sportSet == null) {
        break missingId;
      }

      id = R.id.sportThreeShowValue;
      DINCondBold sportThreeShowValue = ViewBindings.findChildViewById(rootView, id);
      if (sportThreeShowValue == null) {
        break missingId;
      }

      id = R.id.sportThreeShowValueDesc;
      PFMedium sportThreeShowValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (sportThreeShowValueDesc == null) {
        break missingId;
      }

      id = R.id.sportThreeShowValueLayout;
      LinearLayout sportThreeShowValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (sportThreeShowValueLayout == null) {
        break missingId;
      }

      id = R.id.sportTwoShowValue;
      DINCondBold sportTwoShowValue = ViewBindings.findChildViewById(rootView, id);
      if (sportTwoShowValue == null) {
        break missingId;
      }

      id = R.id.sportTwoShowValueDesc;
      PFMedium sportTwoShowValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (sportTwoShowValueDesc == null) {
        break missingId;
      }

      // The last three lookups switch back to snake_case IDs (status_panel, top_bg, top_bg_icon),
      // matching the camelCase fields statusPanel, topBg and topBgIcon.
      id = R.id.status_panel;
      LinearLayout statusPanel = ViewBindings.findChildViewById(rootView, id);
      if (statusPanel == null) {
        break missingId;
      }

      id = R.id.top_bg;
      AppCompatImageView topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
        break missingId;
      }

      id = R.id.top_bg_icon;
      AppCompatImageView topBgIcon = ViewBindings.findChildViewById(rootView, id);
      if (topBgIcon == null) {
        break missingId;
      }

      // rootView is cast again and passed as rootView_, while root fills the rootView field, so
      // both constructor slots receive the same object. The argument order must follow the
      // constructor's parameter list exactly.
      return new ActivitySportOnGoingV2Binding((CoordinatorLayout) rootView, bMapView, cardPanel,
          cardPanelSub, countdownRl, countdownTv, flHandle, flMap, gMapView, root, screenLockRl,
          slideLockView, sportDataLl, sportEndProgress, sportEndProgressV2, sportFourShowValue,
          sportFourShowValueDesc, sportGoalLayout, sportGoalPbProgress, sportGoalTv, sportLock,
          sportModelName, sportOnGoingFl, sportOnGoingLeftLayout, sportOnGoingRightLayout,
          sportOneShowValue, sportOneShowValueDesc, sportPause, sportPausePanel, sportProcess,
          sportResume, sportRunPanel, sportSet, sportThreeShowValue, sportThreeShowValueDesc,
          sportThreeShowValueLayout, sportTwoShowValue, sportTwoShowValueDesc, statusPanel, topBg,
          topBgIcon);
    }
    // getResourceName gives the full name in the form package:type/entry, for example
    // "com.telnevio.smartv3:id/sportPause" when that view is absent. This points straight to the layout
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break. The exception propagates to the caller of bind or inflate, and
    // no partial binding escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
