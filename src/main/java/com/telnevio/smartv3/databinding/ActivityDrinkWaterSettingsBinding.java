/*
 * Binds the drink-water reminder settings layout: a header and three settings items, for interval,
 * repeat and time range, under a root LinearLayout. inflate creates the view tree from the layout
 * resource and passes it to bind. bind finds each child by id in that order and throws a
 * NullPointerException naming the first one that is absent. The root is reachable through getRoot
 * and through the public root field.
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

public final class ActivityDrinkWaterSettingsBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemInterval;

  @NonNull
  public final AbhSettingsItem itemRepeat;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Public alias of the root layout. bind gives it the same reference as rootView_.
   */
  @NonNull
  public final LinearLayout root;

  /**
   * Private, so every instance comes from bind with all four children already found.
   */
  private ActivityDrinkWaterSettingsBinding(@NonNull LinearLayout rootView_,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemInterval,
      @NonNull AbhSettingsItem itemRepeat, @NonNull AbhSettingsItem itemTimeRange,
      @NonNull LinearLayout root) {
    this.rootView_ = rootView_;
    this.itemHeader = itemHeader;
    this.itemInterval = itemInterval;
    this.itemRepeat = itemRepeat;
    this.itemTimeRange = itemTimeRange;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDrinkWaterSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkWaterSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attachment comes from addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_drink_water_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkWaterSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so when a lookup returns null and breaks out, id still
    // names that view. With the header and the repeat item both missing, for example, only the
    // header is reported.
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_interval;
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

      // The root is taken by a cast, since child lookups never return the root. A root that is not
      // a LinearLayout throws ClassCastException.
      LinearLayout root = (LinearLayout) rootView;

      // Casting rootView again makes rootView_ and root the same object.
      return new ActivityDrinkWaterSettingsBinding((LinearLayout) rootView, itemHeader,
          itemInterval, itemRepeat, itemTimeRange, root);
    }
    // Only runs after a break. It names the missing view's id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
