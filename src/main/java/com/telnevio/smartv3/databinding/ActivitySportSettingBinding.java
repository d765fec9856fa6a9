/*
 * Holds the three views of the sport settings layout, a container and two check boxes, in final
 * fields checked at construction. inflate builds the tree and calls bind, which looks up each
 * child by id and throws a NullPointerException naming the first one not found. getRoot() returns
 * the root cast to LinearLayout.
 */
package com.telnevio.smartv3.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telnevio.smartv3.R;

public final class ActivitySportSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llVoiceBroadcast;

  @NonNull
  public final AppCompatCheckBox screenAlwaysOnCB;

  @NonNull
  public final AppCompatCheckBox voiceBroadcastCB;

  private ActivitySportSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVoiceBroadcast, @NonNull AppCompatCheckBox screenAlwaysOnCB,
      @NonNull AppCompatCheckBox voiceBroadcastCB) {
    this.rootView = rootView;
    this.llVoiceBroadcast = llVoiceBroadcast;
    this.screenAlwaysOnCB = screenAlwaysOnCB;
    this.voiceBroadcastCB = voiceBroadcastCB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching happens through addView
    // below and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_sport_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySportSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is set before each lookup, so a break leaves it on the missing view. The order
    // llVoiceBroadcast, screenAlwaysOnCB, voiceBroadcastCB decides which one is reported when
    // several are absent.
    missingId: {
      id = R.id.llVoiceBroadcast;
      LinearLayout llVoiceBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (llVoiceBroadcast == null) {
        break missingId;
      }

      id = R.id.screenAlwaysOnCB;
      AppCompatCheckBox screenAlwaysOnCB = ViewBindings.findChildViewById(rootView, id);
      if (screenAlwaysOnCB == null) {
        break missingId;
      }

      id = R.id.voiceBroadcastCB;
      AppCompatCheckBox voiceBroadcastCB = ViewBindings.findChildViewById(rootView, id);
      if (voiceBroadcastCB == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, and is reached only
      // after all three lookups succeed.
      return new ActivitySportSettingBinding((LinearLayout) rootView, llVoiceBroadcast,
          screenAlwaysOnCB, voiceBroadcastCB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
