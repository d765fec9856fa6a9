/*
 * Binds the medication alarm edit layout to typed fields: the root LinearLayout, a repeat settings
 * item and a time picker. inflate creates the tree and passes it to bind. bind looks up the two
 * children by ID and throws an exception naming the first one that is absent. It stores the root
 * itself in both the private rootView field and the public root field.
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
import com.telnevio.smartv3.view.AbhSettingsItem;
import com.telnevio.smartv3.view.picker.TimePicker;

public final class ActivityMedicationAlarmEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsItem itemRepeat;

  /**
   * Same object that getRoot returns, because bind takes it from the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TimePicker timePicker;

  private ActivityMedicationAlarmEditBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsItem itemRepeat, @NonNull LinearLayout root,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.itemRepeat = itemRepeat;
    this.root = root;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicationAlarmEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicationAlarmEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When attaching is requested, the addView below does it, and
    // that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_medication_alarm_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicationAlarmEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID kept for the error message.
    int id;
    missingId: {
      id = R.id.item_repeat;
      AbhSettingsItem itemRepeat = ViewBindings.findChildViewById(rootView, id);
      if (itemRepeat == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This check runs after
      // item_repeat is found and before time_picker is checked, so that exception can hide a
      // missing time_picker.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      return new ActivityMedicationAlarmEditBinding((LinearLayout) rootView, itemRepeat, root,
          timePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
