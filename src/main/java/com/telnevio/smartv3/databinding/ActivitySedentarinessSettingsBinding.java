/*
 * Binds the views of the activity_sedentariness_settings layout into final fields. The bound views
 * are a settings header and three settings items for interval, repeat and time range. bind looks
 * up the four children by id in a fixed order and throws on the first one that is absent. The
 * LinearLayout root is exposed both through getRoot and through the public root field.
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

public final class ActivitySedentarinessSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemRepeat;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Is the layout's root, the same view as the private rootView, and is not looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so callers obtain instances only from bind, with each argument already checked for
   * null.
   */
  private ActivitySedentarinessSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemInterval,
      @NonNull AbhSettingsItem itemRepeat, @NonNull AbhSettingsItem itemTimeRange,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemInterval = itemInterval;
    this.itemRepeat = itemRepeat;
    this.itemTimeRange = itemTimeRange;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySedentarinessSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySedentarinessSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the inflated root, even when the caller wants it
    // attached.
    View root = inflater.inflate(R.layout.activity_sedentariness_settings, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySedentarinessSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_interval;
      // itemInterval, itemRepeat and itemTimeRange share the AbhSettingsItem type and differ only
      // by id; a view with one of these ids but a different class fails at the assignment with
      // ClassCastException.
      AbhSettingsItem itemInterval = ViewBindings.findChildViewById(rootView, id);
      if (itemInterval == null) {
        break missingId;
      }

      id = R.id.item_repeat;
      AbhSettingsItem itemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemRepeat == null) {
        break missingId;
      }

      id = R.id.item_time_range;
      AbhSettingsItem itemTimeRange = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange == null) {
        break missingId;
      }

      // Cast after all lookups, so a root that is not a LinearLayout is only detected once every
      // child has been found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivitySedentarinessSettingsBinding((LinearLayout) rootView, itemHeader,
          itemInterval, itemRepeat, itemTimeRange, root);
    }
    // The message carries the full name, e.g. "com.telnevio.smartv3:id/item_repeat".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
