/*
 * Binds a layout whose LinearLayout root holds one required FrameLayout, which bind finds by id
 * and exposes as a public final field; inflate loads the layout and delegates to bind.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivityShareMapToViedeoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout sportDetailV2MapFragment;

  /**
   * Only bind constructs this, after confirming the FrameLayout exists.
   */
  private ActivityShareMapToViedeoBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout sportDetailV2MapFragment) {
    this.rootView = rootView;
    this.sportDetailV2MapFragment = sportDetailV2MapFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareMapToViedeoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareMapToViedeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when a parent is given. Attaching, if requested,
    // happens through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.activity_share_map_to_viedeo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareMapToViedeoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // With a single lookup the break can only come from this id, so the error always names
      // sport_detail_v2_map_fragment.
      id = R.id.sport_detail_v2_map_fragment;
      FrameLayout sportDetailV2MapFragment = ViewBindings.findChildViewById(rootView, id);
      if (sportDetailV2MapFragment == null) {
        break missingId;
      }

      // The LinearLayout cast runs after the lookup, so a missing FrameLayout is reported before a
      // wrong root type is.
      return new ActivityShareMapToViedeoBinding((LinearLayout) rootView,
          sportDetailV2MapFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
