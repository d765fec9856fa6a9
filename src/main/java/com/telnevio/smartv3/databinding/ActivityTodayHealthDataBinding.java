/*
 * Binds the daily health summary layout: value views for steps, distance, calories and sleep, a
 * distance unit label, two icons, four LinearLayout rows and a RecyclerView. The inflate overloads
 * create the view tree and hand it to bind, and bind may also be called directly on an existing
 * tree. bind fetches twelve children by id in a fixed order and throws on the first absent one. It
 * constructs the binding only when all twelve are found, so every public field is non-null.
 * getRoot returns the LinearLayout root.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityTodayHealthDataBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four of the value fields share the DINCondBold class, while the unit label uses PFMedium. Each
   * field's class must match the view declared in the layout, or the assignment in bind fails with
   * a cast error.
   */
  @NonNull
  public final DINCondBold acTodayHealthDataCalorie;

  @NonNull
  public final DINCondBold acTodayHealthDataDistance;

  /**
   * Kept apart from the distance value, so the value and its unit label can be set independently.
   */
  @NonNull
  public final PFMedium acTodayHealthDataDistanceUnit;

  @NonNull
  public final DINCondBold acTodayHealthDataSleep;

  @NonNull
  public final DINCondBold acTodayHealthDataSteps;

  /**
   * Only the calorie and distance rows have icons bound here; the sleep and step rows expose just
   * their container and value view.
   */
  @NonNull
  public final ImageView ivCalories;

  @NonNull
  public final ImageView ivDistance;

  /**
   * One of four row containers (calories, distance, sleep, step). Each is looked up separately and
   * each is required.
   */
  @NonNull
  public final LinearLayout llCalories;

  @NonNull
  public final LinearLayout llDistance;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final RecyclerView statusItemTodayHealthData;

  private ActivityTodayHealthDataBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold acTodayHealthDataCalorie,
      @NonNull DINCondBold acTodayHealthDataDistance,
      @NonNull PFMedium acTodayHealthDataDistanceUnit, @NonNull DINCondBold acTodayHealthDataSleep,
      @NonNull DINCondBold acTodayHealthDataSteps, @NonNull ImageView ivCalories,
      @NonNull ImageView ivDistance, @NonNull LinearLayout llCalories,
      @NonNull LinearLayout llDistance, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llStep, @NonNull RecyclerView statusItemTodayHealthData) {
    this.rootView = rootView;
    this.acTodayHealthDataCalorie = acTodayHealthDataCalorie;
    this.acTodayHealthDataDistance = acTodayHealthDataDistance;
    this.acTodayHealthDataDistanceUnit = acTodayHealthDataDistanceUnit;
    this.acTodayHealthDataSleep = acTodayHealthDataSleep;
    this.acTodayHealthDataSteps = acTodayHealthDataSteps;
    this.ivCalories = ivCalories;
    this.ivDistance = ivDistance;
    this.llCalories = llCalories;
    this.llDistance = llDistance;
    this.llSleep = llSleep;
    this.llStep = llStep;
    this.statusItemTodayHealthData = statusItemTodayHealthData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTodayHealthDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTodayHealthDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater sizes the root's layout params for that parent but
    // leaves attaching to the code below. attachToParent true with a null parent would call
    // addView on null.
    View root = inflater.inflate(R.layout.activity_today_health_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTodayHealthDataBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its resource id.
    int id;
    // Twelve checks run in field order, from the calorie value down to the status list. The first
    // null breaks out of the block, and the exception reports that id only, even if later views
    // are also absent.
    missingId: {
      id = R.id.ac_today_health_data_calorie;
      DINCondBold acTodayHealthDataCalorie = ViewBindings.findChildViewById(rootView, id);
      if (acTodayHealthDataCalorie == null) {
        break missingId;
      }

      id = R.id.ac_today_health_data_distance;
      DINCondBold acTodayHealthDataDistance = ViewBindings.findChildViewById(rootView, id);
      if (acTodayHealthDataDistance == null) {
        break missingId;
      }

      // The id mixes underscores with a camel-case tail, so it must match the layout exactly, case
      // included.
      id = R.id.ac_today_health_data_distanceUnit;
      PFMedium acTodayHealthDataDistanceUnit = ViewBindings.findChildViewById(rootView, id);
      if (acTodayHealthDataDistanceUnit == null) {
        break missingId;
      }

      id = R.id.ac_today_health_data_sleep;
      DINCondBold acTodayHealthDataSleep = ViewBindings.findChildViewById(rootView, id);
      if (acTodayHealthDataSleep == null) {
        break missingId;
      }

      id = R.id.ac_today_health_data_steps;
      DINCondBold acTodayHealthDataSteps = ViewBindings.findChildViewById(rootView, id);
      if (acTodayHealthDataSteps == null) {
        break missingId;
      }

      id = R.id.iv_calories;
      ImageView ivCalories = ViewBindings.findChildViewById(rootView, id);
      if (ivCalories == null) {
        break missingId;
      }

      id = R.id.iv_distance;
      ImageView ivDistance = ViewBindings.findChildViewById(rootView, id);
      if (ivDistance == null) {
        break missingId;
      }

      id = R.id.llCalories;
      LinearLayout llCalories = ViewBindings.findChildViewById(rootView, id);
      if (llCalories == null) {
        break missingId;
      }

      id = R.id.llDistance;
      LinearLayout llDistance = ViewBindings.findChildViewById(rootView, id);
      if (llDistance == null) {
        break missingId;
      }

      id = R.id.llSleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.llStep;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      // Last lookup. Passing it is the only way to reach the constructor call.
      id = R.id.status_item_today_health_data;
      RecyclerView statusItemTodayHealthData = ViewBindings.findChildViewById(rootView, id);
      if (statusItemTodayHealthData == null) {
        break missingId;
      }

      // The cast happens only here, after all lookups succeed. A non-LinearLayout root therefore
      // fails with ClassCastException, not with the missing-view message.
      return new ActivityTodayHealthDataBinding((LinearLayout) rootView, acTodayHealthDataCalorie,
          acTodayHealthDataDistance, acTodayHealthDataDistanceUnit, acTodayHealthDataSleep,
          acTodayHealthDataSteps, ivCalories, ivDistance, llCalories, llDistance, llSleep, llStep,
          statusItemTodayHealthData);
    }
    // Resolves the id left by the failed check into a readable resource name, for example one
    // ending in ":id/llSleep".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
