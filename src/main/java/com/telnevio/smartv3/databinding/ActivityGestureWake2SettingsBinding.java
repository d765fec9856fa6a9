/*
 * Binds the activity_gesture_wake2_settings layout to two settings headers, one settings item and
 * the LinearLayout root. inflate creates the tree and passes its root to bind. bind checks each
 * child in order and throws on the first missing id; otherwise it builds the holder. The root is
 * reachable through both getRoot and the public root field.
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
import com.telnevio.smartv3.view.AbhSettingsHeader;
import com.telnevio.smartv3.view.AbhSettingsItem;

public final class ActivityGestureWake2SettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemAllHeader;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Refers to the same view as getRoot, because bind passes the one cast root for both parameters.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityGestureWake2SettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemAllHeader, @NonNull AbhSettingsHeader itemHeader,
      @NonNull AbhSettingsItem itemTimeRange, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemAllHeader = itemAllHeader;
    this.itemHeader = itemHeader;
    this.itemTimeRange = itemTimeRange;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureWake2SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureWake2SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the layout's own root is what bind
    // receives. The manual addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_gesture_wake2_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureWake2SettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters for the message: item_all_header is checked first, so if it and
    // item_time_range are both missing, only item_all_header is named.
    missingId: {
      id = R.id.item_all_header;
      AbhSettingsHeader itemAllHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemAllHeader == null) {
        break missingId;
      }

      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_time_range;
      AbhSettingsItem itemTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange == null) {
        break missingId;
      }

      // Comes from the root rather than an id lookup, so it cannot cause a missing-view failure.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityGestureWake2SettingsBinding((LinearLayout) rootView, itemAllHeader,
          itemHeader, itemTimeRange, root);
    }
    // id still holds the failed lookup, and its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
