/*
 * Binds the views of the fragment_status_sleep_day layout to typed, non-null fields. Both inflate
 * overloads, like direct callers, go through bind. bind looks up 16 child views by id in a fixed
 * order and throws on the first one that is missing, naming its resource. The private constructor
 * runs only after every lookup has succeeded. Compared with the all-day binding above, this set
 * has an extra image view and lacks the piecemeal, REM, flexbox and time-axis views.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * Implements ViewBinding; getRoot hands out the same LinearLayout that bind was given.
 */
public final class FragmentStatusSleepDayBinding implements ViewBinding {
  /**
   * Kept private and cast from the view passed to bind, so the layout's top element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set only after bind has confirmed the view exists, so none is
   * null once an instance exists.
   */
  @NonNull
  public final DINCondBold awakeValue;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final DINCondBold deepValue;

  /**
   * The only plain ImageView this layout requires; bind fails if the layout has no view with id
   * image.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final DINCondBold lightValue;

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
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sleepEndTime;

  @NonNull
  public final TextView sleepStartTime;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Private, so every instance comes from bind; the constructor only stores the references.
   */
  private FragmentStatusSleepDayBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold awakeValue, @NonNull BarChart barChart,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull DINCondBold deepValue, @NonNull ImageView image, @NonNull DINCondBold lightValue,
      @NonNull RelativeLayout loading, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull NestedScrollView scrollView, @NonNull TextView sleepEndTime,
      @NonNull TextView sleepStartTime, @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.awakeValue = awakeValue;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.deepValue = deepValue;
    this.image = image;
    this.lightValue = lightValue;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.scrollView = scrollView;
    this.sleepEndTime = sleepEndTime;
    this.sleepStartTime = sleepStartTime;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusSleepDayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes from the XML get no LayoutParams until the
    // caller attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusSleepDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself while still shaping
    // its LayoutParams for parent.
    View root = inflater.inflate(R.layout.fragment_status_sleep_day, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusSleepDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set; e.g. if deepValue is found
    // but image is not, id is R.id.image when the error path runs.
    missingId: {
      id = R.id.awakeValue;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException instead of breaking out.
      DINCondBold awakeValue = ViewBindings.findChildViewById(rootView, id);
      if (awakeValue == null) {
        break missingId;
      }

      id = R.id.barChart;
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

      id = R.id.deepValue;
      DINCondBold deepValue = ViewBindings.findChildViewById(rootView, id);
      if (deepValue == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lightValue;
      DINCondBold lightValue = ViewBindings.findChildViewById(rootView, id);
      if (lightValue == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sleepEndTime;
      TextView sleepEndTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndTime == null) {
        break missingId;
      }

      id = R.id.sleepStartTime;
      TextView sleepStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only after all 16 lookups found a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new FragmentStatusSleepDayBinding((LinearLayout) rootView, awakeValue, barChart,
          beforeTime, dataContent, deepValue, image, lightValue, loading, nextTime, nowTime,
          nowTimeDetails, nowValue, scrollView, sleepEndTime, sleepStartTime, valueUnit);
    }
    // The id is turned into its full resource name, e.g. "com.telnevio.smartv3:id/image", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this needs no declaration by callers, and it surfaces a layout that lacks a
    // view at bind time, not at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
