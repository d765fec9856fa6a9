/*
 * Binds the item_sport_navigator_record layout, a LinearLayout root holding twenty-two required
 * views: nineteen PFMedium texts, one LinearLayout container, an MPAndroidChart LineChart and an
 * AppCompatImageView. inflate builds the tree and hands its root to bind, which looks up each id
 * in turn. bind stops at the first lookup that finds nothing with a NullPointerException naming
 * it, and only after all lookups succeed does it cast the root. The returned object holds every
 * found view, plus the root twice, as rootView for getRoot and as the public root field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ItemSportNavigatorRecordBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same cast view for this and for root, so the two fields
   * never differ.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium itemBackwardMon;

  @NonNull
  public final PFMedium itemBackwardNum;

  @NonNull
  public final PFMedium itemFlatMon;

  @NonNull
  public final PFMedium itemFlatNum;

  /**
   * The only looked-up LinearLayout; its type is checked only by the cast at assignment, so a view
   * of another type under this id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LinearLayout itemLastRecord;

  @NonNull
  public final PFMedium itemLeadingMon;

  @NonNull
  public final PFMedium itemLeadingNum;

  @NonNull
  public final PFMedium itemLinChartRecordActual;

  @NonNull
  public final PFMedium itemLinChartRecordDifference;

  @NonNull
  public final PFMedium itemLinChartRecordTarget;

  @NonNull
  public final PFMedium itemLinChartRecordTime;

  @NonNull
  public final PFMedium itemLinChartRecordType;

  @NonNull
  public final PFMedium itemListRecordMore;

  @NonNull
  public final PFMedium itemModeName;

  @NonNull
  public final PFMedium itemSpeedTv;

  @NonNull
  public final PFMedium itemTimeTv;

  /**
   * bind only finds this chart, so its data, axes and styling are left to whoever uses this
   * binding.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final PFMedium recordSportsDuration;

  @NonNull
  public final AppCompatImageView recordSportsIcon;

  @NonNull
  public final PFMedium recordSportsTime;

  @NonNull
  public final PFMedium recordSportsTitle;

  @NonNull
  public final PFMedium recordSportsValue;

  /**
   * Same LinearLayout as rootView, kept public so callers can reach the root as a field as well as
   * through getRoot.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Parameter order must match the argument list in bind exactly; most parameters share the
   * PFMedium type, so swapping two of them still compiles but binds a field to the wrong view.
   */
  private ItemSportNavigatorRecordBinding(@NonNull LinearLayout rootView,
      @NonNull PFMedium itemBackwardMon, @NonNull PFMedium itemBackwardNum,
      @NonNull PFMedium itemFlatMon, @NonNull PFMedium itemFlatNum,
      @NonNull LinearLayout itemLastRecord, @NonNull PFMedium itemLeadingMon,
      @NonNull PFMedium itemLeadingNum, @NonNull PFMedium itemLinChartRecordActual,
      @NonNull PFMedium itemLinChartRecordDifference,
      @NonNull PFMedium itemLinChartRecordTarget, @NonNull PFMedium itemLinChartRecordTime,
      @NonNull PFMedium itemLinChartRecordType, @NonNull PFMedium itemListRecordMore,
      @NonNull PFMedium itemModeName, @NonNull PFMedium itemSpeedTv,
      @NonNull PFMedium itemTimeTv, @NonNull LineChart lineChart,
      @NonNull PFMedium recordSportsDuration, @NonNull AppCompatImageView recordSportsIcon,
      @NonNull PFMedium recordSportsTime, @NonNull PFMedium recordSportsTitle,
      @NonNull PFMedium recordSportsValue, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemBackwardMon = itemBackwardMon;
    this.itemBackwardNum = itemBackwardNum;
    this.itemFlatMon = itemFlatMon;
    this.itemFlatNum = itemFlatNum;
    this.itemLastRecord = itemLastRecord;
    this.itemLeadingMon = itemLeadingMon;
    this.itemLeadingNum = itemLeadingNum;
    this.itemLinChartRecordActual = itemLinChartRecordActual;
    this.itemLinChartRecordDifference = itemLinChartRecordDifference;
    this.itemLinChartRecordTarget = itemLinChartRecordTarget;
    this.itemLinChartRecordTime = itemLinChartRecordTime;
    this.itemLinChartRecordType = itemLinChartRecordType;
    this.itemListRecordMore = itemListRecordMore;
    this.itemModeName = itemModeName;
    this.itemSpeedTv = itemSpeedTv;
    this.itemTimeTv = itemTimeTv;
    this.lineChart = lineChart;
    this.recordSportsDuration = recordSportsDuration;
    this.recordSportsIcon = recordSportsIcon;
    this.recordSportsTime = recordSportsTime;
    this.recordSportsTitle = recordSportsTitle;
    this.recordSportsValue = recordSportsValue;
    this.root = root;
  }

  /**
   * Returns the root cast during bind; this is the view to hand to a container or adapter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportNavigatorRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and no container supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportNavigatorRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params for
    // that parent; the add happens on the next lines, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sport_navigator_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ItemSportNavigatorRecordBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id ends up in the message when several views are
      // absent.
      id = R.id.item_backward_mon;
      PFMedium itemBackwardMon = ViewBindings.findChildViewById(rootView, id);
      if (itemBackwardMon == null) {
        break missingId;
      }

      id = R.id.item_backward_num;
      PFMedium itemBackwardNum = ViewBindings.findChildViewById(rootView, id);
      if (itemBackwardNum == null) {
        break missingId;
      }

      id = R.id.item_flat_mon;
      PFMedium itemFlatMon = ViewBindings.findChildViewById(rootView, id);
      if (itemFlatMon == null) {
        break missingId;
      }

      id = R.id.item_flat_num;
      PFMedium itemFlatNum = ViewBindings.findChildViewById(rootView, id);
      if (itemFlatNum == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so a nested container like this one is
      // found as well as direct children.
      id = R.id.item_last_record;
      LinearLayout itemLastRecord = ViewBindings.findChildViewById(rootView, id);
      if (itemLastRecord == null) {
        break missingId;
      }

      id = R.id.item_leading_mon;
      PFMedium itemLeadingMon = ViewBindings.findChildViewById(rootView, id);
      if (itemLeadingMon == null) {
        break missingId;
      }

      id = R.id.item_leading_num;
      PFMedium itemLeadingNum = ViewBindings.findChildViewById(rootView, id);
      if (itemLeadingNum == null) {
        break missingId;
      }

      id = R.id.item_lin_chart_record_actual;
      PFMedium itemLinChartRecordActual = ViewBindings.findChildViewById(rootView, id);
      if (itemLinChartRecordActual == null) {
        break missingId;
      }

      id = R.id.item_lin_chart_record_difference;
      PFMedium itemLinChartRecordDifference = ViewBindings.findChildViewById(rootView, id);
      if (itemLinChartRecordDifference == null) {
        break missingId;
      }

      id = R.id.item_lin_chart_record_target;
      PFMedium itemLinChartRecordTarget = ViewBindings.findChildViewById(rootView, id);
      if (itemLinChartRecordTarget == null) {
        break missingId;
      }

      id = R.id.item_lin_chart_record_time;
      PFMedium itemLinChartRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (itemLinChartRecordTime == null) {
        break missingId;
      }

      id = R.id.item_lin_chart_record_type;
      PFMedium itemLinChartRecordType = ViewBindings.findChildViewById(rootView, id);
      if (itemLinChartRecordType == null) {
        break missingId;
      }

      id = R.id.item_list_record_more;
      PFMedium itemListRecordMore = ViewBindings.findChildViewById(rootView, id);
      if (itemListRecordMore == null) {
        break missingId;
      }

      id = R.id.item_mode_name;
      PFMedium itemModeName = ViewBindings.findChildViewById(rootView, id);
      if (itemModeName == null) {
        break missingId;
      }

      id = R.id.item_speed_tv;
      PFMedium itemSpeedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSpeedTv == null) {
        break missingId;
      }

      id = R.id.item_time_tv;
      PFMedium itemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeTv == null) {
        break missingId;
      }

      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.record_sports_duration;
      PFMedium recordSportsDuration = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsDuration == null) {
        break missingId;
      }

      id = R.id.record_sports_icon;
      // Unlike the surrounding PFMedium lookups, this one expects an AppCompatImageView; the
      // expected type comes from the local variable, not from the id.
      AppCompatImageView recordSportsIcon = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsIcon == null) {
        break missingId;
      }

      id = R.id.record_sports_time;
      PFMedium recordSportsTime = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsTime == null) {
        break missingId;
      }

      id = R.id.record_sports_title;
      PFMedium recordSportsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsTitle == null) {
        break missingId;
      }

      id = R.id.record_sports_value;
      PFMedium recordSportsValue = ViewBindings.findChildViewById(rootView, id);
      if (recordSportsValue == null) {
        break missingId;
      }

      // The cast comes after all twenty-two lookups, so a root of the wrong type is reported only
      // once every child is present, while a missing view fails earlier.
      LinearLayout root = (LinearLayout) rootView;

      return new ItemSportNavigatorRecordBinding((LinearLayout) rootView, itemBackwardMon,
          itemBackwardNum, itemFlatMon, itemFlatNum, itemLastRecord, itemLeadingMon, itemLeadingNum,
          itemLinChartRecordActual, itemLinChartRecordDifference, itemLinChartRecordTarget,
          itemLinChartRecordTime, itemLinChartRecordType, itemListRecordMore, itemModeName,
          itemSpeedTv, itemTimeTv, lineChart, recordSportsDuration, recordSportsIcon,
          recordSportsTime, recordSportsTitle, recordSportsValue, root);
    }
    // Example: if every view up to item_mode_name is found and item_speed_tv is absent, id holds
    // R.id.item_speed_tv and getResourceName turns it into a package:id/item_speed_tv string. The
    // later views, including line_chart, are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
