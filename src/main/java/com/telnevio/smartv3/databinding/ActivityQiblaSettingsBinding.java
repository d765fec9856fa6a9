/*
 * Binds the qibla settings layout so callers can reach its header view and six settings item views
 * through fields, without looking each one up. Both inflate overloads build the view tree and pass
 * it to bind. bind can also be called on an existing tree. It checks each required child and then
 * either builds the instance or throws. The root LinearLayout is stored twice, privately for
 * getRoot and publicly as root, and both fields refer to the same view.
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

public final class ActivityQiblaSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AbhSettingsHeader itemHeader;

  @NonNull
  public final AbhSettingsItem itemHijriDateCorrect;

  @NonNull
  public final AbhSettingsItem itemJuristicSet;

  @NonNull
  public final AbhSettingsItem itemMethodSet;

  @NonNull
  public final AbhSettingsItem itemReminder;

  @NonNull
  public final AbhSettingsItem itemRenewal;

  @NonNull
  public final AbhSettingsItem itemTimeCorrect;

  @NonNull
  public final LinearLayout root;

  /**
   * Private, so the only way to get an instance is through bind, which passes a view only once it
   * has been found non-null.
   */
  private ActivityQiblaSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull AbhSettingsHeader itemHeader, @NonNull AbhSettingsItem itemHijriDateCorrect,
      @NonNull AbhSettingsItem itemJuristicSet, @NonNull AbhSettingsItem itemMethodSet,
      @NonNull AbhSettingsItem itemReminder, @NonNull AbhSettingsItem itemRenewal,
      @NonNull AbhSettingsItem itemTimeCorrect, @NonNull LinearLayout root) {
    this.rootView = rootView;
    this.itemHeader = itemHeader;
    this.itemHijriDateCorrect = itemHijriDateCorrect;
    this.itemJuristicSet = itemJuristicSet;
    this.itemMethodSet = itemMethodSet;
    this.itemReminder = itemReminder;
    this.itemRenewal = itemRenewal;
    this.itemTimeCorrect = itemTimeCorrect;
    this.root = root;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQiblaSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQiblaSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned View is the layout root and not the
    // parent. A given parent only supplies layout params, and the view is added to it by hand
    // below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_qibla_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQiblaSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so a break leaves id on the first missing view
    // in this order. For example, if both item_method_set and item_renewal are absent, only
    // item_method_set is reported.
    missingId: {
      id = R.id.item_header;
      AbhSettingsHeader itemHeader = ViewBindings.findChildViewById(rootView, id);
      if (itemHeader == null) {
        break missingId;
      }

      id = R.id.item_hijri_date_correct;
      AbhSettingsItem itemHijriDateCorrect = ViewBindings.findChildViewById(rootView, id);
      if (itemHijriDateCorrect == null) {
        break missingId;
      }

      id = R.id.item_juristic_set;
      AbhSettingsItem itemJuristicSet = ViewBindings.findChildViewById(rootView, id);
      if (itemJuristicSet == null) {
        break missingId;
      }

      id = R.id.item_method_set;
      AbhSettingsItem itemMethodSet = ViewBindings.findChildViewById(rootView, id);
      if (itemMethodSet == null) {
        break missingId;
      }

      id = R.id.item_reminder;
      AbhSettingsItem itemReminder = ViewBindings.findChildViewById(rootView, id);
      if (itemReminder == null) {
        break missingId;
      }

      id = R.id.item_renewal;
      AbhSettingsItem itemRenewal = ViewBindings.findChildViewById(rootView, id);
      if (itemRenewal == null) {
        break missingId;
      }

      id = R.id.item_time_correct;
      AbhSettingsItem itemTimeCorrect = ViewBindings.findChildViewById(rootView, id);
      if (itemTimeCorrect == null) {
        break missingId;
      }

      // The cast runs after all seven lookups. A root that is not a LinearLayout therefore raises
      // ClassCastException only when every child was found.
      LinearLayout root = (LinearLayout) rootView;

      return new ActivityQiblaSettingsBinding((LinearLayout) rootView, itemHeader,
          itemHijriDateCorrect, itemJuristicSet, itemMethodSet, itemReminder, itemRenewal,
          itemTimeCorrect, root);
    }
    // Reached only through a break. getResourceName returns a package:type/entry string, so the
    // message ends in something like id/item_method_set.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
