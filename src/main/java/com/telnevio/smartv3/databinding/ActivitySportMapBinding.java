/*
 * Binds the sport map layout: a map view and four value/description text pairs, with DINCondBold
 * values and PFMedium descriptions under a RelativeLayout root. inflate leads to bind, which
 * resolves all nine views one at a time. It throws a NullPointerException naming the first missing
 * ID, and builds the binding only when every lookup succeeds, so each public field is non-null.
 * Fields and lookups follow alphabetical ID order, which is why Four comes before One, Three and
 * Two.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.MapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.DINCondBold;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySportMapBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MapView bMapView;

  /**
   * Each numbered value field pairs with the Desc field of the same number. The order here is
   * alphabetical, not numeric.
   */
  @NonNull
  public final DINCondBold dataFourValue;

  @NonNull
  public final PFMedium dataFourValueDesc;

  @NonNull
  public final DINCondBold dataOneValue;

  @NonNull
  public final PFMedium dataOneValueDesc;

  @NonNull
  public final DINCondBold dataThreeValue;

  @NonNull
  public final PFMedium dataThreeValueDesc;

  @NonNull
  public final DINCondBold dataTwoValue;

  @NonNull
  public final PFMedium dataTwoValueDesc;

  /**
   * Private; its only caller is bind, after all nine lookups have passed.
   */
  private ActivitySportMapBinding(@NonNull RelativeLayout rootView, @NonNull MapView bMapView,
      @NonNull DINCondBold dataFourValue, @NonNull PFMedium dataFourValueDesc,
      @NonNull DINCondBold dataOneValue, @NonNull PFMedium dataOneValueDesc,
      @NonNull DINCondBold dataThreeValue, @NonNull PFMedium dataThreeValueDesc,
      @NonNull DINCondBold dataTwoValue, @NonNull PFMedium dataTwoValueDesc) {
    this.rootView = rootView;
    this.bMapView = bMapView;
    this.dataFourValue = dataFourValue;
    this.dataFourValueDesc = dataFourValueDesc;
    this.dataOneValue = dataOneValue;
    this.dataOneValueDesc = dataOneValueDesc;
    this.dataThreeValue = dataThreeValue;
    this.dataThreeValueDesc = dataThreeValueDesc;
    this.dataTwoValue = dataTwoValue;
    this.dataTwoValueDesc = dataTwoValueDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment is the separate addView step below.
    View root = inflater.inflate(R.layout.activity_sport_map, parent, false);
    // With attachToParent true a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportMapBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // Lookups run in order from bMapView through dataTwoValueDesc. If dataOneValue and
    // dataTwoValue were both absent, the message would name dataOneValue, because it is checked
    // first.
    missingId: {
      id = R.id.bMapView;
      MapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.dataFourValue;
      // The assignment casts the found view, so a view with this ID that is not a DINCondBold
      // throws ClassCastException rather than the missing-ID error.
      DINCondBold dataFourValue = ViewBindings.findChildViewById(rootView, id);
      if (dataFourValue == null) {
        break missingId;
      }

      id = R.id.dataFourValueDesc;
      PFMedium dataFourValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (dataFourValueDesc == null) {
        break missingId;
      }

      id = R.id.dataOneValue;
      DINCondBold dataOneValue = ViewBindings.findChildViewById(rootView, id);
      if (dataOneValue == null) {
        break missingId;
      }

      id = R.id.dataOneValueDesc;
      PFMedium dataOneValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (dataOneValueDesc == null) {
        break missingId;
      }

      id = R.id.dataThreeValue;
      DINCondBold dataThreeValue = ViewBindings.findChildViewById(rootView, id);
      if (dataThreeValue == null) {
        break missingId;
      }

      id = R.id.dataThreeValueDesc;
      PFMedium dataThreeValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (dataThreeValueDesc == null) {
        break missingId;
      }

      id = R.id.dataTwoValue;
      DINCondBold dataTwoValue = ViewBindings.findChildViewById(rootView, id);
      if (dataTwoValue == null) {
        break missingId;
      }

      id = R.id.dataTwoValueDesc;
      PFMedium dataTwoValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (dataTwoValueDesc == null) {
        break missingId;
      }

      // Unlike the other layouts, the root here must be a RelativeLayout, or the cast throws
      // ClassCastException.
      return new ActivitySportMapBinding((RelativeLayout) rootView, bMapView, dataFourValue,
          dataFourValueDesc, dataOneValue, dataOneValueDesc, dataThreeValue, dataThreeValueDesc,
          dataTwoValue, dataTwoValueDesc);
    }
    // For a missing dataTwoValueDesc this returns a name ending in :id/dataTwoValueDesc, which is
    // appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
