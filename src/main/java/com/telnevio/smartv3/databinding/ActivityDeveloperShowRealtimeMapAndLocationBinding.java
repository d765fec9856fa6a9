/*
 * Binds the activity_developer_show_realtime_map_and_location layout: its root LinearLayout, a
 * ListView and a TextureMapView from the com.baidu.mapapi package. inflate creates the tree and
 * calls bind. bind looks up the list first and the map second, so when both are absent the error
 * names list_view. The three views are held in final fields set once by the private constructor.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;

public final class ActivityDeveloperShowRealtimeMapAndLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up with R.id.list_view. The search covers only this root's subtree, so the same id in
   * other layouts does not interfere.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final TextureMapView mapView;

  private ActivityDeveloperShowRealtimeMapAndLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView, @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.listView = listView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperShowRealtimeMapAndLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperShowRealtimeMapAndLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; the root is added to it below when attachToParent asks
    // for that.
    View root = inflater.inflate(R.layout.activity_developer_show_realtime_map_and_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperShowRealtimeMapAndLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The map id is in camel case, so if this view is missing the reported resource name ends in
      // id/mapView.
      id = R.id.mapView;
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      return new ActivityDeveloperShowRealtimeMapAndLocationBinding((LinearLayout) rootView,
          listView, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
