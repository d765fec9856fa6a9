/*
 * Binds the views of the fragment_status_sleep_all_day layout to typed, non-null fields, so
 * callers reach each one without their own lookups. Both inflate overloads end in bind, and
 * callers may also call bind directly on a view that is already inflated. bind looks up 29 child
 * views by id in a fixed order and stops at the first one that is absent. Only when every lookup
 * succeeds does it call the private constructor. An instance keeps no state beyond these
 * references, and its root is the same LinearLayout that bind received.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.google.android.flexbox.FlexboxLayout;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Implements ViewBinding, so code that knows only that interface can still reach the layout root
 * through getRoot.
 */
public final class FragmentStatusSleepAllDayBinding implements ViewBinding {
  /**
   * The layout root, kept private and exposed only through getRoot; bind casts the view it is
   * given to LinearLayout, so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field below is final and non-null for the whole life of an instance, because
   * the constructor is reached only after bind has found each of these views.
   */
  @NonNull
  public final DINCondBold awakeValue;

  /**
   * Bound as a bare chart view; this class sets no data, axes or styling on it.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final DINCondBold deepValue;

  /**
   * The field is named flTimeX while its resource id is fl_time_x, as the lookup in bind shows;
   * field names are the camel-case form of the ids.
   */
  @NonNull
  public final ConstraintLayout flTimeX;

  @NonNull
  public final FlexboxLayout flexboxLayout;

  @NonNull
  public final DINCondBold lightValue;

  @NonNull
  public final LinearLayout llInfoPiecemeal;

  @NonNull
  public final LinearLayout llInfoRem;

  @NonNull
  public final LinearLayout llPiecemeal;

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
  public final DINCondBold piecemealValue;

  @NonNull
  public final DINCondBold remValue;

  /**
   * Only the RecyclerView itself is bound; no adapter or layout manager is attached here.
   */
  @NonNull
  public final RecyclerView rvPiecemeal;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sleepEndTime;

  @NonNull
  public final TextView sleepStartTime;

  @NonNull
  public final TextView sleepStartTime1;

  @NonNull
  public final TextView sleepStartTime2;

  @NonNull
  public final TextView sleepStartTime3;

  @NonNull
  public final PFMedium tvPiecemealAvg;

  @NonNull
  public final PFMedium tvPiecemealCount;

  @NonNull
  public final PFMedium tvTotalPiecemealTime;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the views as
   * given and checks nothing itself.
   */
  private FragmentStatusSleepAllDayBinding(@NonNull LinearLayout rootView,
      @NonNull DINCondBold awakeValue, @NonNull BarChart barChart,
      @NonNull ImageButton beforeTime, @NonNull LinearLayout dataContent,
      @NonNull DINCondBold deepValue, @NonNull ConstraintLayout flTimeX,
      @NonNull FlexboxLayout flexboxLayout, @NonNull DINCondBold lightValue,
      @NonNull LinearLayout llInfoPiecemeal, @NonNull LinearLayout llInfoRem,
      @NonNull LinearLayout llPiecemeal, @NonNull RelativeLayout loading,
      @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull DINCondBold piecemealValue, @NonNull DINCondBold remValue,
      @NonNull RecyclerView rvPiecemeal, @NonNull NestedScrollView scrollView,
      @NonNull TextView sleepEndTime, @NonNull TextView sleepStartTime,
      @NonNull TextView sleepStartTime1, @NonNull TextView sleepStartTime2,
      @NonNull TextView sleepStartTime3, @NonNull PFMedium tvPiecemealAvg,
      @NonNull PFMedium tvPiecemealCount, @NonNull PFMedium tvTotalPiecemealTime,
      @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.awakeValue = awakeValue;
    this.barChart = barChart;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.deepValue = deepValue;
    this.flTimeX = flTimeX;
    this.flexboxLayout = flexboxLayout;
    this.lightValue = lightValue;
    this.llInfoPiecemeal = llInfoPiecemeal;
    this.llInfoRem = llInfoRem;
    this.llPiecemeal = llPiecemeal;
    this.loading = loading;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.piecemealValue = piecemealValue;
    this.remValue = remValue;
    this.rvPiecemeal = rvPiecemeal;
    this.scrollView = scrollView;
    this.sleepEndTime = sleepEndTime;
    this.sleepStartTime = sleepStartTime;
    this.sleepStartTime1 = sleepStartTime1;
    this.sleepStartTime2 = sleepStartTime2;
    this.sleepStartTime3 = sleepStartTime3;
    this.tvPiecemealAvg = tvPiecemealAvg;
    this.tvPiecemealCount = tvPiecemealCount;
    this.tvTotalPiecemealTime = tvTotalPiecemealTime;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very object that bind received, not a parent or a copy.
    return rootView;
  }

