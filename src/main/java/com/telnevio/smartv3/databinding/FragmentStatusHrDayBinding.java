/*
 * Wraps the view tree of the fragment_status_hr_day layout in one object that holds typed
 * references to its 20 required child views. Either inflate overload inflates that layout and
 * passes the root to bind, and bind can also be called on an existing root. bind finds each child
 * by ID and calls the private constructor only after all of them are found. If any is absent, it
 * throws an exception naming the first absent ID. getRoot returns the LinearLayout root that bind
 * cast.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.LineChart;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Fields are final and set once in the private constructor, so a binding's view references stay
 * fixed for its whole lifetime.
 */
public final class FragmentStatusHrDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PFMedium avHrTV;

  @NonNull
  public final PFMedium avHrUnit;

  /**
   * The min, max and av groups each use PFMedium for the TV and Unit views and DINCondBold for the
   * Value view. The layout must declare matching classes, or the typed assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final DINCondBold avHrValue;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

  /**
   * Declared with the charting library's LineChart type, so the element with this ID must be a
   * LineChart or a subclass for bind to succeed.
   */
  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final PFMedium maxHrTV;

  @NonNull
  public final PFMedium maxHrUnit;

  @NonNull
  public final DINCondBold maxHrValue;

  @NonNull
  public final PFMedium minHrTV;

  @NonNull
  public final PFMedium minHrUnit;

  @NonNull
  public final DINCondBold minHrValue;

  @NonNull
  public final ImageButton nextTime;

  @NonNull
  public final PFMedium nowTime;

  /**
   * nowTimeDetails and nowValue are DINCondBold, while nowTime is PFMedium. All three are required
   * by bind.
   */
  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private FragmentStatusHrDayBinding(@NonNull LinearLayout rootView, @NonNull PFMedium avHrTV,
      @NonNull PFMedium avHrUnit, @NonNull DINCondBold avHrValue, @NonNull ImageButton beforeTime,
      @NonNull LinearLayout dataContent, @NonNull ImageView image, @NonNull LineChart lineChart,
      @NonNull RelativeLayout loading, @NonNull PFMedium maxHrTV, @NonNull PFMedium maxHrUnit,
      @NonNull DINCondBold maxHrValue, @NonNull PFMedium minHrTV, @NonNull PFMedium minHrUnit,
      @NonNull DINCondBold minHrValue, @NonNull ImageButton nextTime, @NonNull PFMedium nowTime,
      @NonNull DINCondBold nowTimeDetails, @NonNull DINCondBold nowValue,
      @NonNull NestedScrollView scrollView, @NonNull PFMedium valueUnit) {
    this.rootView = rootView;
    this.avHrTV = avHrTV;
    this.avHrUnit = avHrUnit;
    this.avHrValue = avHrValue;
    this.beforeTime = beforeTime;
    this.dataContent = dataContent;
    this.image = image;
    this.lineChart = lineChart;
    this.loading = loading;
    this.maxHrTV = maxHrTV;
    this.maxHrUnit = maxHrUnit;
    this.maxHrValue = maxHrValue;
    this.minHrTV = minHrTV;
    this.minHrUnit = minHrUnit;
    this.minHrValue = minHrValue;
    this.nextTime = nextTime;
    this.nowTime = nowTime;
    this.nowTimeDetails = nowTimeDetails;
    this.nowValue = nowValue;
    this.scrollView = scrollView;
    this.valueUnit = valueUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusHrDayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout parameters derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusHrDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. parent only supplies layout parameters
    // here, and any attaching happens through addView below, so bind always receives the inflated
    // root itself.
    View root = inflater.inflate(R.layout.fragment_status_hr_day, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException. If bind
    // later throws, the root stays added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusHrDayBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported below.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched. For
    // example, if only lineChart is missing, the exception names the resource for R.id.lineChart.
    missingId: {
      id = R.id.avHrTV;
      PFMedium avHrTV = ViewBindings.findChildViewById(rootView, id);
      if (avHrTV == null) {
        break missingId;
      }

      id = R.id.avHrUnit;
      PFMedium avHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (avHrUnit == null) {
        break missingId;
      }

      id = R.id.avHrValue;
      DINCondBold avHrValue = ViewBindings.findChildViewById(rootView, id);
      if (avHrValue == null) {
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

      id = R.id.lineChart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.maxHrTV;
      PFMedium maxHrTV = ViewBindings.findChildViewById(rootView, id);
      if (maxHrTV == null) {
        break missingId;
      }

      id = R.id.maxHrUnit;
      PFMedium maxHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (maxHrUnit == null) {
        break missingId;
      }

      id = R.id.maxHrValue;
      DINCondBold maxHrValue = ViewBindings.findChildViewById(rootView, id);
      if (maxHrValue == null) {
        break missingId;
      }

      id = R.id.minHrTV;
      PFMedium minHrTV = ViewBindings.findChildViewById(rootView, id);
      if (minHrTV == null) {
        break missingId;
      }

      id = R.id.minHrUnit;
      PFMedium minHrUnit = ViewBindings.findChildViewById(rootView, id);
      if (minHrUnit == null) {
        break missingId;
      }

      id = R.id.minHrValue;
      DINCondBold minHrValue = ViewBindings.findChildViewById(rootView, id);
      if (minHrValue == null) {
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

      id = R.id.valueUnit;
      PFMedium valueUnit = ViewBindings.findChildViewById(rootView, id);
      if (valueUnit == null) {
        break missingId;
      }

      // Reached only when all 20 lookups succeeded. The cast throws ClassCastException if the
      // layout's root element is not a LinearLayout.
      return new FragmentStatusHrDayBinding((LinearLayout) rootView, avHrTV, avHrUnit, avHrValue,
          beforeTime, dataContent, image, lineChart, loading, maxHrTV, maxHrUnit, maxHrValue,
          minHrTV, minHrUnit, minHrValue, nextTime, nowTime, nowTimeDetails, nowValue, scrollView,
          valueUnit);
    }
    // Resolves the numeric ID to its resource name so the message identifies the view. The
    // exception then propagates out of bind and both inflate overloads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
