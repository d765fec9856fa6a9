/*
 * Binds the offline map download screen's layout, which holds two required map views of different
 * SDK types side by side, plus a mask view, a search row and text views. inflate creates the view
 * tree and passes it to bind. bind looks up every required child, checking the Baidu
 * TextureMapView and the CustomGoogleMapView alike, and stops at the first missing one with a
 * NullPointerException naming its id. Code that uses the binding gets both map views and chooses
 * between them itself.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.baidu.mapapi.map.TextureMapView;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.CustomGoogleMapView;
import com.telnevio.smartv3.view.MaskView;

public final class ActivityDownloadMapBinding implements ViewBinding {
  /**
   * Backs getRoot. abhRootView refers to the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaskView abhMaskView;

  /**
   * The root LinearLayout itself, not a child, and the same reference as rootView.
   */
  @NonNull
  public final LinearLayout abhRootView;

  @NonNull
  public final LinearLayout abhSearchMapEt;

  /**
   * Required just like gMapView, so the layout must contain both map views or bind fails.
   */
  @NonNull
  public final TextureMapView bMapView;

  @NonNull
  public final TextView downloadMapsTipTitle;

  @NonNull
  public final CustomGoogleMapView gMapView;

  @NonNull
  public final LinearLayout searchFuncLl;

  @NonNull
  public final TextView searchView;

  private ActivityDownloadMapBinding(@NonNull LinearLayout rootView,
      @NonNull MaskView abhMaskView, @NonNull LinearLayout abhRootView,
      @NonNull LinearLayout abhSearchMapEt, @NonNull TextureMapView bMapView,
      @NonNull TextView downloadMapsTipTitle, @NonNull CustomGoogleMapView gMapView,
      @NonNull LinearLayout searchFuncLl, @NonNull TextView searchView) {
    this.rootView = rootView;
    this.abhMaskView = abhMaskView;
    this.abhRootView = abhRootView;
    this.abhSearchMapEt = abhSearchMapEt;
    this.bMapView = bMapView;
    this.downloadMapsTipTitle = downloadMapsTipTitle;
    this.gMapView = gMapView;
    this.searchFuncLl = searchFuncLl;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDownloadMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDownloadMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. addView does the attaching, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_download_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDownloadMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first. A null result breaks out with id still naming that view, and the
    // order of the lookups decides which missing view is reported.
    missingId: {
      id = R.id.abh_maskView;
      MaskView abhMaskView = ViewBindings.findChildViewById(rootView, id);
      if (abhMaskView == null) {
        break missingId;
      }

      // The root is cast between lookups, not found by id, because findChildViewById searches only
      // below it. id still holds abh_maskView here. A root that is not a LinearLayout throws
      // ClassCastException, not the missing-view error.
      LinearLayout abhRootView = (LinearLayout) rootView;

      id = R.id.abh_search_map_et;
      LinearLayout abhSearchMapEt = ViewBindings.findChildViewById(rootView, id);
      if (abhSearchMapEt == null) {
        break missingId;
      }

      id = R.id.bMapView;
      TextureMapView bMapView = ViewBindings.findChildViewById(rootView, id);
      if (bMapView == null) {
        break missingId;
      }

      id = R.id.download_maps_tip_title;
      TextView downloadMapsTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (downloadMapsTipTitle == null) {
        break missingId;
      }

      id = R.id.gMapView;
      CustomGoogleMapView gMapView = ViewBindings.findChildViewById(rootView, id);
      if (gMapView == null) {
        break missingId;
      }

      id = R.id.search_func_ll;
      LinearLayout searchFuncLl = ViewBindings.findChildViewById(rootView, id);
      if (searchFuncLl == null) {
        break missingId;
      }

      id = R.id.search_view;
      TextView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      // The root is cast again for the private field, so rootView and abhRootView hold one object.
      return new ActivityDownloadMapBinding((LinearLayout) rootView, abhMaskView, abhRootView,
          abhSearchMapEt, bMapView, downloadMapsTipTitle, gMapView, searchFuncLl, searchView);
    }
    // Reached only after a break. It turns the id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
