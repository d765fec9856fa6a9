/*
 * Holds typed references to the views of the activity_sos_settings layout, whose top view is a
 * NestedScrollView. Both inflate methods end in bind, which can also be called on a view tree that
 * is already inflated. bind looks up nine child views by ID in a fixed order and builds the
 * binding only when every one is found; otherwise it throws, naming the first ID it could not
 * find. The fields are final, so one instance stays tied to one view tree.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.AbhSettingsHeader;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivitySosSettingsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is not the public field root, which is a
   * LinearLayout with the ID root found inside this tree.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextInputEditText etPhoneValue;

  @NonNull
  public final AbhSettingsHeader fallDetectionHeader;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final ImageView ivEnter;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final View topLine;

  @NonNull
  public final PFMedium tvCode;

  @NonNull
  public final PFMedium tvLabel;

  /**
   * Private, so an instance only comes from bind, which passes views it has already checked for
   * null.
   */
  private ActivitySosSettingsBinding(@NonNull NestedScrollView rootView,
      @NonNull View bottomLine, @NonNull TextInputEditText etPhoneValue,
      @NonNull AbhSettingsHeader fallDetectionHeader, @NonNull AbhSettingsHeader itemHeader,
      @NonNull ImageView ivEnter, @NonNull LinearLayout root, @NonNull View topLine,
      @NonNull PFMedium tvCode, @NonNull PFMedium tvLabel) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.etPhoneValue = etPhoneValue;
    this.fallDetectionHeader = fallDetectionHeader;
    this.itemHeader = itemHeader;
    this.ivEnter = ivEnter;
    this.root = root;
    this.topLine = topLine;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySosSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySosSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent only supplies layout params and the add
    // happens below. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_sos_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySosSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the missing
    // view. Only the first missing ID in this order is reported: if both tv_code and tv_label are
    // absent, the message names tv_code.
    missingId: {
      id = R.id.bottom_line;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.et_phone_value;
      TextInputEditText etPhoneValue = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneValue == null) {
        break missingId;
      }

      id = R.id.fall_detection_header;
      AbhSettingsHeader fallDetectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (fallDetectionHeader == null) {
        break missingId;
      }

      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.iv_enter;
      ImageView ivEnter = ViewBindings.findChildViewById(rootView, id);
      if (ivEnter == null) {
        break missingId;
      }

      id = R.id.root;
      LinearLayout root = ViewBindings.findChildViewById(rootView, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.tv_code;
      PFMedium tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_label;
      PFMedium tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast expects the layout's top view to be a NestedScrollView; any other root type
      // throws ClassCastException even when all nine children exist.
      return new ActivitySosSettingsBinding((NestedScrollView) rootView, bottomLine, etPhoneValue,
          fallDetectionHeader, itemHeader, ivEnter, root, topLine, tvCode, tvLabel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