  @NonNull
  public static FragmentStatusSleepAllDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent type to build LayoutParams from, so the
    // root's layout attributes from the XML are not applied until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusSleepAllDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the returned View is the layout root and not the
    // parent; passing parent still lets the inflater build LayoutParams that fit that parent.
    View root = inflater.inflate(R.layout.fragment_status_sleep_all_day, parent, false);
    // Attaching is done by hand here; a true attachToParent with a null parent throws
    // NullPointerException on this line.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new hierarchy goes through the same checks as a view passed straight to bind.
    return bind(root);
  }

  @NonNull
  public static FragmentStatusSleepAllDayBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below while id
    // still holds the id being searched for; e.g. if awakeValue is found but barChart is not, id
    // is R.id.barChart when the break happens.
    missingId: {
      id = R.id.awakeValue;
      // findChildViewById searches the descendants of rootView and has a generic return type, so a
      // view with this id but another class fails with ClassCastException on assignment instead of
      // reaching the null check.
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

      // The lookup order follows the field order, so when several views are missing only the first
      // one in this sequence is reported.
      id = R.id.fl_time_x;
      ConstraintLayout flTimeX = ViewBindings.findChildViewById(rootView, id);
      if (flTimeX == null) {
        break missingId;
      }

      id = R.id.flexboxLayout;
      FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexboxLayout == null) {
        break missingId;
      }

      id = R.id.lightValue;
      DINCondBold lightValue = ViewBindings.findChildViewById(rootView, id);
      if (lightValue == null) {
        break missingId;
      }

      id = R.id.ll_info_piecemeal;
      LinearLayout llInfoPiecemeal = ViewBindings.findChildViewById(rootView, id);
      if (llInfoPiecemeal == null) {
        break missingId;
      }

      id = R.id.ll_info_rem;
      LinearLayout llInfoRem = ViewBindings.findChildViewById(rootView, id);
      if (llInfoRem == null) {
        break missingId;
      }

      id = R.id.ll_piecemeal;
      LinearLayout llPiecemeal = ViewBindings.findChildViewById(rootView, id);
      if (llPiecemeal == null) {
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

      id = R.id.piecemealValue;
      DINCondBold piecemealValue = ViewBindings.findChildViewById(rootView, id);
      if (piecemealValue == null) {
        break missingId;
      }

      id = R.id.remValue;
      DINCondBold remValue = ViewBindings.findChildViewById(rootView, id);
      if (remValue == null) {
        break missingId;
      }

      id = R.id.rv_piecemeal;
      RecyclerView rvPiecemeal = ViewBindings.findChildViewById(rootView, id);
      if (rvPiecemeal == null) {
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

      // sleepStartTime1, 2 and 3 are separate required ids; if any one is absent from the layout,
      // bind fails even when the others are present.
      id = R.id.sleepStartTime1;
      TextView sleepStartTime1 = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime1 == null) {
        break missingId;
      }

      id = R.id.sleepStartTime2;
      TextView sleepStartTime2 = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime2 == null) {
        break missingId;
      }

      id = R.id.sleepStartTime3;
      TextView sleepStartTime3 = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime3 == null) {
        break missingId;
      }

      id = R.id.tv_piecemeal_avg;
      PFMedium tvPiecemealAvg = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecemealAvg == null) {
        break missingId;
      }

      id = R.id.tv_piecemeal_count;
      PFMedium tvPiecemealCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPiecemealCount == null) {
        break missingId;
      }

      id = R.id.tv_total_piecemeal_time;
      PFMedium tvTotalPiecemealTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPiecemealTime == null) {
        break missingId;
      }

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only after all 29 lookups returned a view; the cast still requires the root to be
      // a LinearLayout and throws ClassCastException otherwise, after the lookups have succeeded.
      return new FragmentStatusSleepAllDayBinding((LinearLayout) rootView, awakeValue, barChart,
          beforeTime, dataContent, deepValue, flTimeX, flexboxLayout, lightValue, llInfoPiecemeal,
          llInfoRem, llPiecemeal, loading, nextTime, nowTime, nowTimeDetails, nowValue,
          piecemealValue, remValue, rvPiecemeal, scrollView, sleepEndTime, sleepStartTime,
          sleepStartTime1, sleepStartTime2, sleepStartTime3, tvPiecemealAvg, tvPiecemealCount,
          tvTotalPiecemealTime, valueUnit);
    }
    // getResourceName gives the full "package:type/entry" name, e.g. "com.telnevio.smartv3:id/barChart"
    // when the bar chart is absent, which is easier to trace than the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, this exception needs no declaration by callers, and it makes a layout that
    // lacks a view fail at bind time rather than when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
