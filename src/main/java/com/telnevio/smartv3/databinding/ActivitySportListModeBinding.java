/*
 * Binds the sport list-mode layout: two RecyclerViews and a PFMedium view called changeDataType
 * under a LinearLayout root. inflate routes through bind. bind resolves the three children in a
 * fixed order (all_recycler_view, change_data_type, top_recycler_view) and stops at the first
 * absent one, throwing a NullPointerException with its resource name.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySportListModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final PFMedium changeDataType;

  @NonNull
  public final RecyclerView topRecyclerView;

  private ActivitySportListModeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allRecyclerView, @NonNull PFMedium changeDataType,
      @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.allRecyclerView = allRecyclerView;
    this.changeDataType = changeDataType;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportListModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportListModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the parent, if any, only supplies layout params until addView runs.
    View root = inflater.inflate(R.layout.activity_sport_list_mode, parent, false);
    // A null parent with attachToParent true throws on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportListModeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.all_recycler_view;
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.change_data_type;
      // The found view is cast to PFMedium on assignment, so a view with this ID of another class
      // throws ClassCastException instead of reporting a missing ID.
      PFMedium changeDataType = ViewBindings.findChildViewById(rootView, id);
      if (changeDataType == null) {
        break missingId;
      }

      id = R.id.top_recycler_view;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws.
      return new ActivitySportListModeBinding((LinearLayout) rootView, allRecyclerView,
          changeDataType, topRecyclerView);
    }
    // For example, a missing top_recycler_view yields a name ending in :id/top_recycler_view,
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
