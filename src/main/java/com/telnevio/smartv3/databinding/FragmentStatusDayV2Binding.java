/*
 * Binds the layout fragment_status_day_v2 to typed fields, with a LinearLayout as its root.
 * Callers either use one of the two inflate methods, which both end in bind, or call bind on a
 * view tree that is already inflated. bind looks up twenty-five child views by id in a fixed order
 * and stops at the first one that is absent, throwing a NullPointerException that names it. Only
 * when every lookup succeeds does it call the private constructor, so each public field of an
 * instance is non-null. The fields are final, so one instance always refers to the same views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Instances come only from bind, because the constructor is private. Implementing ViewBinding lets
 * generic code reach the root through getRoot without knowing the concrete class.
 */
public final class FragmentStatusDayV2Binding implements ViewBinding {
  /**
   * The root passed to bind, after it is cast to LinearLayout. It stays private and is exposed
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field holds the child found under the matching R.id in bind; for example, barChart
   * comes from R.id.barChart. The snake_case step_v2 ids map to camelCase fields, so
   * R.id.step_v2_calories_value2 fills stepV2CaloriesValue2.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final PFMedium oneTV;

  @NonNull
  public final PFMedium oneUnit;

  @NonNull
  public final DINCondBold oneValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DINCondBold stepV2CaloriesValue;

  @NonNull
  public final DINCondBold stepV2CaloriesValue2;

  @NonNull
  public final DINCondBold stepV2DistanceValue;

  @NonNull
  public final DINCondBold stepV2DistanceValue2;

  /**
   * Declared as the platform ProgressBar, so the view under R.id.step_v2_goal_pb_progress must be
   * a ProgressBar or a subclass of it.
   */
  @NonNull
  public final ProgressBar stepV2GoalPbProgress;

  @NonNull
  public final PFMedium stepV2GoalTip;

  @NonNull
  public final PFMedium stepV2GoalValue;

  @NonNull
  public final LinearLayout stepV2SetGoal;

  @NonNull
  public final PFMedium twoTV;

  @NonNull
  public final PFMedium twoUnit;

