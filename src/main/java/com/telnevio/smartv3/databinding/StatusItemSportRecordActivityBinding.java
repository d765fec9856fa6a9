/*
 * Binds a row rooted in a LinearLayout that shows a sport name, a source image, a start time and a
 * total time. It also holds five value views, for cadence, calories, distance, pause time and
 * steps, and each of these has its own RelativeLayout container field; distance also has a
 * separate unit label. Both inflate overloads end in bind, the single place where views are
 * resolved. bind either returns an instance with all fifteen public fields filled or throws on the
 * first missing id. The fields are final and set once, so a binding stays tied to the view tree it
 * was built from, and a new root needs a new call to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class StatusItemSportRecordActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object that bind received and cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium sportName;

  @NonNull
  public final DINCondBold sportRecordCadence;

  /**
   * Each value view and its container are separate fields and are looked up independently, so the
   * absence of either one makes bind fail.
   */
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

  private StatusItemSportRecordActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium sportName, @NonNull DINCondBold sportRecordCadence,
      @NonNull RelativeLayout sportRecordCadenceLl, @NonNull DINCondBold sportRecordCalories,
      @NonNull RelativeLayout sportRecordCaloriesLl, @NonNull DINCondBold sportRecordDistance,
      @NonNull RelativeLayout sportRecordDistanceLl, @NonNull PFMedium sportRecordDistanceUnit,
      @NonNull DINCondBold sportRecordPauseTime, @NonNull RelativeLayout sportRecordPauseTimeLl,
      @NonNull DINCondBold sportRecordStep, @NonNull RelativeLayout sportRecordStepLl,
      @NonNull ImageView sportSourceIv, @NonNull DINCondBold sportStartTime,
      @NonNull DINCondBold sportTime) {
    this.rootView = rootView;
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemSportRecordActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are derived for the root, and the result is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemSportRecordActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce layout params; attaching is done separately below so that
    // the view cannot be added twice.
    View root = inflater.inflate(R.layout.status_item_sport_record_activity, parent, false);
    if (attachToParent) {
      // A true attachToParent combined with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemSportRecordActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block acts as a single exit for every failed lookup; id always holds the id of
    // the most recent attempt. For example, if sportRecordCalories is found but
    // sportRecordCaloriesLl is not, the block exits with id set to R.id.sportRecordCaloriesLl, and
    // the exception names that view.
    missingId: {
      id = R.id.sportName;
      // The lookup covers only the children of rootView, not rootView itself. If nothing matches,
      // the result is null.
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

      // The root is cast only here, after all fifteen children have been found; a root of another
      // type fails with ClassCastException.
      return new StatusItemSportRecordActivityBinding((LinearLayout) rootView, sportName,
          sportRecordCadence, sportRecordCadenceLl, sportRecordCalories, sportRecordCaloriesLl,
          sportRecordDistance, sportRecordDistanceLl, sportRecordDistanceUnit, sportRecordPauseTime,
          sportRecordPauseTimeLl, sportRecordStep, sportRecordStepLl, sportSourceIv, sportStartTime,
          sportTime);
    }
    // Reached only through a break, with id still holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, not a resource exception, so handlers must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
