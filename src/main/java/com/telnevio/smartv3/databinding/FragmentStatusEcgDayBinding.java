/*
 * Binds the layout fragment_status_ecg_day to typed fields, with a LinearLayout as its root. Both
 * inflate methods inflate the layout and then hand the root to bind, which can also be called
 * directly on a view tree that is already inflated. bind looks up twenty child views by id in a
 * fixed order. A missing view stops the search and raises a NullPointerException naming its id;
 * otherwise the private constructor stores every view in a final field, so each field of an
 * instance is non-null.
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

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.MyLineChart;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

/**
 * Only bind can create an instance, through the private constructor. Through ViewBinding, generic
 * callers can get the root without this concrete type.
 */
public final class FragmentStatusEcgDayBinding implements ViewBinding {
  /**
   * The LinearLayout root obtained by casting the view given to bind. getRoot is its only
   * accessor.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from the child under the R.id of the same name; for example,
   * avHrTV comes from R.id.avHrTV and lineChart from R.id.lineChart.
   */
  @NonNull
  public final PFMedium avHrTV;

  @NonNull
  public final PFMedium avHrUnit;

  @NonNull
  public final DINCondBold avHrValue;

  @NonNull
  public final ImageButton beforeTime;

  @NonNull
  public final LinearLayout dataContent;

  @NonNull
  public final ImageView image;

  /**
   * Declared as MyLineChart, so the view under R.id.lineChart must be that class or a subclass of
   * it, or the assignment in bind fails.
   */
  @NonNull
  public final MyLineChart lineChart;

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

  @NonNull
  public final DINCondBold nowTimeDetails;

  @NonNull
  public final DINCondBold nowValue;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PFMedium valueUnit;

  /**
   * Stores its arguments without checking them. bind calls it only after every lookup has returned
   * a non-null view.
   */
  private FragmentStatusEcgDayBinding(@NonNull LinearLayout rootView, @NonNull PFMedium avHrTV,
      @NonNull PFMedium avHrUnit, @NonNull DINCondBold avHrValue, @NonNull ImageButton beforeTime,
      @NonNull LinearLayout dataContent, @NonNull ImageView image, @NonNull MyLineChart lineChart,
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
  public static FragmentStatusEcgDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusEcgDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so LayoutInflater returns the layout's
    // own root for bind while still using parent to build its layout parameters.
    View root = inflater.inflate(R.layout.fragment_status_ecg_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusEcgDayBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any failed lookup breaks out of this block with id left at the id it tried, skipping the
    // return.
    missingId: {
      id = R.id.avHrTV;
      // Lookups go in the fixed order of the fields. For example, if both maxHrUnit and nowValue
      // are missing, only maxHrUnit is reported.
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
      MyLineChart lineChart = ViewBindings.findChildViewById(rootView, id);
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

      // Reached only after all twenty lookups have succeeded.
      return new FragmentStatusEcgDayBinding((LinearLayout) rootView, avHrTV, avHrUnit, avHrValue,
          beforeTime, dataContent, image, lineChart, loading, maxHrTV, maxHrUnit, maxHrValue,
          minHrTV, minHrUnit, minHrValue, nextTime, nowTime, nowTimeDetails, nowValue, scrollView,
          valueUnit);
    }
    // The resource name is in package:type/entry form. For example, a missing lineChart gives
    // "Missing required view with ID: com.telnevio.smartv3:id/lineChart", and any views after it go
    // unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure. The exception reaches the caller of bind or of either
    // inflate method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