  @NonNull
  public final DINCondBold twoValue;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Only stores its arguments. Its one caller, bind, has already checked each view against null,
   * so no checks are repeated here.
   */
  private FragmentStatusDayV2Binding(@NonNull LinearLayout rootView, @NonNull BarChart barChart,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull ImageView image, @NonNull RelativeLayout loading, @NonNull ImageButton nextTime,
      @NonNull PFMedium nowTime, @NonNull DINCondBold nowTimeDetails,
      @NonNull DINCondBold nowValue, @NonNull PFMedium oneTV, @NonNull PFMedium oneUnit,
      @NonNull DINCondBold oneValue, @NonNull NestedScrollView scrollView,
      @NonNull DINCondBold stepV2CaloriesValue, @NonNull DINCondBold stepV2CaloriesValue2,
      @NonNull DINCondBold stepV2DistanceValue, @NonNull DINCondBold stepV2DistanceValue2,
      @NonNull ProgressBar stepV2GoalPbProgress, @NonNull PFMedium stepV2GoalTip,
      @NonNull PFMedium stepV2GoalValue, @NonNull LinearLayout stepV2SetGoal,
      @NonNull PFMedium twoTV, @NonNull PFMedium twoUnit, @NonNull DINCondBold twoValue,
      @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.oneTV = oneTV;
    this.oneUnit = oneUnit;
    this.oneValue = oneValue;
    this.scrollView = scrollView;
    this.stepV2CaloriesValue = stepV2CaloriesValue;
    this.stepV2CaloriesValue2 = stepV2CaloriesValue2;
    this.stepV2DistanceValue = stepV2DistanceValue;
    this.stepV2DistanceValue2 = stepV2DistanceValue2;
    this.stepV2GoalPbProgress = stepV2GoalPbProgress;
    this.stepV2GoalTip = stepV2GoalTip;
    this.stepV2GoalValue = stepV2GoalValue;
    this.stepV2SetGoal = stepV2SetGoal;
    this.twoTV = twoTV;
    this.twoUnit = twoUnit;
    this.twoValue = twoValue;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusDayV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusDayV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets LayoutInflater build layout parameters
    // suited to that parent. It also returns the inflated root rather than the parent, which bind
    // needs. Attaching is then done by the branch below.
    View root = inflater.inflate(R.layout.fragment_status_day_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusDayV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path
    // below, with id still holding the id that just failed.
    missingId: {
      id = R.id.barChart;
      // findChildViewById searches below rootView. The lookups run in the order of the fields, so
      // that order decides which absent view is reported first.
      BarChart barChart = ViewBindings.findChildViewById(rootView, id);
      if (barChart == null) {
        break missingId;
      }

      id = R.id.beforeTime;
      ImageButton beforeTime = ViewBindings.findChildViewById(rootView, id);
      if (beforeTime == null) {
        break missingId;
      }

      id = R.id.dataContent;
      LinearLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.nextTime;
      ImageButton nextTime = ViewBindings.findChildViewById(rootView, id);
      if (nextTime == null) {
        break missingId;
      }

      id = R.id.nowTime;
      PFMedium nowTime = ViewBindings.findChildViewById(rootView, id);
      if (nowTime == null) {
        break missingId;
      }

      id = R.id.nowTimeDetails;
      DINCondBold nowTimeDetails = ViewBindings.findChildViewById(rootView, id);
      if (nowTimeDetails == null) {
        break missingId;
      }

      id = R.id.nowValue;
      DINCondBold nowValue = ViewBindings.findChildViewById(rootView, id);
      if (nowValue == null) {
        break missingId;
      }

      id = R.id.oneTV;
      PFMedium oneTV = ViewBindings.findChildViewById(rootView, id);
      if (oneTV == null) {
        break missingId;
      }

      id = R.id.oneUnit;
      PFMedium oneUnit = ViewBindings.findChildViewById(rootView, id);
      if (oneUnit == null) {
        break missingId;
      }

      id = R.id.oneValue;
      DINCondBold oneValue = ViewBindings.findChildViewById(rootView, id);
      if (oneValue == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.step_v2_calories_value;
      DINCondBold stepV2CaloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (stepV2CaloriesValue == null) {
        break missingId;
      }

      id = R.id.step_v2_calories_value2;
      DINCondBold stepV2CaloriesValue2 = ViewBindings.findChildViewById(rootView, id);
      if (stepV2CaloriesValue2 == null) {
        break missingId;
      }

      id = R.id.step_v2_distance_value;
      DINCondBold stepV2DistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (stepV2DistanceValue == null) {
        break missingId;
      }

      id = R.id.step_v2_distance_value2;
      DINCondBold stepV2DistanceValue2 = ViewBindings.findChildViewById(rootView, id);
      if (stepV2DistanceValue2 == null) {
        break missingId;
      }

      id = R.id.step_v2_goal_pb_progress;
      ProgressBar stepV2GoalPbProgress = ViewBindings.findChildViewById(rootView, id);
      if (stepV2GoalPbProgress == null) {
        break missingId;
      }

      id = R.id.step_v2_goal_tip;
      PFMedium stepV2GoalTip = ViewBindings.findChildViewById(rootView, id);
      if (stepV2GoalTip == null) {
        break missingId;
      }

      id = R.id.step_v2_goal_value;
      PFMedium stepV2GoalValue = ViewBindings.findChildViewById(rootView, id);
      if (stepV2GoalValue == null) {
        break missingId;
      }

      id = R.id.step_v2_set_goal;
      LinearLayout stepV2SetGoal = ViewBindings.findChildViewById(rootView, id);
      if (stepV2SetGoal == null) {
        break missingId;
      }

      id = R.id.twoTV;
      PFMedium twoTV = ViewBindings.findChildViewById(rootView, id);
      if (twoTV == null) {
        break missingId;
      }

      id = R.id.twoUnit;
      PFMedium twoUnit = ViewBindings.findChildViewById(rootView, id);
      if (twoUnit == null) {
        break missingId;
      }

      id = R.id.twoValue;
      DINCondBold twoValue = ViewBindings.findChildViewById(rootView, id);
      if (twoValue == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have returned views. No partial binding is ever
      // built.
      return new FragmentStatusDayV2Binding((LinearLayout) rootView, barChart, beforeTime,
          dataContent, image, loading, nextTime, nowTime, nowTimeDetails, nowValue, oneTV, oneUnit,
          oneValue, scrollView, stepV2CaloriesValue, stepV2CaloriesValue2, stepV2DistanceValue,
          stepV2DistanceValue2, stepV2GoalPbProgress, stepV2GoalTip, stepV2GoalValue,
          stepV2SetGoal, twoTV, twoUnit, twoValue, valueUnit);
    }
    // Only the first missing view is named, and later ones are never checked. For example, with no
    // barChart child the message reads "Missing required view with ID:
    // com.telnevio.smartv3:id/barChart".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception goes to whoever called bind or either inflate method. When it came through
    // inflate with attachToParent true, the root has already been added to parent by then.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
