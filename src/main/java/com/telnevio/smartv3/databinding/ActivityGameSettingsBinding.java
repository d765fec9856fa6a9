/*
 * Binds the activity_game_settings layout to one settings header and two settings items, plus the
 * LinearLayout root. inflate creates the tree and passes its root to bind. bind finds the three
 * children by id and fails on the first one missing. The root is exposed twice: through getRoot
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

public final class ActivityGameSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemTimeRange1;

  @NonNull
  public final AbhSettingsItem itemTimeRange2;

  /**
   * Always the same object as rootView, since bind passes the one cast view for both, so
   * binding.root == binding.getRoot().
   */
  @NonNull
  public final LinearLayout root;

  private ActivityGameSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemTimeRange1,
      @NonNull AbhSettingsItem itemTimeRange2, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemTimeRange1 = itemTimeRange1;
    this.itemTimeRange2 = itemTimeRange2;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind receives the layout's own root. Attaching to parent,
    // which must then be non-null, happens afterwards.
    View root = inflater.inflate(R.layout.activity_game_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always names the view about to be searched, so a break reports exactly that one. For
    // example, a missing item_time_range2 produces a message with that entry name, even though the
    // two earlier views were found.
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_time_range1;
      AbhSettingsItem itemTimeRange1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange1 == null) {
        break missingId;
      }

      id = R.id.item_time_range2;
      AbhSettingsItem itemTimeRange2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeRange2 == null) {
        break missingId;
      }

      // Taken from the root itself, not looked up by id, so it can never trigger the missing-view
      // error.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityGameSettingsBinding((LinearLayout) rootView, itemHeader, itemTimeRange1,
          itemTimeRange2, root);
    }
    // Converts the failed id to its resource name and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
