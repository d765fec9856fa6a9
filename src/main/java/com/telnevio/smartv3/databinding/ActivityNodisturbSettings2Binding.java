/*
 * Binds the activity_nodisturb_settings2 layout, whose root must be a LinearLayout, to a binding
 * holding two AbhSettingsHeader views, one AbhSettingsItem and the root. inflate builds the tree
 * without attaching it through the inflater, optionally adds it to parent, then calls bind. bind
 * finds each child by id and throws NullPointerException naming the first one missing.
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

public final class ActivityNodisturbSettings2Binding implements ViewBinding {
  /**
   * Returned by getRoot; the public root field is the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemAllHeader;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  @NonNull
  public final LinearLayout root;

  /**
   * Only bind calls this, after all three lookups succeed.
   */
  private ActivityNodisturbSettings2Binding(@NonNull LinearLayout rootView,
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
  public static ActivityNodisturbSettings2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNodisturbSettings2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout's root, which bind
    // needs. parent, when non-null, still gives layout params. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.activity_nodisturb_settings2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNodisturbSettings2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. For example, if
    // item_header is absent, item_all_header was found and the message names item_header.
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

      // Throws ClassCastException if the layout's root is not a LinearLayout; this cast comes
      // after the three lookups.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityNodisturbSettings2Binding((LinearLayout) rootView, itemAllHeader,
          itemHeader, itemTimeRange, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
