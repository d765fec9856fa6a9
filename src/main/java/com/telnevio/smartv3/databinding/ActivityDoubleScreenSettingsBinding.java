/*
 * Binds the double-screen settings layout: a settings header and a time-range item under a root
 * LinearLayout. inflate creates the view tree and passes it to bind. bind looks up the header
 * first, then the item, and the first one missing raises a NullPointerException naming its id. The
 * root is exposed both through getRoot and the public root field.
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

public final class ActivityDoubleScreenSettingsBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same object as root.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemTimeRange;

  /**
   * Public name for the root layout, set by bind to the same reference as rootView_.
   */
  @NonNull
  public final LinearLayout root;

  private ActivityDoubleScreenSettingsBinding(@NonNull LinearLayout rootView_,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemTimeRange,
      @NonNull LinearLayout root) {
    this.rootView_ = rootView_;
    this.itemHeader = itemHeader;
    this.itemTimeRange = itemTimeRange;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityDoubleScreenSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoubleScreenSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params. Attachment is done separately by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_double_screen_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDoubleScreenSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that was not
    // found.
    missingId: {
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

      // findChildViewById searches only below the root, so the root is obtained by a cast instead.
      // If the root is not a LinearLayout, a ClassCastException is thrown.
      LinearLayout root = (LinearLayout) rootView;

      // rootView is cast again here, giving rootView_ and root the same object.
      return new ActivityDoubleScreenSettingsBinding((LinearLayout) rootView, itemHeader,
          itemTimeRange, root);
    }
    // Reached only after a failed lookup. It names the missing id in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
