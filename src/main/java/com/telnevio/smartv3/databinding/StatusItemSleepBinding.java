/*
 * Binds a layout rooted in a LinearLayout that holds a bar chart, its RelativeLayout container,
 * several DINCondBold and TextView labels, and a TintImageView, and exposes each of them as a
 * final field. Both inflate overloads end in bind, which looks up every child by id and passes the
 * views to the private constructor. If any of the nine ids is absent, bind throws instead of
 * returning a partial binding, so every public field of a returned instance is non-null.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.TintImageView;
import com.telnevio.smartv3.view.text.DINCondBold;

public final class StatusItemSleepBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DINCondBold noData;

  @NonNull
  public final BarChart sleepBarChart;

  @NonNull
  public final RelativeLayout sleepBarChartRl;

  @NonNull
  public final TextView sleepEndTime;

  @NonNull
  public final DINCondBold sleepHour;

  @NonNull
  public final TintImageView sleepIv;

  @NonNull
  public final DINCondBold sleepMinute;

  @NonNull
  public final TextView sleepStartTime;

  @NonNull
  public final DINCondBold sleepTime;

  /**
   * Only bind calls this, and only after every view has been found, so the constructor does no
   * checks of its own.
   */
  private StatusItemSleepBinding(@NonNull LinearLayout rootView, @NonNull DINCondBold noData,
      @NonNull BarChart sleepBarChart, @NonNull RelativeLayout sleepBarChartRl,
      @NonNull TextView sleepEndTime, @NonNull DINCondBold sleepHour,
      @NonNull TintImageView sleepIv, @NonNull DINCondBold sleepMinute,
      @NonNull TextView sleepStartTime, @NonNull DINCondBold sleepTime) {
    this.rootView = rootView;
    this.noData = noData;
    this.sleepBarChart = sleepBarChart;
    this.sleepBarChartRl = sleepBarChartRl;
    this.sleepEndTime = sleepEndTime;
    this.sleepHour = sleepHour;
    this.sleepIv = sleepIv;
    this.sleepMinute = sleepMinute;
    this.sleepStartTime = sleepStartTime;
    this.sleepTime = sleepTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatusItemSleepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied as params; use the three-argument overload when they
    // matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatusItemSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching is
    // left false here and done by addView below, so the view is added at most once.
    View root = inflater.inflate(R.layout.status_item_sleep, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; a null parent makes this call throw
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatusItemSleepBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so a failed check breaks out with id
    // naming the first missing view. For example, if noData is found but sleepBarChart is not, the
    // block exits with id equal to R.id.sleepBarChart.
    missingId: {
      id = R.id.noData;
      // findChildViewById searches the root's children rather than the root itself, and returns
      // null when nothing matches.
      DINCondBold noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = R.id.sleepBarChart;
      BarChart sleepBarChart = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarChart == null) {
        break missingId;
      }

      id = R.id.sleepBarChartRl;
      RelativeLayout sleepBarChartRl = ViewBindings.findChildViewById(rootView, id);
      if (sleepBarChartRl == null) {
        break missingId;
      }

      id = R.id.sleepEndTime;
      TextView sleepEndTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepEndTime == null) {
        break missingId;
      }

      id = R.id.sleepHour;
      DINCondBold sleepHour = ViewBindings.findChildViewById(rootView, id);
      if (sleepHour == null) {
        break missingId;
      }

      id = R.id.sleepIv;
      TintImageView sleepIv = ViewBindings.findChildViewById(rootView, id);
      if (sleepIv == null) {
        break missingId;
      }

      id = R.id.sleepMinute;
      DINCondBold sleepMinute = ViewBindings.findChildViewById(rootView, id);
      if (sleepMinute == null) {
        break missingId;
      }

      id = R.id.sleepStartTime;
      TextView sleepStartTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepStartTime == null) {
        break missingId;
      }

      id = R.id.sleepTime;
      DINCondBold sleepTime = ViewBindings.findChildViewById(rootView, id);
      if (sleepTime == null) {
        break missingId;
      }

      // This cast is reached only after all nine lookups succeed; a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-id message.
      return new StatusItemSleepBinding((LinearLayout) rootView, noData, sleepBarChart,
          sleepBarChartRl, sleepEndTime, sleepHour, sleepIv, sleepMinute, sleepStartTime,
          sleepTime);
    }
    // Reached only through a break; getResourceName turns the int id into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
