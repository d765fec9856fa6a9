/*
 * Binds the activity_developer_weater_test layout, a LinearLayout root that holds a
 * TextureMapView. The map is exposed as mapView and the root through getRoot. inflate hands the
 * new tree to bind. bind throws at once if the map view is absent, so a returned holder always has
 * a non-null mapView.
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

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;

public final class ActivityDeveloperWeaterTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextureMapView mapView;

  /**
   * Private, so instances come only from bind, after the map view has been found.
   */
  private ActivityDeveloperWeaterTestBinding(@NonNull LinearLayout rootView,
      @NonNull TextureMapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeveloperWeaterTestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeveloperWeaterTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done manually after inflation, so attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_developer_weater_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeveloperWeaterTestBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mapView;
      // The search covers the views under rootView. A null result breaks out with id still set to
      // R.id.mapView.
      TextureMapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityDeveloperWeaterTestBinding((LinearLayout) rootView, mapView);
    }
    // Only a failed lookup reaches this line. The resource name puts mapView in the message
    // instead of a numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
