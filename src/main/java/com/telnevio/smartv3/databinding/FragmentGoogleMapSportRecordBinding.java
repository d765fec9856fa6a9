/*
 * Binds the fragment_google_map_sport_record layout: a LinearLayout root with one required
 * CustomGoogleMapView child, exposed as mapView. inflate builds the tree and passes it to bind,
 * which throws a NullPointerException naming the id if the map view is absent.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;

public final class FragmentGoogleMapSportRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomGoogleMapView mapView;

  private FragmentGoogleMapSportRecordBinding(@NonNull LinearLayout rootView,
      @NonNull CustomGoogleMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoogleMapSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoogleMapSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root; the parent, if
    // given, only supplies LayoutParams, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_google_map_sport_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoogleMapSportRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.mapView;
      CustomGoogleMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top view is not a LinearLayout. It runs only
      // after the map view lookup succeeds.
      return new FragmentGoogleMapSportRecordBinding((LinearLayout) rootView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
