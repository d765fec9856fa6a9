/*
 * Binds the activity_schedule_edit layout: an edit text, a tip label and three settings items
 * under a LinearLayout root. inflate creates the tree and passes its root to bind. bind looks up
 * the five children in order and stops with an exception at the first missing one. The root is
 * kept both privately for getRoot and as the public root field.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;
import com.telnevio.smartv3.view.AbhSettingsItem;
import com.telnevio.smartv3.view.text.PFMedium;

public final class ActivityScheduleEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final PFMedium edtTip;

  @NonNull
  public final AbhSettingsItem itemAdvance;

  @NonNull
  public final AbhSettingsItem itemTime;

  @NonNull
  public final AbhSettingsItem itemTitle;

  @NonNull
  public final LinearLayout root;

  private ActivityScheduleEditBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull PFMedium edtTip, @NonNull AbhSettingsItem itemAdvance,
      @NonNull AbhSettingsItem itemTime, @NonNull AbhSettingsItem itemTitle,
      @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.edtTip = edtTip;
    this.itemAdvance = itemAdvance;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. attachToParent true adds the
    // view afterwards and so needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_schedule_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScheduleEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The id is written before every lookup, so a break leaves the failing one. For example, if
      // item_advance is absent, the edit text and tip pass and the error names item_advance.
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.edt_tip;
      PFMedium edtTip = ViewBindings.findChildViewById(rootView, id);
      if (edtTip == null) {
        break missingId;
      }

      id = R.id.item_advance;
      AbhSettingsItem itemAdvance = ViewBindings.findChildViewById(rootView, id);
      if (itemAdvance == null) {
        break missingId;
      }

      id = R.id.item_time;
      AbhSettingsItem itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      AbhSettingsItem itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; throws ClassCastException if the root is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityScheduleEditBinding((LinearLayout) rootView, edtContent, edtTip,
          itemAdvance, itemTime, itemTitle, root);
    }
    // The numeric id from the failed check becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
